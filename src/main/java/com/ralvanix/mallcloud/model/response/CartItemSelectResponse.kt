/*
 * Subclass of MallResponse with its type argument fixed to BigDecimal.
 */
package com.ralvanix.mallcloud.model.response

import java.math.BigDecimal

class CartItemSelectResponse : MallResponse<BigDecimal>()
