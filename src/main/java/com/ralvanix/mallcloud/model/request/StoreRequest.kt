/*
 * Request body carrying a single store id.
 */
package com.ralvanix.mallcloud.model.request

class StoreRequest(val id:Long) {
}
