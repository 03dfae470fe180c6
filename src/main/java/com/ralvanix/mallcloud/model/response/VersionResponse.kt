/*
 * Subclass of MallResponse with its type argument fixed to VersionInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.VersionInfo

class VersionResponse : MallResponse<VersionInfo>()
