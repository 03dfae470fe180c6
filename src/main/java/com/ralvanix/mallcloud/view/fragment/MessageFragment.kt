/*
 * Runs a settings screen with three switches, for new-message notifications, sound and vibration.
 * initEvent sets each switch from values stored in Hawk before it attaches the listeners, so
 * setting the initial state does not fire onCheckedChanged. Sound and vibration are saved locally
 * first and then sent to the view model, and the callback passed with them reverts both the stored
 * value and the switch. The new-message switch also depends on the system notification permission.
 */
package com.ralvanix.mallcloud.view.fragment

import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.databinding.MessageFragmentBinding
import app.api.FragmentOwners.viewModelFactory
import app.util.NotificationHelper
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.vm.MessageViewModel
import com.orhanobut.hawk.Hawk

class MessageFragment : BaseBindingFragment<MessageFragmentBinding>(), CompoundButton.OnCheckedChangeListener {

    val viewModel: MessageViewModel by viewModels { viewModelFactory(this) }

    override val layoutResourceId: Int
        get() = R.layout.frg_message

    override fun initEvent() {
        super.initEvent()
        // 初始化开关状态
        if (!NotificationHelper.isEnabled(requireContext())) {
            // With system notifications off, the switch shows off whatever is stored. In the else
            // branch the permission is on, so a missing stored value defaults to true.
            mBinding.swNewMessage.isChecked = false
        } else {
            mBinding.swNewMessage.isChecked = Hawk.get("new_message", NotificationHelper.isEnabled(requireContext()))
        }

        // 提示音
        mBinding.swAudio.isChecked = Hawk.get("audio", true)
        // 震动提醒
        mBinding.swWake.isChecked = Hawk.get("vibrate", true)

        // These listeners are attached only after the initial isChecked assignments above.
        mBinding.swNewMessage.setOnCheckedChangeListener(this)
        mBinding.swAudio.setOnCheckedChangeListener(this)
        mBinding.swWake.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.swNewMessage -> {
                // 新消息开关
                if (isChecked) {
                    // Turning the switch on without system permission offers to open settings and
                    // flips the switch straight back off.
                    if (!NotificationHelper.isEnabled(requireContext())) {
                        // 开关打开但未开启通知权限
                        // 展示通知对话框
                        showConfirmDialog(R.string.notification_tip,
                            cancelText = R.string.not_setting,
                            confirmText = R.string.to_setting,
                            onConfirm = {
                                NotificationHelper.openSettings(requireContext())
                            })
                        // The listener is detached during the programmatic change, so
                        // onCheckedChanged does not run again and call the view model a second
                        // time.
                        mBinding.swNewMessage.setOnCheckedChangeListener(null)
                        mBinding.swNewMessage.isChecked = false
                        mBinding.swNewMessage.setOnCheckedChangeListener(this)
                    } else {
                        // The lambda puts the switch back to off if the view model invokes it.
                        viewModel.enableNotification {
                            // 重置开关状态
                            mBinding.swNewMessage.setOnCheckedChangeListener(null)
                            mBinding.swNewMessage.isChecked = false
                            mBinding.swNewMessage.setOnCheckedChangeListener(this)
                        }
                    }
                } else {
                    // 关闭新消息通知
                    viewModel.disableNotification {
                        // 重置开关
                        mBinding.swNewMessage.setOnCheckedChangeListener(null)
                        // Restores on, the state the switch had before the user turned it off.
                        mBinding.swNewMessage.isChecked = true
                        mBinding.swNewMessage.setOnCheckedChangeListener(this)
                    }
                }
            }

            R.id.swAudio -> {
                // 语音开关
                Hawk.put("audio", isChecked)
                // The value is stored before the request so Hawk matches the switch. The callback
                // restores both to the opposite value: turning sound off and then reverting leaves
                // audio stored as true and the switch on.
                viewModel.updateConfigType1(isChecked) {
                    // 重置开关状态
                    mBinding.swAudio.setOnCheckedChangeListener(null)
                    Hawk.put("audio", !isChecked)
                    mBinding.swAudio.isChecked = !isChecked
                    mBinding.swAudio.setOnCheckedChangeListener(this)
                }
            }

            R.id.swWake -> {
                // 震动开关
                Hawk.put("vibrate", isChecked)
                // Follows the same pattern as swAudio, with the vibrate key and updateConfigType2.
                viewModel.updateConfigType2(isChecked) {
                    // 重置开关状态
                    mBinding.swWake.setOnCheckedChangeListener(null)
                    Hawk.put("vibrate", !isChecked)
                    mBinding.swWake.isChecked = !isChecked
                    mBinding.swWake.setOnCheckedChangeListener(this)
                }
            }
        }
    }
}
