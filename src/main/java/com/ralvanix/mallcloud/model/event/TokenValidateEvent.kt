package com.ralvanix.mallcloud.model.event

/**
 * 登录过期事件
 */
class TokenValidateEvent(var reason:String) {

}
