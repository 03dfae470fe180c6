/*
 * Carries the fields for editing a member's address; every field except memberId, including id, is
 * nullable.
 */
package com.ralvanix.mallcloud.model.request

class EditAddressRequest(
    var defaultStatus: String?,
    var postCode: String?,
    var detailAddress: String?,
    var phoneNumber: String?,
    var provinceId: Long?,
    var cityId: Long?,
    var regionId: Long?,
    var streetId: Long?,
    var name: String?,
    var memberId: Long,
    var id: Long?
)
