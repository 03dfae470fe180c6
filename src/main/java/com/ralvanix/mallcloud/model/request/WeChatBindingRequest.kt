/*
 * WeChat binding request adding nickname, gender, mobile and verification code to the openId.
 */
package com.ralvanix.mallcloud.model.request

class WeChatBindingRequest(
    openId:String,
    var nickname: String,
    var gender:String,
    var mobile:String,
    var verificationCode: String
): LoginByWeChatRequest(openId)
