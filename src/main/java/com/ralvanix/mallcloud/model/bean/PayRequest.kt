/*
 * Pairs a nullable BigDecimal amount with paySn, which defaults to empty.
 */
package com.ralvanix.mallcloud.model.bean

import java.math.BigDecimal

class PayRequest(val needPayAmount:BigDecimal? =null,val paySn:String? = ""){
}
