/*
 * Holds an upload file's url, id, name, source and pre-existence flag.
 */
package com.ralvanix.mallcloud.model.bean

class UploadFileInfo constructor(var url: String = "", var id: String = "", var name: String = "", var source: String = "") {
    /*是否是上传时就存在的文件*/
    var isExistObj = true
}
