/*
 * The address id may be null, while memberId is required.
 */
package com.ralvanix.mallcloud.model.request

class DelAddressRequest(
    var id: Long?,
    var memberId: Long
) {
}
