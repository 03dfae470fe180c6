/*
 * Fills the about screen: shows the app's version name, lets the user check for a newer version,
 * and links a partly coloured terms text to a web page. Tapping the check button asks
 * VersionViewModel to check the current version; the observer on versionInfo then shows a toast
 * for rule "0" or opens VersionUpdateDialog for "1" and "2". Confirming closes that dialog, opens
 * UpdateProgressDialog and starts a DownloadHelper download whose progress feeds updateProgress.
 * On the result, the progress dialog closes and the file goes to ApkInstaller before navigating
 * back, or a failure toast appears.
 */
package com.ralvanix.mallcloud.view.fragment

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.dependencies.http.file.download.DownloadHelper
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.dialog.UpdateProgressDialog
import com.ralvanix.mallcloud.view.dialog.VersionUpdateDialog
import com.ralvanix.mallcloud.vm.VersionViewModel
import app.databinding.FrgAboutBinding
import com.ralvanix.mallcloud.WebFragmentDirections
import app.api.FragmentOwners.viewModelFactory
import project.modules.core.network.file.progress.DownloadTask
import project.modules.tools.ApkInstaller
import com.ralvanix.common.FileUtils
import project.modules.tools.system.AppInfo
import java.io.File

class AboutFragment : BaseBindingFragment<FrgAboutBinding>() {

    private val viewModel by viewModels<VersionViewModel> { viewModelFactory() }
    /**
     * Held as a field so the helper outlives the confirm callback that creates it; each confirm
     * replaces it.
     */
    var downloadHelper: DownloadHelper? = null

    override fun getLayoutId() = R.layout.frg_about

    override fun initView() {
        super.initView()
        mBinding.apply {
            tvVersion.text = getString(R.string.version, AppInfo.versionName(requireContext()))

            // 检查版本
            btnCheckVersion.setOnClickListener {
                viewModel.checkVersion(AppInfo.versionName(requireContext()))
            }

            // 观测版本信息
            viewModel.versionInfo.observe(this@AboutFragment, Observer { versionInfo ->
                // 0无更新 1可选更新 2必选更新
                when (versionInfo.versionRule) {
                    "0" -> {
                        // 已是最新版本
                        showToast("当前为最新版本")
                    }
                    "1", "2" -> {
                        // 提示用户更新说明
                        context?.let { c ->
                            val builder = VersionUpdateDialog.Builder(c)
                            builder.setTitle("发现新版本")
                            // Only rule "1" may be closed; for "2" the close icon is hidden and
                            // the dialog cannot be cancelled, leaving the update button as the
                            // only action.
                            builder.setClosable(versionInfo.versionRule == "1")
                            builder.setContent(versionInfo.updateInfo)
                            builder.setConfirmListener(object : VersionUpdateDialog.ConfirmListener {
                                override fun onConfirm(dialog: Dialog) {
                                    dialog.dismiss()
                                    // 下载进度
                                    val dir = viewModel.getApkDirPath()
                                    // The saved name comes from the relative file URL, while the
                                    // download URL below puts the login helper's image host in
                                    // front of it.
                                    val fileName = FileUtils.getFileName(versionInfo.fileUrl)
                                    // The empty bar listener is passed only so build registers its
                                    // layout listener.
                                    val progressDialog = UpdateProgressDialog.Builder(context!!)
                                        .setBarListener(object : UpdateProgressDialog.ProgressBarListener {})
                                        .build()
                                    progressDialog.show()
                                    // 下载文件
                                    downloadHelper = context?.let { context -> DownloadHelper(context) }
                                    downloadHelper?.apply {
                                        // dir from the view model must be non-null here; together
                                        // with fileName it tells the helper where to save.
                                        this.download(viewModel.loginHelper.imageHost + versionInfo.fileUrl, object : DownloadTask.ProgressListener {
                                            override fun onProgress(progress: Long, totalSize: Long, done: Boolean) {
                                                // done is ignored; the final outcome arrives through
                                                // onResult.
                                                progressDialog.updateProgress(progress, totalSize)
                                            }
                                        }, object : DownloadHelper.Callback {
                                            override fun onResult(isSuccess: Boolean, file: File?) {
                                                // Closed on both success and failure.
                                                progressDialog.dismiss()
                                                if (isSuccess) {
                                                    // A successful result is expected to carry the file,
                                                    // hence the !!.
                                                    ApkInstaller.install(requireContext(), file!!)
                                                    onBackPressed()
                                                } else {
                                                    showToast("更新失败")
                                                }
                                            }
                                        }, dir!!, fileName)
                                    }

                                }
                            })
                            builder.setCancelListener(object : VersionUpdateDialog.CancelListener {
                                override fun onCancel(dialog: Dialog) {
                                    dialog.dismiss()
                                }
                            })
                            builder.build().show()
                        }
                    }
                }
            })
            // 用户协议和隐私条款
            val builder = SpannableStringBuilder(getString(R.string.user_service_and_secret1))

            // Colours every character except the first and last: for a string of length 10 the
            // span covers indices 1 to 8.
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(
                    requireContext(), R.color.xy)),
                1, builder.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvUserService.text = builder

            // The whole text view is clickable, and it opens the web screen titled with the terms
            // string.
            tvUserService.setOnClickListener {
                this@AboutFragment.findNavController().navigate(
                    WebFragmentDirections.actionToWeb("https://static.example/privacy.html", title = getString(R.string.user_service_and_secret))
                )
            }
        }
    }
}
