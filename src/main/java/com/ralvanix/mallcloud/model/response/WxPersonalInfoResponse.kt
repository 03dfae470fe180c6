/*
 * Holds a WeChat user-profile reply on top of the shared errcode and errmsg fields of WxResponse,
 * and copies its eight profile fields, in constructor order, into a WxPersonalInfo bean.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.WxPersonalInfo

/**
 * 微信个人信息
 */
class WxPersonalInfoResponse(
        var openid: String = "",//	普通用户的标识，对当前开发者帐号唯一
        var nickname: String = "",//	普通用户昵称
        var sex: Int = 1,//	普通用户性别，1为男性，2为女性
        var province: String = "",//	普通用户个人资料填写的省份
        var city: String = "",//	普通用户个人资料填写的城市
        var country: String = "",//	国家，如中国为CN
        var headimgurl: String = "",
        var unionid: String = ""
) : WxResponse() {
    /**
     * Builds a new WxPersonalInfo on every read, so the next read reflects later changes to these
     * vars but beans already taken do not.
     */
    val personInfo: WxPersonalInfo
        get() = WxPersonalInfo(
                openid,
                nickname,
                sex,
                province,
                city,
                country,
                headimgurl,
                unionid
        )
}
