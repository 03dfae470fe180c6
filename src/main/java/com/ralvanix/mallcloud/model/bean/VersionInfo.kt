/*
 * Holds an update check result, with the update level kept as a string in versionCode.
 */
package com.ralvanix.mallcloud.model.bean

data class VersionInfo(
        var versionCode:String?,//1 建议更新 2 强制更新(为0表示无升级)
        var versionRule:String?,
        var updateInfo:String?,
        var fileUrl:String?
){
    fun isForceUpdate():Boolean{
        // Null, "0" and "1" all give false here.
        return FORCE_UPDATE == versionCode
    }

    companion object {

        const val FORCE_UPDATE = "2"
        const val SUGGEST_UPDATE = "1"
        const val NO_UPDATE = "0"

    }
}
