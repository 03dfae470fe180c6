/*
 * The order id may be null, but memberId is required and read-only.
 */
package com.ralvanix.mallcloud.model.request

class CancelOrderRequest(var orderId: Long?, val memberId: Long) {

}
