package com.ralvanix.mallcloud.model.event

/**
 *
 * 用于通知微信登录结果
 */
class LoginByWxEvent(
    val code: String
)
