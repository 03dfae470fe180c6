/*
 * Configures Umeng push behaviour on a PushAgent: it installs a message handler that vibrates and
 * plays a sound before building each notification, a click handler that opens an order deep link
 * for custom actions, and wrappers that turn Umeng enable, disable and alias callbacks into Kotlin
 * lambdas. Sound and vibration follow the audio and vibrate flags stored in Hawk. replaceAlias
 * chains a delete and then an add of the alias.
 */
package app.login

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import app.util.NotificationHelper
import app.util.VibratorHelper
import com.ralvanix.liubei.R
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent
import com.umeng.message.UTrack
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.orhanobut.hawk.Hawk
import com.orhanobut.logger.Logger

/**
 * 友盟推送API
 */
object PushManager {

    fun setClickHandler(pushAgent: PushAgent) {
        pushAgent.notificationClickHandler = NotificationClickHandler()
    }

    fun setMessageHandler(pushAgent: PushAgent) {
        // 消息自定义处理
        pushAgent.messageHandler = PushMessageHandler()
    }

    /**
     * Returns one of AudioManager's RINGER_MODE_NORMAL, RINGER_MODE_SILENT or RINGER_MODE_VIBRATE
     * values, read fresh for each message.
     */
    private fun queryRingerMode(context: Context): Int {
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return manager.ringerMode
    }

    fun enablePush(pushAgent: PushAgent, successCallback: () -> Unit, failureCallback: () -> Unit) {
        pushAgent.enable(EnableCallback(successCallback, failureCallback))
    }

    fun disablePush(pushAgent: PushAgent, successCallback: () -> Unit, failureCallback: () -> Unit) {
        pushAgent.disable(DisableCallback(successCallback, failureCallback))
    }

    /**
     * 删除别名
     */
    fun deleteAlias(pushAgent: PushAgent, aliasId: String, aliasType: String, callback: ((Boolean) -> Unit)?) {
        // callback may be null, in which case the delete still runs and its result is dropped.
        pushAgent.deleteAlias(aliasId, aliasType, AliasDeleteCallback(callback))
    }

    /**
     * 更新别名
     */
    fun replaceAlias(pushAgent: PushAgent, aliasId: String, aliasType: String, callback: ((Boolean) -> Unit)?) {
        // 删除老别名
        deleteAlias(pushAgent, aliasId, aliasType, AliasReplaceCallback(pushAgent, aliasId, aliasType, callback))
    }

    /**
     * 消息自定义视图处理
     */
    private class PushMessageHandler : UmengMessageHandler() {
        // 展示通知
        override fun getNotification(context: Context, msg: UMessage): Notification {
            Logger.d("接收到新的推送消息：${msg.raw}")
            // Hawk returns the given default when the key was never stored, so both effects are on
            // until a false is saved.
            val audio = Hawk.get("audio", true)
            val vibrate = Hawk.get("vibrate", true)
            if (vibrate) {
                // Vibration depends only on the vibrate flag, not on the ringer mode, so it also
                // happens in silent mode.
                VibratorHelper.vibrate(context, 500L)
            }
            val ringerMode = queryRingerMode(context)
            // Only RINGER_MODE_NORMAL plays the ringtone; in silent or vibrate mode the audio flag
            // is ignored and no sound plays.
            when (ringerMode) {
                AudioManager.RINGER_MODE_NORMAL -> {
                    if (audio) {
                        val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                        val ringtone = RingtoneManager.getRingtone(context, notification)
                        ringtone.play()
                    }
                }
            }
            // A message carrying a nonzero builder_id is left to the Umeng default builder; only
            // builder_id 0 gets the custom notification with the app logo as both small and large
            // icon and the message title, text and ticker.
            return if (msg.builder_id != 0) {
                super.getNotification(context, msg)
            } else {
                val builder = NotificationHelper.createBuilder(context, "nlx_mall", "mallcloud")
                builder.apply {
                    setSmallIcon(R.mipmap.logo)
                    setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.logo))
                    setContentTitle(msg.title)
                    setContentText(msg.text)
                    setTicker(msg.ticker)
                }
                builder.build()
            }
        }

    }

    /**
     * 消息处理器
     */
    private class NotificationClickHandler : UmengNotificationClickHandler() {
        //自定义消息的点击处理
        override fun dealWithCustomAction(context: Context, msg: UMessage) {
            Logger.d("处理推送消息：${msg.raw}")
            // Fields come from the "extra" object of the raw message. optString gives an empty
            // string for a missing key, so a message without "extra" or type "1" does nothing here.
            val extra = msg.raw.optJSONObject("extra") ?: return
            val title = extra.optString("title")
            val url = extra.optString("url")
            val jumpType = extra.optString("jumpType")
            val type = extra.optString("type")
            if ("1" == type) {
                val uri = "nlx://www.shop.example/order/info/$url"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // The flag lets startActivity work when context is not an Activity, which
                // startActivity otherwise rejects.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }

        //打开URL
        override fun openUrl(context: Context, msg: UMessage) {
            // The default Umeng handling runs first and the raw message is logged only after it;
            // the same order holds in openActivity and launchApp.
            super.openUrl(context, msg)
            Logger.d("处理推送消息：${msg.raw}")
        }

        //打开Activity
        override fun openActivity(context: Context, msg: UMessage) {
            super.openActivity(context, msg)
            Logger.d("处理推送消息：${msg.raw}")
        }

        //打开应用
        override fun launchApp(context: Context, msg: UMessage) {
            super.launchApp(context, msg)
            Logger.d("处理推送消息：${msg.raw}")
        }
    }

    /**
     * 关闭友盟推送回调
     */
    private class DisableCallback(private val successCallback: () -> Unit, private val failureCallback: () -> Unit) : IUmengCallback {
        override fun onSuccess() {
            successCallback()
        }

        /**
         * failureCallback runs before the error codes are passed to Logger.d.
         */
        override fun onFailure(code: String?, message: String?) {
            failureCallback()
            Logger.d("关闭友盟推送失败：code=$code,message=$message")
        }
    }

    //open,友盟回调监听
    /**
     * 打开友盟推送回调
     */
    private class EnableCallback(private val successCallback: () -> Unit
                                 , private val failureCallback: () -> Unit) : IUmengCallback {
        override fun onSuccess() {
            successCallback()
            Logger.d("打开友盟推送成功")
        }

        override fun onFailure(code: String, message: String) {
            failureCallback()
            Logger.d("打开友盟推送失败：code=$code,message=$message")
        }
    }

    //友盟回调监听
    /**
     * 删除别名回调
     */
    private class AliasDeleteCallback(private val callback: ((Boolean) -> Unit)?) : UTrack.ICallBack {

        /**
         * Umeng's message text is dropped; only the success flag reaches callback, and nothing
         * happens when callback is null.
         */
        override fun onMessage(isSuccess: Boolean, message: String?) {
            // 回调删除别名
            callback?.invoke(isSuccess)
        }

    }

    /**
     * 删除老别名后增加新别名
     */
    private class AliasReplaceCallback(private val agent: PushAgent
                                       , private val aliasId: String
                                       , private val aliasType: String
                                       , private val callback: ((Boolean) -> Unit)?) : (Boolean) -> Unit {

        /**
         * isSuccess from the delete is not checked: the new alias is added whether or not the
         * delete succeeded, and callback receives only the add result.
         */
        override fun invoke(isSuccess: Boolean) {
            // 增加新别名
            agent.addAlias(aliasId, aliasType, object : UTrack.ICallBack {
                // This isSuccess shadows the outer parameter, so it is the add's result that is
                // forwarded.
                override fun onMessage(isSuccess: Boolean, message: String?) {
                    callback?.invoke(isSuccess)
                }
            })
        }

    }

}
