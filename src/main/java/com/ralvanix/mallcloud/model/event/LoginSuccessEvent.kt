package com.ralvanix.mallcloud.model.event

/**
 * 登录成功结果
 */
class LoginSuccessEvent(var isFromService: Boolean = false)
