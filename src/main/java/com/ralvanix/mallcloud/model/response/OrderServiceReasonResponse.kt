/*
 * Subclass of MallResponse whose type argument is an OrderServiceReason list.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.OrderServiceReason

class OrderServiceReasonResponse : MallResponse<ArrayList<OrderServiceReason>>()
