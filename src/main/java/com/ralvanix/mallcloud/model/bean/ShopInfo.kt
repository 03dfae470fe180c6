package com.ralvanix.mallcloud.model.bean

/**
 * A store with the items grouped under it (the cart groups its products by store).
 */
class ShopInfo<T>(
    @get:JvmName("storeIdValue") var storeId: Long = 0,
    var storeName: String = "",
    var storeLogo: String = "",
    var hasCoupon: Boolean = false,
    var children: ArrayList<T>? = null
) {
    fun getStoreId(): Long = storeId

    fun add(child: T) {
        val list = children ?: ArrayList<T>().also { children = it }
        list.add(child)
    }
}
