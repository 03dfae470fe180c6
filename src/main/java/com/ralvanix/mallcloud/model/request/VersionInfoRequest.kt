/*
 * Version check request whose defaults report Android ("1") with an empty versionCode.
 */
package com.ralvanix.mallcloud.model.request

class VersionInfoRequest(var systemType:String = "1"/*系统类型（1：Android，2：IOS）*/, var versionCode:String = "")
