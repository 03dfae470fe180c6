/*
 * Subclass of MallResponse with its type argument fixed to Long.
 */
package com.ralvanix.mallcloud.model.response

class MemberIdResponse : MallResponse<Long>()
