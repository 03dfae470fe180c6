/*
 * Order creation response exposing orderId, which is null when there is no data.
 */
package com.ralvanix.mallcloud.model.response

class CreateOrderResponse : MallResponse<CreateOrderResponse.Data>() {

    class Data(var orderId: Long)

    fun getOrderId() = data?.orderId

}
