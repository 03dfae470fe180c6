package com.ralvanix.mallcloud.model.request

import lib.common.tools.EncryptTool

data class LoginByPwdRequest(var mobile: String, var password: String) {
    init {
        password = EncryptTool.encryptMD5ToString(password).toLowerCase()
    }
}
