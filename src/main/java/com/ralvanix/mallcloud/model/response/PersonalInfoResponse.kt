/*
 * Subclass of MallResponse with its type argument fixed to UserInfo.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.UserInfo

class PersonalInfoResponse : MallResponse<UserInfo>()
