/*
 * Paged order-list request filtered by an integer type; page defaults to zero.
 */
package com.ralvanix.mallcloud.model.request

class OrderListRequest(page: Int = 0, var type: Int, pageSize:Int): BasePageRequest(page, pageSize)
