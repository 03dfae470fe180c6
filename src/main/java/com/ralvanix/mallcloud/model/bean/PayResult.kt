/*
 * Holds a payment outcome: a status code checked against the companion constants, a message, and
 * optional order info from which the receiver's address, phone and name are read, each falling
 * back to an empty string.
 */
package com.ralvanix.mallcloud.model.bean

class PayResult {
    companion object {
        //待支付
        const val STATUS_NOT_PAY = 1
        //支付成功
        const val STATUS_SUCCESS = 2
        //订单关闭
        const val STATUS_CLOSE = 4
        //已完成
        const val STATUS_OVER = 5
    }
    val code: Int

    val msg: String

    val data: CreateOrderInfo?


    constructor(code: Int = 1, msg: String = "", data: CreateOrderInfo? = null) {
        this.code = code
        this.msg = msg
        this.data = data
    }

    /**
     * Joins province, city, region and detail address with no separator; a null part, or a missing
     * address, adds nothing.
     */
    fun address(): String {
        return StringBuilder().apply {
            append(data?.receiveAddressVO?.let { it.province ?: "" } ?: "")
            append(data?.receiveAddressVO?.let { it.city ?: "" } ?: "")
            append(data?.receiveAddressVO?.let { it.region ?: "" } ?: "")
            append(data?.receiveAddressVO?.let { it.detailAddress ?: "" } ?: "")
        }.toString()
    }

    /**
     * The default code 1 equals STATUS_NOT_PAY, so a default-built instance is not successful.
     */
    val isSuccess: Boolean get() {
        return code == STATUS_SUCCESS
    }

    fun mobile(): String {
        return data?.let { it.receiveAddressVO } ?.let { it.phoneNumber } ?: ""
    }

    fun userName(): String {
        return data?.let { it.receiveAddressVO } ?.let { it.username } ?: ""
    }

}
