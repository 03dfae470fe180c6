/*
 * Saves per-type notification settings to the server through updateConfig, which turns the call's
 * outcome into a Boolean callback. The message type also switches push through PushManager and
 * records the choice under the Hawk key "new_message". It does this only after the server save
 * succeeds, so the stored flag follows the server and push state. Vibrate and voice settings only
 * save and report failure.
 */
package com.ralvanix.mallcloud.vm

import app.api.MallApi
import app.login.PushManager
import app.login.TokenAwareObserver
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.request.NotificationConfigRequest
import com.ralvanix.mallcloud.model.response.MallBaseResponse
import com.umeng.message.PushAgent
import com.orhanobut.hawk.Hawk

class MessageViewModel(

    private val api: MallApi,
    val mPushAgent: PushAgent

) : BaseBindingViewModel() {

    fun disableNotification(failureCallback: () -> Unit) {
        // Only a successful save changes push and the stored flag; a failed save, or a failed push
        // change, calls failureCallback.
        updateConfig(false, NotificationConfigRequest.TYPE_MESSAGE) {
            if (!it) return@updateConfig failureCallback()
            PushManager.disablePush(mPushAgent,{
                Hawk.put("new_message", false)
            },{
                failureCallback()
            })
        }
    }

    fun enableNotification(failureCallback: () -> Unit) {
        // Mirrors disableNotification: after a successful save, push is enabled and "new_message"
        // is set to true, and any failure calls failureCallback.
        updateConfig(true, NotificationConfigRequest.TYPE_MESSAGE) {
            if (!it) return@updateConfig failureCallback()
            PushManager.enablePush(mPushAgent,{
                Hawk.put("new_message", true)
            },{
                failureCallback()
            })
        }
    }

    fun updateConfigType2(enabled: Boolean, failureCallback: () -> Unit) {
        // Despite the name, this one saves the vibrate setting, and a successful save does nothing
        // more.
        updateConfig(enabled, NotificationConfigRequest.TYPE_VIBRATE) {
            if (!it)
                failureCallback()
        }
    }

    fun updateConfigType1(enabled: Boolean, failureCallback: () -> Unit) {
        // Despite the name, this one saves the voice setting.
        updateConfig(enabled, NotificationConfigRequest.TYPE_VOICE) {
            if (!it)
                failureCallback()
        }
    }

    fun updateConfig(enabled: Boolean, type: String, callback: (Boolean) -> Unit) {
        // true maps to OPEN and false maps to CLOSE, and type picks which setting the server
        // changes.
        subscribe(api.saveNotificationConfig(NotificationConfigRequest(when (enabled) {
            true -> NotificationConfigRequest.OPEN
            else -> NotificationConfigRequest.CLOSE
        }, type)), object : TokenAwareObserver<MallBaseResponse>() {
            override fun onSuccess(t: MallBaseResponse) {
                callback(true)
            }

            override fun onError(e: Throwable, transportError: Boolean) {
                // The callback runs before the message is shown, so a failure callback is called
                // even when the error has no message.
                callback(false)
                e.message?.let {
                    showMessage(it)
                }
            }

        })
    }

}
