/*
 * A WeChat login request that also carries a mutable mobile number.
 */
package com.ralvanix.mallcloud.model.request

class WeChatBindingTypeRequest(openId: String, var mobile: String) : LoginByWeChatRequest(openId)
