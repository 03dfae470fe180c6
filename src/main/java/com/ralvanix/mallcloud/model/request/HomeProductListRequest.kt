/*
 * Builds paged product-list queries; the companion factories pick the sort direction and type, and
 * pass pageNum on to BasePageRequest.
 */
package com.ralvanix.mallcloud.model.request

class HomeProductListRequest(var asc: Int = ASC, var search: String = "", var type: Int, pageNum: Int) :
    BasePageRequest(pageNum) {
    companion object {
        const val ASC = 1
        const val DESC = 2

        /**
         * Types 1, 2 and 3 keep their type and always sort ASC, ignoring ascending; any other type
         * becomes type 1.
         */
        fun request(pageNum: Int, ascending: Boolean = true, type: Int): HomeProductListRequest {
            return when (type) {
                1 -> {
                    HomeProductListRequest(ASC, pageNum = pageNum, search = "", type = type)
                }
                2,3 -> {
                    HomeProductListRequest(ASC, pageNum = pageNum, search = "", type = type)
                }
                else -> {
                    // Example: request(2, false, 7) gives asc DESC, type 1 and an empty search.
                    HomeProductListRequest(if (ascending) ASC else DESC, pageNum = pageNum, search = "", type = 1)
                }
            }
        }

        /**
         * Only type 2 keeps its type and forces ASC; every other type becomes 1, honours ascending
         * and keeps the given search.
         */
        fun requestSearch(pageNum: Int, ascending: Boolean = true, type: Int, search: String): HomeProductListRequest {
            return when (type) {
                2 -> {
                    HomeProductListRequest(ASC, pageNum = pageNum, search = search, type = type)
                }
                else -> {
                    HomeProductListRequest(if (ascending) ASC else DESC, pageNum = pageNum, search = search, type = 1)
                }
            }
        }
    }
}
