/*
 * Password login request; init replaces the plain password with its lowercased MD5 string.
 */
package com.ralvanix.mallcloud.model.request

import common.util.encrypt.EncryptTool

data class LoginByPwdRequest(var mobile: String, var password: String) {
    init {
        password = EncryptTool.encryptMD5ToString(password).lowercase()
    }
}
