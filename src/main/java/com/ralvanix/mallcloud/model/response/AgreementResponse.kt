/*
 * Agreement response whose content property gives the body text, or an empty string when there is
 * no data.
 */
package com.ralvanix.mallcloud.model.response

class AgreementResponse : MallResponse<AgreementResponse.Content>() {
    data class Content(var url: String, var content: String)

    val content get() = data?.content ?: ""
}
