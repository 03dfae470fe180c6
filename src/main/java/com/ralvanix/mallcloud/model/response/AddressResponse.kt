/*
 * Subclass of MallResponse whose type argument is an AreaInfo list.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.AreaInfo

class AddressResponse : MallResponse<ArrayList<AreaInfo>>()
