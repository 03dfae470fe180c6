/*
 * Subclass of MallResponse with its type argument fixed to UploadFileInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.UploadFileInfo

class UploadFileResponse : MallResponse<UploadFileInfo>()
