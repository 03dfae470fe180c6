/*
 * Wraps one nullable order id, which is null unless given.
 */
package com.ralvanix.mallcloud.model.bean

class PayOneRequest(val orderId:Long? = null){
}
