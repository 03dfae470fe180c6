package com.ralvanix.mallcloud.model.event

import com.ralvanix.mallcloud.model.bean.ShippingAddress

/**
 * 选中的收货地址
 */
class SelectAddressEvent(val address: ShippingAddress)
