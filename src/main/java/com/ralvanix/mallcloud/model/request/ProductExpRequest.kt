package com.ralvanix.mallcloud.model.request

/**
 * 计算运费模板对象
 */
class ProductExpRequest(val dest: String? = "", val goodsId: Long)
