/*
 * Payment result query carrying an optional id, null by default.
 */
package com.ralvanix.mallcloud.model.request

class PayResultRequest(val id: String? = null) {
}
