/*
 * SMS login request pairing a mobile number with its verification code.
 */
package com.ralvanix.mallcloud.model.request

data class LoginBySmsRequest(var mobile: String, var verificationCode: String)
