/*
 * Finds a file's MIME type by its lowercased extension through Android's MimeTypeMap, then the
 * JDK's guess from the name, then application/octet-stream; null or empty names go straight to the
 * default.
 */
package app.util

import android.webkit.MimeTypeMap
import java.net.URLConnection

/** The MIME type of a file from its name. */
object MimeTypeHelper {

    private const val DEFAULT = "application/octet-stream"

    @JvmStatic
    fun getMimeType(fileName: String?): String {
        if (fileName.isNullOrEmpty()) return DEFAULT
        val extension = fileName.substringAfterLast('.', "").lowercase()
        if (extension.isNotEmpty()) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)?.let { return it }
        }
        return URLConnection.guessContentTypeFromName(fileName) ?: DEFAULT
    }
}
