package com.ralvanix.mallcloud.model.event

/**
 * 腾讯登录成功事件
 */
class LoginByTencentEvent(var token:String,
                          var expires:String,
                          var openId:String){

}
