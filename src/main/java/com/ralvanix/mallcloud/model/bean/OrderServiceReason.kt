/*
 * Pairs a Long id with a name; the defaults are 0 and empty.
 */
package com.ralvanix.mallcloud.model.bean

class OrderServiceReason(var id: Long = 0, var name: String = "") {

}
