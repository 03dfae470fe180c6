/*
 * Subclass of MallResponse with its type argument fixed to ActivityInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.ActivityInfo

class ActivityInfoResponse : MallResponse<ActivityInfo>()
