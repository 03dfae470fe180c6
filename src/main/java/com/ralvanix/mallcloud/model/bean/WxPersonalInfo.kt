/*
 * Holds a Serializable user profile; isWeChat sits in the class body, so data-class equals,
 * hashCode and copy ignore it, and copy resets it to true.
 */
package com.ralvanix.mallcloud.model.bean

import java.io.Serializable

data class WxPersonalInfo(
    var openid: String? = "",
    var nickname: String? = "",
    var sex: Int = 1,
    var province: String? = "",
    var city: String? = "",
    var country: String? = "",
    var headimgurl: String? = "",
    var unionid: String? = ""
) : Serializable{
    var isWeChat: Boolean = true

    /**
     * Any sex value other than 1 gives false.
     */
    val isMan get() = MAN == sex

    companion object {
        const val MAN = 1
        const val WOMAN = 2
    }
}
