/*
 * Request body carrying the new nickname string.
 */
package com.ralvanix.mallcloud.model.request

class UpdateNicknameRequest(
    var nickname: String
)
