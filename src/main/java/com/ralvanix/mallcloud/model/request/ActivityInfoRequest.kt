/*
 * Holds one read-only theme id as the whole request body.
 */
package com.ralvanix.mallcloud.model.request

class ActivityInfoRequest(val themeId: Long)
