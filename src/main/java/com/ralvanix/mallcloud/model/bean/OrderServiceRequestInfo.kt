/*
 * Holds request strings and is Serializable; pics() expands the comma-joined proofPics into a
 * list.
 */
package com.ralvanix.mallcloud.model.bean

import java.io.Serializable

class OrderServiceRequestInfo(
    var payType: String = "",
    var status: String = "",
    var reason: String = "",
    var description: String? = null,
    var proofPics: String? = null,
    var handleNote: String? = null
) : Serializable {
    /**
     * 获取图片列表
     */
    fun pics(): ArrayList<String> {
        var proofPicsList = listOf<String>()
        var pics = arrayListOf<String>()
        proofPics?.let {
            // Splits on commas, so "a,b" gives two entries; a null proofPics skips this block and
            // returns an empty list.
            proofPicsList = it.split(",")
            proofPicsList.forEach {
                pics.add(it)
            }
        }

        return pics
    }
}
