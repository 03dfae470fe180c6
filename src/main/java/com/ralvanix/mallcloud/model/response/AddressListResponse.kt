/*
 * Subclass of MallResponse whose type argument is a ShippingAddress list.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.ShippingAddress

class AddressListResponse : MallResponse<ArrayList<ShippingAddress>>()
