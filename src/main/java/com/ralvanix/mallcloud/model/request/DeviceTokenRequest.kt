/*
 * Wraps one required, read-only device token string.
 */
package com.ralvanix.mallcloud.model.request

class DeviceTokenRequest(val deviceToken: String) {

}
