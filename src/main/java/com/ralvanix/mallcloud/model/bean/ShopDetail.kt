package com.ralvanix.mallcloud.model.bean

/**
 * The mall's own service contact: the phone numbers the call dialog offers.
 */
class ShopDetail(var phone: ArrayList<String> = ArrayList())
