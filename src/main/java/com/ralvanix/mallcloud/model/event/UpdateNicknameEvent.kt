package com.ralvanix.mallcloud.model.event

/**
 * 修改用户昵称
 */
class UpdateNicknameEvent(var nickname:String) {

}
