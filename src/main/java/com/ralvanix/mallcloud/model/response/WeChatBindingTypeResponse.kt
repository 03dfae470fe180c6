/*
 * Reads the binding type from a WeChat binding check, so it can be compared against the three type
 * codes below.
 */
package com.ralvanix.mallcloud.model.response

class WeChatBindingTypeResponse : MallResponse<WeChatBindingTypeResponse.Data>() {

    companion object {
        const val TYPE_NOT_REGISTER_AND_BINDING = "0" // 未注册未绑定
        const val TYPE_REGISTERED_AND_NOT_BINDING = "1" // 注册未绑定
        const val TYPE_IS_REGISTERED = "2" // 已注册
    }

    class Data(
        var bindingType: String
    )

    /**
     * Null when the reply has no data.
     */
    val bindingType: String? get() {
        return data?.bindingType
    }
}
