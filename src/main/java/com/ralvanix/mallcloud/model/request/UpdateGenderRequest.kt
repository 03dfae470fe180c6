/*
 * Gender update request; gender defaults to 1 when not given.
 */
package com.ralvanix.mallcloud.model.request

class UpdateGenderRequest(
        var gender:Int = 1
)
