/*
 * Wraps one page of an order list reply. hasMore, orders and payOrders read the nullable data and
 * give false or null when it is absent.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.OrderInfo

import java.util.ArrayList

class OrderListResponse : MallResponse<OrderListResponse.Data>() {

    /**
     * 是否有下一页
     */
    fun hasMore(): Boolean {
        val page = data
        // With current 2 and pages 3 there is a next page, while current 3 of 3 ends paging.
        return page != null && page.current < page.pages
    }

    fun orders(): ArrayList<OrderInfo>? = data?.records

    fun payOrders(): ArrayList<OrderInfo>? = data?.orderInfoDtos

    class Data(
        var records: ArrayList<OrderInfo>? = null, //返回单页订单
        var current: Int = 0, //当前页
        var pages: Int = 0, //总页数
        var orderInfoDtos: ArrayList<OrderInfo>? = null //待支付的订单直接返回这
    )

    class PayData(
        var data: Data
    )
}
