package com.ralvanix.mallcloud.model.event

/**
 * 重新购买事件
 */
class BuyAgainEvent(var orderId:Long)
