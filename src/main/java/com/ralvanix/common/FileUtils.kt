package com.ralvanix.common

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/** File names, app directories, picked-file paths and saved bitmaps. */
object FileUtils {

    /**
     * A local path for a picked file: a file: URI gives its own path; a content: URI is copied
     * into the app cache under its display name, and that copy's path is returned.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) {
            return uri.path ?: ""
        }
        val target = File(getCacheDir(context), displayName(context, uri))
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(target).use { output -> input.copyTo(output) }
        }
        return target.absolutePath
    }

    private fun displayName(context: Context, uri: Uri): String {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val name = cursor.getString(0)
                if (!name.isNullOrEmpty()) return name
            }
        }
        return uri.lastPathSegment?.let { getFileName(it) }?.takeIf { it.isNotEmpty() }
            ?: System.currentTimeMillis().toString()
    }

    /** Writes the bitmap as a JPEG named [name] in [dir] (made if missing) and returns the file. */
    @JvmStatic
    fun saveBitmap(dir: String, name: String, bitmap: Bitmap?): File {
        val folder = File(dir)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val file = File(folder, name)
        FileOutputStream(file).use { output ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, output)
        }
        return file
    }

    /** The last path segment of [path], without any query; "" for null. */
    @JvmStatic
    fun getFileName(path: String?): String {
        if (path == null) return ""
        return path.substringBefore('?').substringBefore('#').substringAfterLast('/')
    }

    /** The extension of the file a URL names, with its dot (".jpg"), or "" when it has none. */
    @JvmStatic
    fun getExtension(url: String?): String {
        val name = getFileName(url)
        val dot = name.lastIndexOf('.')
        return if (dot >= 0) name.substring(dot) else ""
    }

    /** The root of shared external storage. */
    @JvmStatic
    fun getRootPath(): String = Environment.getExternalStorageDirectory().absolutePath

    /** The app's directory [name] (for example "file/image") under its external files directory. */
    @JvmStatic
    fun getDirPath(context: Context, name: String): String {
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        return File(base, name).absolutePath
    }

    /** The directory where downloaded images are kept. */
    @JvmStatic
    fun getImagePath(context: Context): File {
        val dir = File(getDirPath(context, "file/image"))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /** The app's cache directory, external when there is one. */
    @JvmStatic
    fun getCacheDir(context: Context): File = context.externalCacheDir ?: context.cacheDir
}
