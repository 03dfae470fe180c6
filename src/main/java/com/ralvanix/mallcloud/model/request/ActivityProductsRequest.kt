/*
 * Adds a read-only theme id to paging, where page size defaults to 20.
 */
package com.ralvanix.mallcloud.model.request

class ActivityProductsRequest(val themeId: Long, pageNum: Int) : BasePageRequest(pageNum)
