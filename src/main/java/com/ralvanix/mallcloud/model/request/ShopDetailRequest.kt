package com.ralvanix.mallcloud.model.request

/** The mall service contact request: it has no fields. */
class ShopDetailRequest
