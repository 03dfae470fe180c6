package com.ralvanix.mallcloud.model.request

/**
 * <p>
 * // 店铺详情
 * <p>
 */
open class StoreInfoRequest(val storeId:Long) {
}
