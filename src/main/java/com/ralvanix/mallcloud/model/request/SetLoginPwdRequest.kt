/*
 * Login-password setup request passing verificationCode to CheckLoginPwdRequest; its init
 * overwrites the given strength and then hashes the password.
 */
package com.ralvanix.mallcloud.model.request

import common.util.encrypt.EncryptTool

/**
 * 设置登录密码
 */
class SetLoginPwdRequest(
    verificationCode: String,
    var password: String/*设置的密码*/,
    var passwordSafeScale: String = "0.5"/*密码安全强度, 取值: 1-强; 0.5-弱*/
): CheckLoginPwdRequest(verificationCode){
    init {
        passwordSafeScale = if (password.length <=11) {
            "0.5"/* 弱 */
        }else{
            "1"/* 强*/
        }

        // Hashing must come after the length check, or the strength would be taken from the
        // digest.
        password = EncryptTool.encryptMD5ToString(password).lowercase()
    }
}
