/*
 * Holds a region's names and codes, deriving the province and city codes from the area code.
 */
package com.ralvanix.mallcloud.model.bean

data class Address(
    val province: String = "",
    var provinceCode: String = "",
    val city: String = "",
    var cityCode: String = "",
    val area: String = "",
    val areaCode: String = ""
) {
    /**
     * Overwrites passed codes when areaCode is long enough, e.g. "110105" gives province "11" and
     * city "1101"; a shorter areaCode keeps them.
     */
    init {
        if (areaCode.length >= 2) {
            provinceCode = areaCode.substring(0, 2)
        }
        if (areaCode.length >= 4) {
            cityCode = areaCode.substring(0, 4)
        }
    }

    fun hasInfo(): Boolean {
        return provinceCode.isNotEmpty() && cityCode.isNotEmpty() && areaCode.isNotEmpty()
    }

    fun toRequestString(): String {
        return "$provinceCode,$cityCode,$areaCode"
    }

    override fun toString(): String {
        return "$province$city$area"
    }
}
