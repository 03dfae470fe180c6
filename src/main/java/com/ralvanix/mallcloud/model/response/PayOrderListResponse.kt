/*
 * Reads the pending-payment orders from a reply whose data wraps a second Data layer, so payOrders
 * goes through data.data.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.OrderInfo

import java.util.ArrayList

class PayOrderListResponse : MallResponse<PayOrderListResponse.PayData>() {

    /**
     * Yields null if either layer is missing.
     */
    fun payOrders(): ArrayList<OrderInfo>? = data?.data?.orderInfoDtos

    class Data(
        var records: ArrayList<OrderInfo>? = null, //订单
        var current: Int = 0, //当前页
        var pages: Int = 0, //总页数
        var orderInfoDtos: ArrayList<OrderInfo>? = null //直接返回
    )

    //外围包装一层
    class PayData(
        var data: Data
    )
}
