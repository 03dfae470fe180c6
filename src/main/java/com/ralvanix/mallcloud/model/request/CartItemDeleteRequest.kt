/*
 * Pairs a member id with a list of cart ids to delete.
 */
package com.ralvanix.mallcloud.model.request

import java.util.ArrayList

class CartItemDeleteRequest(var memberId: Long, var cartIds: List<Long>) {

}
