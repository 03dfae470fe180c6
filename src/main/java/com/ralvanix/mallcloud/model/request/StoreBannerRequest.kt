package com.ralvanix.mallcloud.model.request

/**
 * <p>
 * 店铺海报
 * <p>
 */
class StoreBannerRequest(val type: Int = 2, storeId:Long): StoreInfoRequest(storeId) {
}
