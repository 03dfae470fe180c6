/*
 * Holds goods, member and sku ids with an integer quantity, all non-null.
 */
package com.ralvanix.mallcloud.model.request

class AddCartRequest(
    var goodsId: Long,
    var memberId: Long,
    var skuId: Long,
    var total: Int) {

}
