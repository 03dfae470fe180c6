/*
 * Maps a Tencent user profile to WxPersonalInfo. It picks an avatar URL and turns the gender text
 * into WxPersonalInfo's MAN or WOMAN.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.WxPersonalInfo

class TencentUserInfoResponse(
    var nickname: String? = "",
    var gender: String? = "",
    var province: String? = "",
    var city: String? = "",
    var figureurl: String? = "",
    var figureurl_1: String? = "",
    var figureurl_2: String? = "",
    var figureurl_qq_1: String? = "",
    var figureurl_qq_2: String? = ""
) : TencentResponse() {
    companion object {
        const val MAN_ZH = "男"
    }

    // Prefers figureurl_qq_2, falls back to figureurl_qq_1 when it is missing or empty
    fun getHeader(): String? {
        // If figureurl_qq_2 is unusable, figureurl_qq_1 is returned as it is, even when it is null
        // or empty.
        return if (figureurl_qq_2 != null && figureurl_qq_2?.isNotEmpty()!!) {
            figureurl_qq_2
        } else figureurl_qq_1
    }

    /**
     * Builds a new WxPersonalInfo on each read. Any gender other than the exact MAN_ZH text, null
     * included, gives WOMAN.
     */
    val userInfo: WxPersonalInfo get() {
        return WxPersonalInfo(
            nickname = nickname,
            sex = if (isMan) {
                WxPersonalInfo.MAN
            } else {
                WxPersonalInfo.WOMAN
            },
            province = province,
            city = city,
            headimgurl = getHeader()
        )
    }

    val isMan: Boolean
        get() = MAN_ZH == gender
}
