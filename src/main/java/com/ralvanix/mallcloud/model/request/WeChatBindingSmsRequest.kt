/*
 * Request for a WeChat binding SMS, pairing the openId with a mobile number.
 */
package com.ralvanix.mallcloud.model.request

class WeChatBindingSmsRequest(openId: String, var mobile:String ): LoginByWeChatRequest(openId)
