/*
 * Request carrying only a mobile number, unlike LoginBySmsRequest, which adds the code.
 */
package com.ralvanix.mallcloud.model.request

data class LoginSmsRequest(var mobile: String)
