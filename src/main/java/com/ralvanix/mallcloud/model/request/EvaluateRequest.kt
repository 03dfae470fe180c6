/*
 * Order evaluation for a member; the companion scores rank BAD 1 through GOOD 3.
 */
package com.ralvanix.mallcloud.model.request

data class EvaluateRequest(
    var items: String?,
    var memberId: Long,
    var orderId: String?
) {
    companion object {
        var GOOD = 3
        var NORMAL = 2
        var BAD = 1
    }
}
