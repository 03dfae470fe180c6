/*
 * Pairs an id with a member id; both are required.
 */
package com.ralvanix.mallcloud.model.request

class ConfimDeliveryRequest(var id: Long, var memberId: Long) {

}
