/*
 * Subclass of MallResponse with its type argument fixed to Int.
 */
package com.ralvanix.mallcloud.model.response

class CartCountResponse : MallResponse<Int>()
