/*
 * Holds a coupon's display data; startDate and endDate shorten the stored start and end timestamps
 * to date-only strings.
 */
package com.ralvanix.mallcloud.model.bean

import java.math.BigDecimal
import java.text.SimpleDateFormat

class CouponDetail(
    val name: String = "",
    val leftCount: Long = 0,
    val receivedCount: Long = 0,
    val usedCount: Long = 0,
    val value: BigDecimal = BigDecimal.ZERO,
    val startTime: String = "",
    val endTime: String = "",
    val count: Long,
    val typeName: String = "",
    val description: String = "",
    val useCondition: String = "",
    val usageScopeName: String = "",
    val status: Int = 0
) {
    /**
     * Parses with the full date-time pattern and formats with the date-only one, so only the date
     * part is returned. Both formatters use the default time zone, so the date does not shift. Any
     * string that fails to parse is returned unchanged.
     */
    private fun dateParse(date: String): String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        return try {
            val parsed = simpleDateFormat.parse(date)
            SimpleDateFormat("yyyy-MM-dd").format(parsed)

        } catch (e: Exception) {
            date
        }
    }

    fun startDate(): String {
        return dateParse(startTime)
    }

    fun endDate(): String {
        return dateParse(endTime)
    }
}
