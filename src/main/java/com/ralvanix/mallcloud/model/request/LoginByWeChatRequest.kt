/*
 * WeChat login request keyed by openId; it is open so subclasses can extend it.
 */
package com.ralvanix.mallcloud.model.request

open class LoginByWeChatRequest(var openId: String)
