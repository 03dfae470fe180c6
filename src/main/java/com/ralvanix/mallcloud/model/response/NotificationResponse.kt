/*
 * Notification settings response; each flag is on only when its field equals exactly "1", so
 * missing data reads as off.
 */
package com.ralvanix.mallcloud.model.response

class NotificationResponse : MallResponse<NotificationResponse.Data>() {
    class Data(
        var newMsgFlag: String = "",
        var voiceFlag: String = "",
        var shockFlag: String = ""
    )

    val isVoiceOpen: Boolean get() {
        return "1" == data?.voiceFlag
    }

    val isNewMsgOpen: Boolean get() {
        return "1" == data?.newMsgFlag
    }

    val isShockOpen: Boolean get() {
        return  "1" == data?.shockFlag
    }
}
