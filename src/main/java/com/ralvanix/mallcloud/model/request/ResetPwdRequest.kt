/*
 * Password reset request whose init derives a strength value and then hashes the password.
 */
package com.ralvanix.mallcloud.model.request

import common.util.encrypt.EncryptTool

/**
 * 重设密码
 */
data class ResetPwdRequest(
    var mobile: String,
    var verificationCode: String,/* 验证码 */
    var password: String,/* 新密码 */
    var passwordSafeScale: String = "0.5"/* 安全等级 */
){
    init {
        // Strength is measured on the raw input and overwrites any value passed in: 11 characters
        // give "0.5", 12 give "1".
        passwordSafeScale = if (password.length <= 11) { "0.5"/* 弱 */ }else{"1"/* 强*/}
        password = EncryptTool.encryptMD5ToString(password).lowercase()
    }
}
