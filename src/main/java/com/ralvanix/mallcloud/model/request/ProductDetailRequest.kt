/*
 * Product detail request; memberId defaults to 0 when no member is given.
 */
package com.ralvanix.mallcloud.model.request

class ProductDetailRequest(var memberId: Long = 0L, var productId: Long) {
}
