/*
 * Subclass of MallResponse with its type argument fixed to OrderInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.OrderInfo

class OrderInfoResponse : MallResponse<OrderInfo>()
