package com.ralvanix.core

import android.app.Application
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import core.base.UserManager

/**
 * Base of the app's Application: starts the key-value store and the logger, and holds the login
 * manager ([loginHelper]) that the app sets with [presenter].
 */
open class BaseApplication : Application() {

    lateinit var loginHelper: UserManager
        private set

    override fun onCreate() {
        super.onCreate()
        Hawk.init(this).build()
        Logger.addLogAdapter(AndroidLogAdapter())
    }

    /** Sets the app's login manager. */
    fun presenter(um: UserManager) {
        loginHelper = um
    }

    fun mainPresenter(): UserManager = loginHelper
}
