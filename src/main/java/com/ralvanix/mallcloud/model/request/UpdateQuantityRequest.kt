package com.ralvanix.mallcloud.model.request

/**
 * <p>
 * 更新购物车数量
 * <p>
 */
class UpdateQuantityRequest(var cartId:Long, var count: Int, var memberId: Long) {
}
