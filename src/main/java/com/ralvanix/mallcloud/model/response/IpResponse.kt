/*
 * Response carrying a single url, which reads as null when there is no data.
 */
package com.ralvanix.mallcloud.model.response

class IpResponse : MallResponse<IpResponse.IpData>() {

    class IpData(var url: String)

    val url get() = data?.url
}
