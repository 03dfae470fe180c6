/*
 * Binds one editable evaluation row. The score radio group and the text box are filled from the
 * item, then listeners report changes back by row position through clickScore and inputText. The
 * item's images, parsed by the evaluation view model, fill an upload adapter. Each listener keeps
 * the position given to this bind.
 */
package app.order.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.FrgOrderSubmitItemBinding
import app.order.UploadImageAdapter
import base.adapter.holder.BaseHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.EvaluateItem
import com.ralvanix.mallcloud.model.request.EvaluateRequest
import com.ralvanix.mallcloud.vm.EvaluateViewModel
import com.ralvanix.mallcloud.vm.UploadImageViewModel

class EvaluateItemHolder(view: View,
                         clickItem: (EvaluateItem, Int) -> Unit,
                         private val clickScore: (Int, Int) -> Unit,
                         private val inputText: (Int, String) -> Unit,
                         val uploadViewModel: UploadImageViewModel?,
                         val evaluateViewModel: EvaluateViewModel?,
                         val url: String
) : BaseHolder<EvaluateItem>(view) {
    override fun bind(baseInfo: EvaluateItem, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as FrgOrderSubmitItemBinding?
        bindTyped?.item = baseInfo
        bindTyped?.url = url

        // A score matching none of GOOD, NORMAL or BAD checks no button here. Any match needs a
        // non-null binding, since !! throws otherwise.
        when (baseInfo.score) {
            EvaluateRequest.GOOD -> {
                bindTyped!!.radioGroup.rbGoodComment.isChecked = true
            }
            EvaluateRequest.NORMAL -> {
                bindTyped!!.radioGroup.rbNormalComment.isChecked = true
            }
            EvaluateRequest.BAD -> {
                bindTyped!!.radioGroup.rbBadComment.isChecked = true
            }
        }
        // The stored score and text are applied before this bind attaches its listeners, so this
        // bind's own listeners do not report these starting values back.
        bindTyped!!.contentEdit.setText(baseInfo.textarea)

        // A checked id outside the three buttons reports nothing.
        bindTyped?.radioGroup?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbGoodComment -> {
                    clickScore.invoke(position, EvaluateRequest.GOOD)
                }
                R.id.rbNormalComment -> {
                    clickScore.invoke(position, EvaluateRequest.NORMAL)
                }
                R.id.rbBadComment -> {
                    clickScore.invoke(position, EvaluateRequest.BAD)
                }
            }
        }

        bindTyped?.contentEdit?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable?) {
                // Reports the box's whole current text on every edit, not just the change.
                inputText.invoke(position, bindTyped?.contentEdit?.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // 上传图片
        // baseInfo.images must be non-null and parseImages must return a list, otherwise bind
        // throws.
        val pics = evaluateViewModel?.parseImages(baseInfo.images!!, position)!!

        // The last flag is true only when exactly four pictures were parsed.
        val uploadAdapter = UploadImageAdapter(uploadViewModel, true, position, pics.size == 4)
        bindTyped?.imageList?.adapter = uploadAdapter
        uploadAdapter.setData(pics)
    }
}
