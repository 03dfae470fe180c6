/*
 * Subclass of MallResponse whose type argument is an Advertise list.
 */
package com.ralvanix.mallcloud.model.response

import com.ralvanix.mallcloud.model.bean.Advertise

class AdvertiseListResponse : MallResponse<ArrayList<Advertise>>()
