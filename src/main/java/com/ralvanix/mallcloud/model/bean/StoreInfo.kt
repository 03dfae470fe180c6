/*
 * Holds a store's registration, contacts, sales-location and review-status record as a
 * Serializable value object, with one helper that turns the manager's comma-separated phone list
 * into one number per line.
 */
package com.ralvanix.mallcloud.model.bean

import java.io.Serializable

/**
 * Every constructor parameter except streetName has a default, so any call must supply at least
 * streetName, usually by name when the others are skipped.
 */
class StoreInfo(
        var id : Long = 0,     //主键
        var storeType : Int = 1 ,  //店铺类型，0独立商铺、1直营专柜
        var idType : String = "",  //证件类型，1个人身份证/2营业执照
        var idName : String = "",  //营业执照请游览这个名字
        var idNumber : String = "",  //营业执照请填这个号码
        var companyName : String = "",  //公司名称
        var creditCode : String = "",  //统一社会信用代码
        var managementBegin : String = "",   //营业期限开始时间
        var managementEnd : String = "",  //营业期限结束时间
        var managementAddr : String = "",  //营业执照地址
        var storeId : Long = 0,  //店铺ID
        var storeName : String = "",   //店铺名称
        var storeLogo : String = "",   //店铺图片
        var provinceId : Long = 0,  //商城店铺省级id
        var cityId : Long = 0,  //商城店铺市级id
        var regionId : Long = 0,  //商城店铺区级id
        var streetId : Long = 0,  //商城店铺街道级id
        var detailAddress : String = "",  //店铺详细地址
        var storeIntroduction : String = "",  //店铺介绍
        var category : String = "",  //经营品类
        var managerName : String = "",   //店长姓名
        var managerPhone : String = "",   //店长电话,拥有多个手机号码逗号分隔
        var managerMall : String = "",   //楼层及档口
        var salesName : String = "",  //销售员名字
        var salesPhone : String = "",  //销售员电话
        var salesProvinceId : Long = 0,  //商城省级id
        var salesCityId : Long = 0,  //商城市级id
        var salesRegionId : Long = 0,  //商城区级id
        var salesStreetId : Long = 0,  //商城街道级id
        var salesDetailAddress : String = "" ,   //销售商城详细地址
        var status : Long = 0 ,   //0:待审核 1：审核通过 2：审核未通过
        var provinceName : String = "",
        var cityName : String = "",
        var regionName : String = "",
        var streetName : String
) :Serializable {

    // Replaces each comma with a newline, so "a,b" becomes "a\nb"; a value without commas comes
    // back unchanged, and an empty string stays empty.
    fun getManagerMobile() : String?{
        return managerPhone?.replace(",","\n")
    }
}
