/*
 * Member feedback with optional contact fields and a non-null urls list; the companion scores run
 * from BAD 1 to GOOD 3.
 */
package com.ralvanix.mallcloud.model.request

import java.util.ArrayList

data class FeedBackRequest(
    var memberId: Long,
    var nickname: String?,
    var phonenumber: String?,
    var suggestion: String?,
    var urls: ArrayList<String>
) {
    companion object {
        var GOOD = 3
        var NORMAL = 2
        var BAD = 1
    }
}
