/*
 * Hosts the app's navigation graph and sets the theme and status bar style each time the
 * destination changes. It also receives Tencent login results: onActivityResult forwards matching
 * requests to the Tencent SDK, which calls back onComplete, onCancel or onError on this activity.
 * A complete response with token, expiry and openid is posted on the EventBus. While the activity
 * lives it also listens on the EventBus for token-validation events and sends the user to login.
 * onCreate must find the nav host before any of this works.
 */
package com.ralvanix.mallcloud.view.aty

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration

import com.ralvanix.core.view.BaseBindingActivity
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.event.LoginByTencentEvent
import com.ralvanix.mallcloud.model.event.TokenValidateEvent
import com.ralvanix.mallcloud.view.fragment.PersonInfoFragmentDirections
import app.login.LoginPresenter
import com.ralvanix.core.BaseApplication
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.umeng.message.PushAgent

import app.databinding.MainBinding
import com.orhanobut.logger.Logger
import com.ralvanix.utils.StatusBarUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MainAty : BaseBindingActivity<MainBinding>(), NavController.OnDestinationChangedListener, IUiListener {
    /**
     * Set only in onCreate once the nav host is found; navigation and deep-link handling throw if
     * it was never set.
     */
    lateinit var navController: NavController;

    override fun layoutId(): Int {
        return R.layout.aty_main
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            // Only the main destination sets AppTheme; every other destination keeps the theme
            // already in force.
            R.id.main -> {
                setTheme(R.style.AppTheme)
            }
        }

        // Tab destinations and the detail screens listed below draw under a transparent status
        // bar; any other destination gets a white bar.
        when (destination.id) {
            R.id.main,
            R.id.mainCart,
            R.id.mainHome,
            R.id.mainMe,
            R.id.mainMessage -> {
                StatusBarUtils.setTransparent(this)
            }
            R.id.viewImg,
            R.id.productDetail,
            R.id.sellInfo,
            R.id.orderInfo,
            R.id.payResult,
            R.id.storeInfo -> {
                StatusBarUtils.setTransparent(this)
            }
            else -> {
                StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white_f))
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two login request codes checked here are handed to the Tencent SDK, which then
        // reports to this activity's IUiListener methods.
        if (requestCode == Tencent.REQUEST_LOGIN || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.init(this)

        val fragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment?
        if (fragment == null) {
            // Without the nav host the activity stays open, but no destination listener or
            // EventBus subscription is set up.
            return
        }
        navController = fragment.navController
        AppBarConfiguration.Builder(navController.graph)
            .setDrawerLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        // The destination listener and the EventBus subscription are added only after
        // navController is set, so event handlers can navigate.
        navController.addOnDestinationChangedListener(this)
        EventBus.getDefault().register(this)

        PushAgent.getInstance(this).onAppStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Session expired (HTTP 401): the local login is dropped and the main screen opens login with the reason. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenValidate(event: TokenValidateEvent) {
        ((application as BaseApplication).mainPresenter() as LoginPresenter).logout()
        navController.navigate(PersonInfoFragmentDirections.toLogin(0, true, event.reason))
    }

    /**
     * An intent that arrives at the running activity is handed to the navigation graph as a deep
     * link.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            navController.handleDeepLink(it)
        }
    }

    override fun onComplete(response: Any?) {
        Logger.d("IUiListener $response")
        try {
            if (response is JSONObject) {
                // getString throws when a key is absent; the catch below only logs it, so no event
                // is posted.
                val accessToken = response.getString("access_token");
                val expiresIn = response.getString("expires_in");
                val user_openid = response.getString("openid");
                // The login event is posted only when all three values are non-empty.
                if (!TextUtils.isEmpty(accessToken)
                    && !TextUtils.isEmpty(expiresIn)
                    && !TextUtils.isEmpty(user_openid)) {
                    EventBus.getDefault().post(LoginByTencentEvent(accessToken, expiresIn, user_openid))
                }
            }
        } catch (e:Exception) {
            Logger.d(e)
        }
    }

    override fun onCancel() {
        Logger.d("IUiListener onCancel")
    }

    override fun onError(error: UiError?) {
        Logger.d("IUiListener onError($error)")
    }
}
