/*
 * Carries a mutable status flag that stays false until a sender sets it.
 */
package com.ralvanix.mallcloud.model.event

/**
 * 添加收货地址成功的事件
 */
class AddAddressSuccessEvent{
    var status:Boolean = false
}
