package com.ralvanix.mallcloud.view.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.nav.args.MallPermissionFragmentArgs

/**
 * 权限: asks for the permissions of the argument permissions (comma separated) that are not yet
 * granted, then goes on with the argument action whatever the answer. With all of them granted
 * it goes on at once. It has no view of its own.
 */
class MallPermissionFragment : Fragment() {

    private val args by lazy { MallPermissionFragmentArgs.fromBundle(arguments ?: Bundle()) }

    private var asked = false

    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        next()
    }

    override fun onResume() {
        super.onResume()
        if (asked) return
        asked = true
        val missing = args.permissions.split(",").map { it.trim() }.filter {
            it.isNotEmpty() && ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) next() else request.launch(missing.toTypedArray())
    }

    private fun next() {
        NavHostFragment.findNavController(this).navigate(args.action)
    }
}
