/*
 * Pairs a new mobile number with its verification code; both are required.
 */
package com.ralvanix.mallcloud.model.request

class AlterMobileRequest(var mobile: String, var verificationCode: String) {

}
