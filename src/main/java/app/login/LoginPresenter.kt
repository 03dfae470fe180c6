package app.login

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import app.api.MallApi
import com.ralvanix.core.model.bean.IUserInfo
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.UserInfo
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.MemberIdResponse
import com.ralvanix.mallcloud.service.NlxSystemInitService
import core.base.ResultListener
import core.base.UserManager

class LoginPresenter(private val api : MallApi,private val context: Context) : UserManager() {
    var navController : NavController? = null

    var listener : UserManager.LoginCallback? = null
        private set

    var message: String = ""

    override fun toLogin(listener: UserManager.LoginCallback?) {
        navigateToLogin("", listener)
    }

    fun navigateToLogin(reason: String, listener : UserManager.LoginCallback?){
        // The listener stored here is notified by the next loginByToken, in addition to that
        // call's own listener.
        this.listener = listener
        navController?.c(R.id.actionToLoginByVerifyCode)
    }

    override fun loginByToken(token: String,listener: UserManager.LoginCallback?) {
        // getMemberIdByToken takes no token argument, so the token is stored first. It is reset to
        // "" if the request fails.
        setToken(token)
        api.getMemberIdByToken()
            .b(h.a.f0.a.b())
            .c(h.a.f0.a.b())
            .a(h.a.w.b.a.a())
            .a(object :ResultListener<MemberIdResponse>(){
                override fun onSuccess(response: MemberIdResponse) {
                    val userInfo = UserInfo(
                        userId = response.data?:0L
                    )
                    setUserInfo(userInfo)
                    // The per-call listener is notified first, then the stored one.
                    listener?.onSuccess()
                    f.j.b.g_2.a("登录成功")
                    // After login, this service is started with this action to update the system
                    // config.
                    context.startService(Intent(context, NlxSystemInitService::class.java).apply {
                        action = "nlx_update_system_config"
                    })
                    this@LoginPresenter.listener?.onSuccess()
                }

                override fun onFailure(e: Throwable,flag:Boolean) {
                    listener?.onFailure(e)
                    setToken("")
                    this@LoginPresenter.listener?.onFailure(e)
                }
            })
    }

    fun remoteLogout(callback : (Boolean,Throwable?)->Unit){
        api.logout()
            .b(h.a.f0.a.b())
            .c(h.a.f0.a.b())
            .a(h.a.w.b.a.a())
            .a(object :TokenAwareObserver<MallBaseResponse>(){
                override fun onSuccess(response: MallBaseResponse) {
                    // Local state is cleared only after the server confirms. On failure the user
                    // stays logged in locally.
                    logout()
                    callback(true,null)
                }

                override fun onFailure(e: Throwable, flag: Boolean) {
                    callback(false,e)
                }
            })
    }


    fun logout(){
        setToken("")
        setUserInfo(null)
        f.j.a.f_2.a("_nlx_refresh_token")
        f.j.a.f_2.a("_nlx_login_pwd")
    }

    fun checkLogin(callback:(IUserInfo)->Unit) {
        if (!isLogin()) {
            // The callback runs only if login succeeds. A null user after success throws.
            requireLogin(false, object : UserManager.LoginCallback {
                override fun onSuccess() {
                    super.onSuccess()
                    val user = getUserInfo()
                    callback(user ?: throw NullPointerException())
                }
            })
        } else {
            val user = getUserInfo()
            callback(user ?: throw NullPointerException())
        }
    }

}
