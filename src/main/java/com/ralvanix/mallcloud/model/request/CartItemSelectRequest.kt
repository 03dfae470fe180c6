/*
 * Has the same fields as the delete request, with cart ids listed first.
 */
package com.ralvanix.mallcloud.model.request

import java.util.ArrayList

class CartItemSelectRequest(var cartIds: List<Long>, var memberId: Long) {

}
