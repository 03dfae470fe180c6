package com.ralvanix.mallcloud.model.bean

// 广告
data class Advertise(
    var id: Long = 0,
    var name: String = "",
    var pic: String = "",
    var url: String = "",
    var productSn: String? = null
)
