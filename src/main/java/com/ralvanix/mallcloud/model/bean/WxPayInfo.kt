/*
 * Carries payment request fields as non-null strings, each defaulting to empty when not given.
 */
package com.ralvanix.mallcloud.model.bean

class WxPayInfo (
        val appId: String = "",
        val partnerId: String = "",
        val prepayId: String = "",
        val nonceStr: String = "",
        val packAge: String = "",
        val timeStamp: String = "",
        val sign: String = ""
)
