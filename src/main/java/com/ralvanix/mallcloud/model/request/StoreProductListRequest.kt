package com.ralvanix.mallcloud.model.request

/**
 * <p>
 * 店铺的商品列表
 * <p>
 */
class StoreProductListRequest(page: Int, val storeId:Long): BasePageRequest(page) {
}
