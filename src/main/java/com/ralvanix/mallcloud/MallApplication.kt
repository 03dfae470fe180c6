/*
 * Application setup that starts Umeng push, builds the API client and login presenter, starts an
 * init service, and hands each resumed BaseActivity's NavController to that presenter. In
 * onCreate, initPush runs first, then the presenter is installed, then lifecycle callbacks are
 * registered, and finally NlxSystemInitService is started with the nlx_auto_login action. The
 * registration callback reads pushAgent, which initPush assigns before calling register. The
 * presenter is the state shared between onCreate and onActivityResumed, reached through
 * mainPresenter().
 */
package com.ralvanix.mallcloud

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import project.modules.tools.system.AppInfo
import com.ralvanix.core.BaseApplication
import app.api.MallApi
import com.ralvanix.core.net.client.ApiFactory
import com.ralvanix.core.net.client.HttpClientBuilder
import com.ralvanix.core.view.BaseActivity
import app.login.LoginPresenter
import app.login.PushManager
import com.ralvanix.mallcloud.service.NlxSystemInitService
import com.orhanobut.logger.Logger
import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent

class MallApplication : BaseApplication(), Application.ActivityLifecycleCallbacks {

    companion object {

    }


    fun initPush() {
        val channel = AppInfo.getChannelCode(this, "NLX_CHANNEL")
        Logger.d("当前渠道：$channel")
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",//app key
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            "YOUR_UMENG_MESSAGE_SECRET"//app secret
        )


        PushAgent.getInstance(this).let {
            // Assigned before register is called, so the callback's reads of pushAgent do not hit
            // an uninitialized lateinit.
            pushAgent = it
            it.notificaitonOnForeground = true
            PushManager.setMessageHandler(it)
            PushManager.setClickHandler(it)

            it.register(object : IUmengRegisterCallback {
                override fun onSuccess(deviceToken: String) {
                    // Hyphens become underscores, e.g. "ab-cd" becomes "ab_cd"; this converted
                    // token is both stored under nlx_umeng_device_token and used as the alias of
                    // type NLX_ALIAS.
                    val device = deviceToken.replace("-", "_")
                    Logger.d("友盟注册成功：deviceToken:------------->$device")
                    Hawk.put("nlx_umeng_device_token", device)
                    //别名，aliasType
                    PushManager.replaceAlias(pushAgent, device, "NLX_ALIAS") {
                        Logger.d("友盟注册成功：设置别名[$device]结果：$it")
                    }

                    // Push is enabled once alias replacement has been requested, with no-op
                    // success and failure handlers.
                    PushManager.enablePush(pushAgent, {}, {})
                }

                // Failure is only logged, so no token is stored and no alias is set.
                override fun onFailure(code: String?, message: String?) {
                    Logger.d("友盟注册失败：code:--->$code,message:--->$message")
                }

            })
        }

    }

    /**
     * Assigned in initPush; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var pushAgent: PushAgent

    override fun onCreate() {
        super.onCreate()
        initPush()

        val okClient = HttpClientBuilder.with(this)
        val retrofit = ApiFactory(okClient.build())

        val loginHelper = LoginPresenter(retrofit.create(MallApi::class.java), this)
        // Must be set before the lifecycle callbacks are registered, since onActivityResumed casts
        // mainPresenter() to LoginPresenter.
        presenter(loginHelper)

        //注册跳转
        registerActivityLifecycleCallbacks(this)

        //初始化必要数据
        startService(Intent(this, NlxSystemInitService::class.java).apply {
            action = "nlx_auto_login"
        })
    }

    override fun onActivityPaused(activity: Activity) {

    }

    /**
     * Runs on every resume, so the presenter holds the NavController of the most recently resumed
     * BaseActivity; findNavController throws if that activity has no NavController for
     * navHostFragment.
     */
    override fun onActivityResumed(activity: Activity) {
        //把NavController交给presenter处理
        if (activity is BaseActivity) {
            (mainPresenter() as LoginPresenter).navController = activity.findNavController(R.id.navHostFragment)
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
