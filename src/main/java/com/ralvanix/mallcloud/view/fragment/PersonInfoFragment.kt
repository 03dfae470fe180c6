/*
 * Shows and edits the user's profile (avatar, nickname, gender) and offers logout. The profile is
 * the `userInfo` object from the navigation args, and the fragment changes it in place as updates
 * succeed, so later reads see current values. For the avatar, `CameraDlg` picks camera or gallery,
 * then a permission check runs, then a system activity is started for a result. `onActivityResult`
 * passes the image file to `viewModel.uploadAvatar`, and `avatarEvent` then reloads the picture.
 * Nickname edits happen on another screen and return as an EventBus event, while gender and logout
 * go through dialogs, view-model calls and LiveData events.
 */
package com.ralvanix.mallcloud.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.common.FileUtils
import app.core.image.ImageLoader2
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.PersonalInfoBindingBase
import com.ralvanix.mallcloud.model.event.UpdateNicknameEvent
import com.ralvanix.mallcloud.model.event.UpdateUserInfoEvent
import com.ralvanix.mallcloud.view.dialog.CameraDlg
import com.ralvanix.mallcloud.view.dialog.LogoutDlg
import com.ralvanix.mallcloud.view.dialog.SexDlg
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.vm.PersonalInfoViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.UUID

class PersonInfoFragment : BaseBindingFragment<PersonalInfoBindingBase>() {

    override fun getLayoutId(): Int = R.layout.frg_person_info

    private val viewModel by viewModels<PersonalInfoViewModel> { viewModelFactory(this@PersonInfoFragment) }

    private val args by navArgs<PersonInfoFragmentArgs>()

    override fun initViewModelEvent() {
        super.initViewModelEvent()

        // After a successful upload the view model emits the new icon path. The fragment stores it
        // on `userInfo`, posts `UpdateUserInfoEvent` for other subscribers, and reloads the avatar
        // from `imageHost` plus that path.
        viewModel.avatarEvent.observe(this, Observer { icon: String ->
            EventBus.getDefault().post(UpdateUserInfoEvent())
            args.userInfo.icon = icon
            ImageLoader2.with(requireContext()).load(viewModel.loginHelper.imageHost + args.userInfo.icon)
                .centerCrop()
                .placeholder(R.mipmap.header)
                .error(R.mipmap.header)
                .into(mBinding.ivAvatar)
        })

        mBinding.tvNickname.text = args.userInfo.nickname
        // Gender code 2 shows "woman"; every other value shows "man".
        mBinding.tvGender.setText(if (args.userInfo.gender == 2) R.string.woman else R.string.man)
        // Initial avatar load; both placeholder and error fall back to the default header image.
        ImageLoader2.with(requireContext()).load(viewModel.loginHelper.imageHost + args.userInfo.icon)
            .centerCrop()
            .placeholder(R.mipmap.header)
            .error(R.mipmap.header)
            .into(mBinding.ivAvatar)

        mBinding.llAvatar.setOnClickListener {
            // The dialog reports true for camera and false for gallery; each path checks its
            // permissions before launching anything.
            val dlg = CameraDlg {
                if (it) requestCameraPermission() else requestGalleryPermission()
            }
            dlg.show(childFragmentManager)
        }

        mBinding.llNickname.setOnClickListener {
            // The edited nickname does not return through navigation; it arrives later as
            // `UpdateNicknameEvent` in `handleNicknameUpdateEvent`.
            val action = PersonInfoFragmentDirections.toNickname(args.userInfo.nickname)
            findNavController().navigate(action)
        }

        viewModel.genderEvent.observe(this, Observer {
            args.userInfo.gender = it
            mBinding.tvGender.setText(if (args.userInfo.gender == 2) R.string.woman else R.string.man)
        })

        mBinding.llGender.setOnClickListener {
            val dlg = SexDlg {
                // The dialog choice maps true to 1 and false to 2, matching the display rule
                // above. `userInfo` changes only when `genderEvent` fires.
                viewModel.updateGender(if (it) 1 else 2)
            }
            dlg.show(childFragmentManager)
        }

        mBinding.btnLogout.setOnClickListener {
            val dlg = LogoutDlg {
                viewModel.watchLogin()
            }
            dlg.show(childFragmentManager)

        }

        // Fired after the logout flow started by `watchLogin`; opens the login screen with
        // argument 0.
        viewModel.refreshEvent.observe(this, Observer {
            findNavController().navigate(PersonInfoFragmentDirections.toLogin(0))
        })

    }

    /**
     * Delivered on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNicknameUpdateEvent(event: UpdateNicknameEvent) {
        args.userInfo.nickname = event.nickname
        mBinding.tvNickname.text = event.nickname
    }

    /**
     * Request codes: 101 is a gallery pick, 100 is a camera capture written into `cameraFile`, and
     * 102 carries a Bitmap in the "data" extra. Non-OK results such as a cancel are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                val uri = data!!.data
                // Turns the picked content URI into a file path so it can be uploaded as a File.
                val imageFile = FileUtils.getPath(requireContext(), uri!!)
                viewModel.uploadAvatar(File(imageFile))
            } else if (requestCode == 100) {
                //相机拍照返回
                viewModel.uploadAvatar(cameraFile!!)
            } else if (requestCode == 102) {
                // For code 102 the image comes as a Bitmap, so it is saved as a uniquely named jpg
                // in the cache dir before upload.
                val bitmap = data?.getParcelableExtra<Bitmap>("data")
                val cacheDir = FileUtils.getCacheDir(requireContext())
                val imageFile = FileUtils.saveBitmap(cacheDir.absolutePath, UUID.randomUUID().toString() + ".jpg", bitmap)
                viewModel.uploadAvatar(imageFile)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts the fragment's whole lifetime rather than its view's, so an event
        // posted while the nickname screen is in front still reaches this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Set by `openCamera` before launch and read in `onActivityResult` for code 100, because the
     * camera writes to this file instead of returning it.
     */
    private var cameraFile: File? = null

    fun requestCameraPermission() {
        // Camera capture asks for storage read/write plus camera; request code 1000 routes the
        // grant back to this method.
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        if (!hasPermissions(perms))
            // When the grant arrives, `dispatchPermissionResult` calls this method again; the
            // re-check then passes and the camera opens.
            requestPermissions(perms, 1000)
        else
            openCamera()
    }

    // 打开相机
    fun openCamera() {
        // Captures go into the "file/image" directory from `FileUtils`, created if absent.
        val dir = File(FileUtils.getDirPath(requireContext(), "file/image"))
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // A random UUID name gives each capture its own file.
        cameraFile = File(dir, UUID.randomUUID().toString() + ".jpg")
        val transUri = getCameraUri(cameraFile!!)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // 设置系统相机拍摄照片完成后图片文件的存放地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, transUri)
        // Request code 100 matches the camera branch in `onActivityResult`.
        startActivityForResult(intent, 100)
    }

    //获取uri
    fun getCameraUri(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(requireContext().applicationContext, "com.ralvanix.liubei.fileprovider", file)
        } else Uri.fromFile(file)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stops at the first denial: with grants [GRANTED, DENIED], `onPermissionDenied` gets the
        // second name and nothing is dispatched. An empty result array falls through to dispatch.
        for ((idx, permRes) in grantResults.withIndex()) {
            if (permRes != PackageManager.PERMISSION_GRANTED) {
                onPermissionDenied(permissions[idx])
                return
            }
        }
        dispatchPermissionResult(requestCode)
    }

    fun onPermissionDenied(perm: String) {

    }

    fun dispatchPermissionResult(requestCode: Int) {
        // 1000 re-enters the camera flow and 1001 the gallery flow; each re-checks permissions
        // before proceeding.
        if (requestCode == 1000) {
            requestCameraPermission()
        } else if (requestCode == 1001) {
            requestGalleryPermission()
        }
    }

    fun requestGalleryPermission() {
        // Picking from the gallery needs only the two storage permissions.
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (!hasPermissions(perms)) {
            requestPermissions(perms, 1001)
        } else {
            // 激活系统图库，选择一张图片
            val photoPickerIntent = Intent(Intent.ACTION_PICK).setType("image/*")
            // Request code 101 matches the gallery branch in `onActivityResult`.
            this.startActivityForResult(photoPickerIntent, 101)
        }
    }

    /**
     * True only if every listed permission is granted; an empty array gives true.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {

        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED)
                return false
        }

        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}
}
