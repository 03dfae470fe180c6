/*
 * Bottom-sheet dialog for picking one SKU of a product and a quantity, then handing both to the
 * caller. initView binds the views and shows the product's image, name and minimum price. It lists
 * product.skuStockList through SkuStockAdapter, and choosing an entry redraws the header, enables
 * the action buttons and calls onItemSelectChanged. The quantity lives in count; the minus and
 * plus buttons and the text field all go through setCount, and the text watcher clamps it to
 * minCount..maxCount and copies it into the selected stock. An action click passes the selected
 * stock and an action code to callback, then dismisses.
 */
package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.mall.app.ui.adapter.SkuStockAdapter
import app.login.binding.MoneyTextBinder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.Product
import com.ralvanix.mallcloud.model.bean.SkuStock
import app.core.image.ImageLoader2
import util.PriceFormatter

/**
 * For type 2 or 3 only the confirm button is shown, and it reports type unchanged; any other type
 * shows add-to-cart and buy-now, which report 3 and 2.
 */
class SkuDialog(private val url: String, private val product: Product,
                private val defaultStock: SkuStock? = null,
                private val type: Int = 1,
                private val onItemSelectChanged: (SkuStock) -> Unit,
                private val callback: (SkuStock, Int) -> Unit) : BaseDialogFragment(),View.OnClickListener{
    override fun getDialogLocation() = DialogLocation.bottom
    private lateinit var adapter: SkuStockAdapter
    /**
     * Current quantity; it starts at 1 until the end of initView replaces it with the default
     * SKU's count.
     */
    private var count = 1
    //减少
    private lateinit var deleteView: TextView
    //数量
    private lateinit var countEdit: EditText
    //增加
    private lateinit var addView: TextView
    private lateinit var nameView: TextView
    private lateinit var priceView : TextView
    private lateinit var skuCountView : TextView
    private lateinit var sureButton : Button
    private lateinit var addToCartButton : Button
    private lateinit var buyNowButton : Button


    companion object {
        private var minCount = 1
        /**
         * Bounds enforced only by the text watcher, shared by every instance through the companion
         * object.
         */
        private var maxCount = 200
    }

    override fun initView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        nameView = view.findViewById<TextView>(R.id.tvName)
        skuCountView = view.findViewById<TextView>(R.id.tvSkuCount)
        priceView = view.findViewById<TextView>(R.id.tvPrice)
        sureButton = view.findViewById<Button>(R.id.btnSure)
        addToCartButton = view.findViewById(R.id.btnAddToCart)
        buyNowButton = view.findViewById(R.id.btnBuyNow)

        sureButton.setOnClickListener(this)
        addToCartButton.setOnClickListener(this)
        buyNowButton.setOnClickListener(this)

        if (type == 2 || type == 3) {
            addToCartButton.visibility = View.GONE
            buyNowButton.visibility = View.GONE
            sureButton.visibility = View.VISIBLE
        } else {
            addToCartButton.visibility = View.VISIBLE
            buyNowButton.visibility = View.VISIBLE
            sureButton.visibility = View.GONE
        }

        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        ImageLoader2.with(requireContext())
            .load(url + product.defaultPic())
            .centerCrop()
            .placeholder(R.mipmap.defaultImg)
            .error(R.mipmap.errorImg)
            .into(view.findViewById<ImageView>(R.id.ivLogo))
        nameView.text = product.name
        // Until a SKU is chosen, the header shows product.minPrice.
        MoneyTextBinder.setMoneyText(priceView, resources.getString(R.string.money_unit), PriceFormatter.format(product.minPrice), getString(R.string.product_detail_ratio), true)
        // Rows that wrap, so SKU entries flow onto new lines when a row is full.
        val flexBoxLayoutManager = FlexboxLayoutManager(requireContext())
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.alignItems = AlignItems.STRETCH
        recyclerView.layoutManager = flexBoxLayoutManager

        // Runs on selection: it stamps the current count onto the stock and redraws the header
        // like bindStock, then notifies onItemSelectChanged, which bindStock does not.
        adapter = SkuStockAdapter(defaultStock, { skuStock: SkuStock ->
            skuStock.selectCount = this@SkuDialog.count
            ImageLoader2.with(requireContext())
                .load(url + skuStock.pic)
                .centerCrop()
                .placeholder(R.mipmap.defaultImg)
                .error(R.mipmap.errorImg)
                .into(view.findViewById<ImageView>(R.id.ivLogo))
            MoneyTextBinder.setMoneyText(priceView, resources.getString(R.string.money_unit), PriceFormatter.format(skuStock.price), getString(R.string.product_detail_ratio), true)
            skuCountView.text = getString(R.string.sku_store, skuStock.stock)
            nameView.text = skuStock.productName
            sureButton.isEnabled = true
            addToCartButton.isEnabled = true
            buyNowButton.isEnabled = true
            onItemSelectChanged(skuStock)
        })
        // count is still 1 here, so defaultStock.selectCount becomes 1 before the final quantity
        // is set at the end of initView.
        if (defaultStock != null) {
            bindStock(view, defaultStock)
        }
        adapter.setItems(product.skuStockList)
        recyclerView.adapter = adapter
        countEdit = view.findViewById(R.id.tvSize)
        // Clamping works by re-entry, because setText runs this watcher again before returning.
        // Typing 250: setCount(250) re-enters, sees 250 > 200 and sets the text to "200". That
        // pass parses 200 and calls setCount(200), so count and the text both end at 200. Typing 0
        // ends at 1 the same way.
        countEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = countEdit.text.toString()
                // Empty text leaves count as it was, so clearing the field does not reset it.
                if (text.isEmpty()) {
                    return
                }
                try {
                    val typedCount = Integer.parseInt(text)
                    if (count != typedCount) {
                        setCount(typedCount)
                    }
                } catch (ignored: Exception) {
                }
                if (count > maxCount) {
                    countEdit.setText(maxCount.toString())
                    countEdit.setSelection(countEdit.text.length)
                }
                if (count < minCount) {
                    countEdit.setText(minCount.toString())
                    countEdit.setSelection(countEdit.text.length)
                }
                refreshSelectState()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        deleteView = view.findViewById(R.id.tvDel)
        // From 1 this calls setCount(0) and then setCount(1), so the quantity never stays below 1.
        deleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setCount(count - 1)
                if (count <= 1) {
                    setCount(1)
                }
            }
        })
        addView = view.findViewById(R.id.tvAdd)
        // No upper check here; at 200 the watcher pulls 201 back to 200.
        addView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setCount(count + 1)
            }
        })
        // The text change fires the watcher, which also sets the minus button's enabled state for
        // the first time.
        setCount(product.defaultSku()?.selectCount ?: 1)
    }

    /**
     * Prefills the header for a preselected stock without calling onItemSelectChanged.
     */
    private fun bindStock(view: View, skuStock: SkuStock) {
        skuStock.selectCount = count
        ImageLoader2.with(requireContext())
            .load(url + skuStock.pic)
            .centerCrop()
            .placeholder(R.mipmap.defaultImg)
            .error(R.mipmap.errorImg)
            .into(view.findViewById<ImageView>(R.id.ivLogo))
        MoneyTextBinder.setMoneyText(priceView, resources.getString(R.string.money_unit), PriceFormatter.format(skuStock.price), getString(R.string.product_detail_ratio), true)
        skuCountView.text = getString(R.string.sku_store, skuStock.stock)
        nameView.text = skuStock.productName
        sureButton.isEnabled = true
        addToCartButton.isEnabled = true
        buyNowButton.isEnabled = true
    }

    /**
     * count must be set before setText, because the watcher fires at once and skips setCount when
     * the parsed value equals count. Without that, each call would recurse. The cursor then goes
     * to the end of the text.
     */
    private fun setCount(newCount: Int) {
        count = newCount
        countEdit.setText(newCount.toString())
        countEdit.setSelection(countEdit.text.toString().length)
    }

    override fun getLayoutId(): Int {
        return R.layout.dlg_sku
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onClick(v: View?) {
        // Any id other than the three action buttons falls back to code 1.
        var type = 1
        when (v?.id) {
            R.id.btnSure -> type = this@SkuDialog.type
            R.id.btnAddToCart -> type = 3
            R.id.btnBuyNow -> type = 2
        }
        // With no stock selected, the click does nothing and the dialog stays open.
        adapter.selectedStock()?.let {
            callback(it, type)
            dismiss()
        }
    }

    /**
     * The minus button is disabled at 1. The selected stock's selectCount is kept equal to count
     * so callback receives the quantity inside the stock.
     */
    private fun refreshSelectState() {
        deleteView.isEnabled = count > 1
        adapter.selectedStock()?.selectCount = count
    }
}
