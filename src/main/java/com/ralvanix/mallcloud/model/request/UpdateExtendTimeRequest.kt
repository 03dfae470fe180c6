package com.ralvanix.mallcloud.model.request

/**
 *
 * UpdateExtendTimeRequest
 */
class UpdateExtendTimeRequest(
        var orderId:Long
) {
}
