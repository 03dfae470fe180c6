package project.modules.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** Hands a downloaded APK to the system package installer. */
object ApkInstaller {

    private const val APK_TYPE = "application/vnd.android.package-archive"

    @JvmStatic
    fun install(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uriFor(context, file), APK_TYPE)
        context.startActivity(intent)
    }

    /** A content URI from the app's FileProvider when one is declared, otherwise a file URI. */
    private fun uriFor(context: Context, file: File): Uri =
        try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: RuntimeException) {
            Uri.fromFile(file)
        }
}
