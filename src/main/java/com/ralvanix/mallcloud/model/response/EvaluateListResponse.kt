/*
 * Evaluation list response that pairs counts per rating with one page of records. Each accessor
 * unwraps the nested Data and falls back to zero, null or false when a part is missing.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.EvaluateDetail

import java.math.BigDecimal

class EvaluateListResponse : MallResponse<EvaluateListResponse.Data>() {
    class Data(var count: EvaluateData? = null, var list: EvaluatePageData? = null)
    class EvaluateData(
        var all: Int = 0,
        var goods: Int = 0,
        var general: Int = 0,
        var bad: Int = 0,
        var other: Int = 0,
        var persent: BigDecimal = BigDecimal.ZERO
    )

    class EvaluatePageData(
        var records: ArrayList<EvaluateDetail>,
        var current: Int = 0,
        var pages: Int = 0
    )

    fun count(): Int {
        return data?.count?.all ?: 0
    }

    fun evaluates(): ArrayList<EvaluateDetail>? {
        return data?.list?.records
    }

    /**
     * More pages remain while current is below pages, so current 2 of 3 gives true and 3 of 3
     * gives false.
     */
    fun hasMore(): Boolean {
        data?.list?.apply {
            return current < pages
        }
        return false
    }

    /**
     * With no count data, this returns 100 rather than zero.
     */
    fun present():BigDecimal{
        return data?.count?.persent?:BigDecimal(100)
    }

    /**
     * Returns the first record, or null when the list is missing or empty.
     */
    fun firstEvaluate(): EvaluateDetail? {
        evaluates()?.apply {
            return if (isNotEmpty()) {
                this[0]
            } else null
        }
        return null
    }
}
