/*
 * Holds the fields of an address together with its member id. Every field except memberId is
 * nullable, so only the member id must be given.
 */
package com.ralvanix.mallcloud.model.request

class AddAddressRequest(
    // 是否是默认地址
    var defaultStatus: String?,
    var postCode: String?,
    // 详细地址
    var detailAddress: String?,
    var phoneNumber: String?,
    // 省的id
    var provinceId: Long?,
    // 市
    var cityId: Long?,
    // 区
    var regionId: Long?,
    // 街道
    var streetId: Long?,
    var name: String?,
    // 会员id
    var memberId: Long) {

}
