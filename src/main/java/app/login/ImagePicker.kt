/*
 * Lets a fragment take a photo or pick a gallery image, checking runtime permissions first and
 * requesting them if any is missing. Once granted, the camera path creates a randomly named JPEG
 * in an app image directory, keeps it in imageFile and passes its Uri to the capture intent.
 * Results return to the fragment with request code 100 for the camera and 101 for the gallery, and
 * permission requests use 1000 and 1001. After requesting permissions the picker does nothing more
 * until it is called again.
 */
package app.login

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.ralvanix.core.view.BaseFragment
import com.ralvanix.common.FileUtils
import java.io.File
import java.util.UUID

class ImagePicker(private val fragment:BaseFragment) {
    fun onPermission(permission : String){

    }

    var imageFile: File? = null
        private set

    fun openCamera() {
        val path = FileUtils.getDirPath(fragment.requireContext(), "file/image")
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val fileName = "${UUID.randomUUID()}.jpg"
        val file = File(dir, fileName)
        // Set before launch so the caller can find the photo here when result 100 arrives, because
        // the camera writes to the output Uri.
        imageFile = file
        val uri = getUriForFile(file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        fragment.startActivityForResult(intent, 100)
    }

    fun requestCameraPermission() {
        val permissionList =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        if (!hasPermissions(permissionList)) {

            fragment.requestPermissions(permissionList,
                1000)
        } else {
            openCamera()
        }
    }

    fun requestGalleryPermission() {
        val permissionList =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (!hasPermissions(permissionList)) {
            fragment.requestPermissions(permissionList,
                1001)
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            fragment.startActivityForResult(intent, 101)
        }
    }


    fun getUriForFile(file: File): Uri {
        // From Android N on, sharing a file Uri with another app throws, so a FileProvider content
        // Uri is used there instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                fragment.requireContext().applicationContext,
                "com.ralvanix.liubei.fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    fun hasPermissions(permissionList: Array<String>): Boolean {
        // Returns false at the first missing grant; an empty list counts as granted.
        permissionList.forEach {
            if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }
}
