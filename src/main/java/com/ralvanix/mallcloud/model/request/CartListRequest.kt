/*
 * As a data class, its equality and hash code depend only on memberId.
 */
package com.ralvanix.mallcloud.model.request

data class CartListRequest(var memberId: Long) {

}
