/*
 * Subclass of MallResponse with its type argument fixed to String.
 */
package com.ralvanix.mallcloud.model.response

class StringResponse : MallResponse<String>()
