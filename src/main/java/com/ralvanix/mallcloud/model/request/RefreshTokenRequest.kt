package com.ralvanix.mallcloud.model.request

/**
 * <p>
 *请求新的Token
 * <p>
 */
class RefreshTokenRequest(
        var refreshToken: String
){
}
