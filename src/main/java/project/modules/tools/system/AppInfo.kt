package project.modules.tools.system

import android.content.Context
import android.content.pm.PackageManager

/** The installed app's version name and its channel from the manifest meta-data. */
object AppInfo {

    /** The version name of this app, or "" when the package manager does not know it. */
    @JvmStatic
    fun versionName(context: Context): String =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }

    /** The `<meta-data>` value named [metaKey] on the application, or "" when it is absent. */
    @JvmStatic
    fun getChannelCode(context: Context, metaKey: String): String =
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(metaKey)?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
}
