package com.ralvanix.mallcloud.model.response

class NotificationResponse : MallResponse<NotificationResponse.Data>() {
    class Data(
        var newMsgFlag: String = "",
        var voiceFlag: String = "",
        var shockFlag: String = ""
    )

    fun isVoiceOpen(): Boolean{
        /**
         * Only the exact string "1" turns a flag on. Missing data reads as off.
         */
        return "1" == data?.voiceFlag
    }

    fun isNewMsgOpen(): Boolean{
        return "1" == data?.newMsgFlag
    }

    /**
     * Reads shockFlag.
     */
    fun isSharkOpen(): Boolean{
        return  "1" == data?.shockFlag
    }
}
