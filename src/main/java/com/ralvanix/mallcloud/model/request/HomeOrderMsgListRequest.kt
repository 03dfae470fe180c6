package com.ralvanix.mallcloud.model.request

/**
 * 获取消息列表
 */
class HomeOrderMsgListRequest(
    var msgId: Long?,
    var type: Int?,
    pageNum: Int = 0,
    pageSize: Int
) :
    BasePageRequest(pageNum, pageSize)
