/*
 * Shows the user agreement and moves on to the permission screen once it is accepted. A Hawk flag
 * records acceptance. If the flag is already false, the screen navigates straight on; otherwise it
 * sets a white status bar and clears full-screen mode. The enter button only proceeds when the
 * checkbox is ticked, and the service text opens the agreement page in an external viewer.
 */
package com.ralvanix.mallcloud.view.fragment

import android.content.Intent
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.databinding.AgreementFragmentBindingBase
import com.ralvanix.utils.StatusBarUtils
import com.orhanobut.hawk.Hawk

class UserServiceFragment : BaseBindingFragment<AgreementFragmentBindingBase>() {

    override fun finishActivity() {
        super.finishActivity()
        requireActivity().finish()
    }

    override fun initView() {
        super.initView()
        val firstEnter: Boolean = Hawk.get("is_first_enter", true)
        if (!firstEnter) {
            navigateToPermission()
        } else {
            StatusBarUtils.setStatusBarColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.white_f))
            val window = requireActivity().window
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        binding.btnEnter.setOnClickListener {
            if (binding.cbService.isChecked) {
                // The flag is stored before navigating so the next launch skips the agreement. It
                // defaults to true when absent, so a fresh install counts as a first entry.
                Hawk.put("is_first_enter", false)
                navigateToPermission()
            } else {
                showMessage(R.string.sure_agree_user_service_and_secret)
            }
        }

        binding.tvServiceInfo.setOnClickListener {
            val uri = Uri.parse(USER_SERVICE)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    fun navigateToPermission() {
        findNavController().navigate(R.id.userSeviceToPermission)
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_user_service
    }

    companion object {
        const val USER_SERVICE = "https://mall-docs.example/privacy.html"
    }
}
