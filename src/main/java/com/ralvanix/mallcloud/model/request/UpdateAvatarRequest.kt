/*
 * Request body carrying the new avatar icon string.
 */
package com.ralvanix.mallcloud.model.request

class UpdateAvatarRequest(
    var icon: String
)
