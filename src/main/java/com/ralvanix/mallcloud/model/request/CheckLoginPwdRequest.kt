/*
 * Holds one verification code and is open, so other classes can extend it.
 */
package com.ralvanix.mallcloud.model.request

open class CheckLoginPwdRequest(var verificationCode: String) {

}
