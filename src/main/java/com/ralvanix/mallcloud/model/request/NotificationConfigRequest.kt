/*
 * Toggles one notification setting: settingType picks message, voice or vibrate, and settingFlag
 * is OPEN or CLOSE.
 */
package com.ralvanix.mallcloud.model.request

class NotificationConfigRequest(var settingFlag: String, var settingType: String) {

    companion object {
        //消息
        const val TYPE_MESSAGE = "0"
        //声音
        const val TYPE_VOICE = "1"
        //震动
        const val TYPE_VIBRATE = "2"

        const val OPEN = "1"

        const val CLOSE = "0"
    }

}
