/*
 * Asks the API for the latest version and exposes the reply, and builds the app's folder and its
 * apk subfolder under the root path from FileUtils. getApkDirPath goes through getRootDir, so
 * calling it alone creates both folders when they are missing.
 */
package com.ralvanix.mallcloud.vm

import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import lib.app.core.data.live.ResultLiveData
import com.ralvanix.common.FileUtils
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.model.bean.VersionInfo
import com.ralvanix.mallcloud.model.request.VersionInfoRequest
import com.ralvanix.mallcloud.model.response.VersionResponse
import java.io.File

class VersionViewModel(private val api: MallApi, val loginHelper: LoginPresenter) :
    BaseBindingViewModel() {
    val versionInfo = ResultLiveData<VersionInfo>()
    private val appDirName = "MallCloud"
    private val apkDirName = "apk"

    fun checkVersion(versionName: String) {
        // The caller's version name is sent in the request's versionCode field.
        subscribe(api.getLatestVersion(VersionInfoRequest(versionCode = versionName)),
            object : TokenAwareObserver<VersionResponse>() {
                override fun onSuccess(response: VersionResponse) {
                    versionInfo.postValue(response.data)
                }

                // Errors post nothing, so versionInfo keeps its last value.
                override fun onError(e: Throwable, transportError: Boolean) {
                }
            })
    }

    fun getRootDir(): File {
        // For example, a root of /x gives /x/MallCloud.
        val appDir = File(FileUtils.getRootPath(), appDirName)
        if (!appDir.exists()) {
            appDir.mkdirs()
        }
        return appDir
    }

    fun getApkDirPath(): String {
        val appDir = getRootDir()
        // Continuing the example, this gives /x/MallCloud/apk, whose path string is returned.
        val apkDir = File(appDir, apkDirName)
        if (!apkDir.exists()) {
            apkDir.mkdirs()
        }
        return apkDir.path
    }
}
