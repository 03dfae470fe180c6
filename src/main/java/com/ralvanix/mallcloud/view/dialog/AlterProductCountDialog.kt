/*
 * Dialog that edits a cart product's quantity within minCount and maxCount, starting from the
 * product's quantity. The minus and plus buttons step the value in the text field. A text watcher
 * clamps typed values and enables or disables those buttons after each change. Confirming with
 * non-empty text passes the read count to the callback and closes the dialog.
 */
package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CartProduct

/**
 * The defaults give the constructor the system uses to re-create a dialog that was showing; such a
 * dialog has lost its product and callback, so it closes (see [onCreate]).
 */
class AlterProductCountDialog(
    private val product: CartProduct = CartProduct(),
    private val callback: (Int) -> Unit = {}
) : BaseDialogFragment() {

    companion object {
        val minCount: Int = 0
        /**
         * Sits in the companion object, so every instance shares it; changing it changes the limit
         * for all these dialogs.
         */
        var maxCount: Int = 200
    }

    private lateinit var btnLeft: TextView
    private lateinit var btnRight: TextView
    private lateinit var tvDel: TextView
    private lateinit var tvAdd: TextView
    private lateinit var tvSize: EditText

    /**
     * Out-of-range text is rewritten to the nearest bound; empty text yields minCount, digits too
     * many for an int are over the maximum.
     */
    private fun readCount(): Int {
        val cur = tvSize.text.toString()
        return try {
            val curCount = Integer.parseInt(cur)
            if (curCount > maxCount) {
                tvSize.setText(maxCount.toString())
                curCount
            } else if (curCount < minCount) {
                tvSize.setText(minCount.toString())
                curCount
            } else {
                curCount
            }
        } catch (e: Exception) {
            // For example, typing 99999999999 cannot parse as an int, so the field is rewritten to
            // 200 and 200 is returned.
            if (cur.isEmpty()) minCount else { tvSize.setText(maxCount.toString()); maxCount }
        }
    }

    // Both buttons are enabled first so that a value leaving a bound re-enables them; text 0
    // disables minus and text 200 disables plus.
    private fun updateButtons() {
        tvDel.isEnabled = true
        tvAdd.isEnabled = true
        if (readCount() == minCount) {
            tvDel.isEnabled = false
        }

        if (readCount() == maxCount) {
            tvAdd.isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView(view: View) {
        btnLeft = view.findViewById(R.id.btnLeft)
        btnRight = view.findViewById(R.id.btnRight)
        tvDel = view.findViewById(R.id.tvDel)
        tvAdd = view.findViewById(R.id.tvAdd)
        tvSize = view.findViewById(R.id.tvSize)

        // Cancel closes the dialog without calling the callback.
        btnLeft.setOnClickListener { dismiss() }
        btnRight.setOnClickListener {
            if (tvSize.text.toString().isNotEmpty()) {
                callback.invoke(readCount())
                dismissAllowingStateLoss()
            }
        }

        // Empty text is filled with minCount rather than stepped; at 200 a tap writes 201, which
        // the watcher rewrites to 200.
        tvAdd.setOnClickListener {
            if (tvSize.text.toString().isEmpty()) {
                tvSize.setText(readCount().toString())
            } else {
                tvSize.setText((readCount() + 1).toString())
            }
        }

        tvDel.setOnClickListener {
            if (tvSize.text.toString().isEmpty()) {
                tvSize.setText(readCount().toString())
            } else {
                tvSize.setText((readCount() - 1).toString())
            }
        }

        tvSize.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val cur = tvSize.text.toString()
                if (cur.isEmpty()){
                    return
                }
                // A setText in this branch re-enters this watcher; the second pass finds the text
                // in range and goes on to updateButtons, after which the cursor is moved to the
                // end.
                try {
                    val curCount = Integer.parseInt(cur)
                    if (curCount > maxCount) {
                        tvSize.setText(maxCount.toString())
                        tvSize.setSelection(tvSize.text.length)
                    } else if (curCount < minCount) {
                        tvSize.setText(minCount.toString())
                        tvSize.setSelection(tvSize.text.length)
                    }
                } catch (e: Exception) {
                }
                // An unparsable value also reaches this line; readCount then rewrites it to
                // maxCount, which runs this watcher again.
                updateButtons()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Set after the watcher is attached, so the initial quantity is clamped and the buttons
        // match it.
        tvSize.setText(product.quantity.toString())
    }

    override fun layoutRes(): Int {
        return R.layout.dlg_alter_product_count
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
