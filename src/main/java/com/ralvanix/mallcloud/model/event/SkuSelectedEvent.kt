package com.ralvanix.mallcloud.model.event

import com.ralvanix.mallcloud.model.bean.SkuStock

/**
 * 规格选择事件
 */
class SkuSelectedEvent(val sku: SkuStock)
