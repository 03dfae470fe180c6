/*
 * Exposes the store info from a mall reply, which is null when the reply carries no data.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.StoreInfo

class StoreInfoResponse : MallResponse<StoreInfoResponse.Data>() {

    val storeInfo: StoreInfo? get() = data?.storeInfo

    class Data(
        val storeInfo: StoreInfo
    )
}
