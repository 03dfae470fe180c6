/*
 * Open paging base where pageNum starts at 0 and pageSize at 20 unless overridden.
 */
package com.ralvanix.mallcloud.model.request

open class BasePageRequest(var pageNum: Int = 0, var pageSize: Int = 20) {

}
