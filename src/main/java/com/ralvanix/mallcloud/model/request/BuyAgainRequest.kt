/*
 * Pairs a member id with one order id; both are required.
 */
package com.ralvanix.mallcloud.model.request

class BuyAgainRequest(
    var memberId: Long,
    var orderId: Long
) {
}
