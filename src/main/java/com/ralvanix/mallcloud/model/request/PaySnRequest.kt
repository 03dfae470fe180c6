/*
 * Request body carrying a single non-null paySn string.
 */
package com.ralvanix.mallcloud.model.request

class PaySnRequest(val paySn: String) {
}
