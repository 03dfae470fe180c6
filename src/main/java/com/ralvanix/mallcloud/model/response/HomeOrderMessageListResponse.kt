/*
 * One page of home order message records; hasMore is true only while current is below pages, such
 * as 4 of 5, and it is false with no data.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo

class HomeOrderMessageListResponse : MallResponse<HomeOrderMessageListResponse.Data>() {
    class Data(
        var records: ArrayList<HomeOrderMessageInfo>,
        var current: Int = 0,
        var pages: Int = 0
    )

    fun hasMore(): Boolean {
        data?.apply {
            return current < pages
        }
        return false
    }

    fun orders(): ArrayList<HomeOrderMessageInfo>? {
        return data?.records
    }
}
