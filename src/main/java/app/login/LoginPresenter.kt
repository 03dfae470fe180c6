/*
 * Acts as the app's UserManager: it sends the user to the verification-code login screen, logs in
 * with a token by fetching the member id, and logs out locally or through the server. A login
 * attempt's outcome goes to the callback passed in and also to the listener stored by the last
 * navigateToLogin, so a screen opened for login hears the result there. Token, user info and the
 * stored refresh token and password are the shared state that login and logout write.
 */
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

    /**
     * Stores the listener for loginByToken to notify later; navigation is skipped while
     * navController is null.
     */
    fun navigateToLogin(reason: String, listener : UserManager.LoginCallback?){
        this.listener = listener
        navController?.navigate(R.id.actionToLoginByVerifyCode)
    }

    override fun loginByToken(token: String,listener: UserManager.LoginCallback?) {
        // The token is saved first and cleared again on failure, so a rejected token does not stay
        // stored.
        saveToken(token)
        api.getMemberIdByToken()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :ResultListener<MemberIdResponse>(){
                override fun onSuccess(response: MemberIdResponse) {
                    val userInfo = UserInfo(
                        memberId = response.data?:0L
                    )
                    setUserInfo(userInfo)
                    listener?.onSuccess()
                    com.orhanobut.logger.Logger.d("登录成功")
                    // After a successful login, the system-init service is asked to refresh its
                    // config through this action.
                    context.startService(Intent(context, NlxSystemInitService::class.java).apply {
                        action = "nlx_update_system_config"
                    })
                    this@LoginPresenter.listener?.onSuccess()
                }

                override fun onFailure(e: Throwable,transportError:Boolean) {
                    listener?.onFailure(e)
                    saveToken("")
                    this@LoginPresenter.listener?.onFailure(e)
                }
            })
    }

    fun remoteLogout(callback : (Boolean,Throwable?)->Unit){
        api.logout()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :TokenAwareObserver<MallBaseResponse>(){
                override fun onSuccess(response: MallBaseResponse) {
                    // Local state is cleared only after the server accepts the logout; on failure
                    // the user stays logged in.
                    logout()
                    callback(true,null)
                }

                override fun onFailure(e: Throwable, transportError: Boolean) {
                    callback(false,e)
                }
            })
    }


    fun logout(){
        saveToken("")
        setUserInfo(null)
        com.orhanobut.hawk.Hawk.delete("_nlx_refresh_token")
        com.orhanobut.hawk.Hawk.delete("_nlx_login_pwd")
    }

    fun checkLogin(callback:(IUserInfo)->Unit) {
        // If not logged in, the callback runs only after requireLogin reports success; in both
        // branches a null user info throws NullPointerException.
        if (!isLogin()) {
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
