/*
 * A ResultListener that turns expired-login errors into a TokenValidateEvent on the EventBus.
 */
package app.login

import com.ralvanix.mallcloud.model.event.TokenValidateEvent
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.ralvanix.mallcloud.model.response.MallResponse
import core.base.ResultListener
import retrofit2.HttpException
import java.net.HttpURLConnection

abstract class TokenAwareObserver<T>:ResultListener<T>(){

    override fun onError(e: Throwable) {
        // An HTTP 401 only posts the event with an empty message and skips super.onError.
        if (e is HttpException && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED){
            org.greenrobot.eventbus.EventBus.getDefault().post(TokenValidateEvent(""))
        }else{
            super.onError(e)
            // Other errors get the parent's handling first; a server error carrying the
            // token-invalid code also posts its message.
            if (e is MallBaseResponse.MallResponseException){
                if (e.code == MallResponse.TOKEN_VALIDE){
                    org.greenrobot.eventbus.EventBus.getDefault().post(TokenValidateEvent(e.msg))
                }
            }
        }
    }
}
