package com.ralvanix.mallcloud.model.bean

/**
 * One picture cell of an upload grid: a picture already uploaded (url, relative to the file host),
 * or the "add" cell when isAdd is true.
 */
class ImageShow(var url: String = "", var isAdd: Boolean = false)
