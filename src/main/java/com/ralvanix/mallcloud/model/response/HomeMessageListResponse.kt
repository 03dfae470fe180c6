/*
 * One page of home message records; hasMore is true while current is below pages, so current 1 of
 * 2 gives true, and it is false with no data.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.HomeMessageInfo

class HomeMessageListResponse : MallResponse<HomeMessageListResponse.Data>() {
    class Data(
        var records: ArrayList<HomeMessageInfo>,
        var current: Int = 0,
        var pages: Int = 0
    )

    fun hasMore(): Boolean {
        data?.apply {
            return current < pages
        }
        return false
    }

    fun orders(): ArrayList<HomeMessageInfo>? {
        return data?.records
    }
}
