/*
 * Every field has a default, so it can be built with no arguments.
 */
package com.ralvanix.mallcloud.model.bean

class FileInfo(
    val id: Long = 0,
    val fileTitle: String = "",
    val fileName: String = "",
    val fileUrl: String = ""
)
