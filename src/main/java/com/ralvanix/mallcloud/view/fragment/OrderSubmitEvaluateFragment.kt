/*
 * Collects and submits the evaluation of one order, with a score, text and pictures per product
 * row. The OrderInfo from the arguments seeds EvaluateViewModel, whose items back the list, and
 * rows report score and text by their current adapter position. A picture runs through
 * UploadImageViewModel: a row emits its position, the system picker opens, the chosen content is
 * copied to a cache file and uploaded, and the returned url is added to that row. On a successful
 * submit, this screen leaves the back stack and the result screen opens with the order id.
 */
package com.ralvanix.mallcloud.view.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.FragmentOwners
import app.databinding.FrgOrderSubmitBinding
import app.order.holder.EvaluateItemHolder
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderInfo
import com.ralvanix.mallcloud.vm.EvaluateViewModel
import com.ralvanix.mallcloud.vm.UploadImageViewModel
import java.io.File

/**
 * 评价晒单 of the order in the argument orderInfo: score, text and pictures per product. A
 * submitted evaluation goes on to the result screen.
 */
class OrderSubmitEvaluateFragment : BaseBindingFragment<FrgOrderSubmitBinding>() {
    private val viewModel by viewModels<EvaluateViewModel> { FragmentOwners.viewModelFactory(this) }
    private val uploadViewModel by viewModels<UploadImageViewModel> { FragmentOwners.viewModelFactory(this) }

    /** The item whose picture is being picked and uploaded. */
    private var imagePosition = -1

    /**
     * Registered at construction, because the activity result API needs it before the fragment
     * starts. A cancelled pick gives a null uri and a failed copy gives a null file; in either
     * case nothing is uploaded.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToCache(it) }?.let { uploadViewModel.uploadFile(it) }
    }

    private val adapter by lazy { ItemAdapter() }

    override fun getLayoutId(): Int = R.layout.frg_order_submit

    override fun initView() {
        super.initView()
        val nav = NavHostFragment.findNavController(this)
        mBinding.toolbar.setNavigationOnClickListener { nav.navigateUp() }
        // A missing or wrongly typed argument gives null. The view model is then never set and the
        // submit button does nothing.
        val orderInfo = arguments?.get("orderInfo") as? OrderInfo
        orderInfo?.let { viewModel.setOrder(it) }
        mBinding.recyclerView.adapter = adapter
        mBinding.btnSubmit.setOnClickListener {
            orderInfo?.let { viewModel.submit(it.oid) }
        }

        // The position is remembered before the picker opens, and a later request replaces it.
        uploadViewModel.positionData.observe(viewLifecycleOwner, Observer {
            imagePosition = it
            // Any image type can be picked, but the cache copy is still named with a .jpg suffix.
            pickImage.launch("image/*")
        })
        uploadViewModel.uploadedUrl.observe(viewLifecycleOwner, Observer {
            // The url goes to whatever position imagePosition holds when the upload returns; it is
            // -1 before any row has asked.
            viewModel.addImage(imagePosition, it)
            adapter.notifyItemChanged(imagePosition)
        })
        uploadViewModel.selectedImage.observe(viewLifecycleOwner, Observer {
            val bundle = Bundle()
            // A tapped picture opens alone in the viewer, at index 0.
            bundle.putStringArray("imgs", arrayOf(it.url))
            bundle.putInt("index", 0)
            nav.navigate(R.id.actionToViewImages, bundle)
        })
        viewModel.submitSuccess.observe(viewLifecycleOwner, Observer {
            val bundle = Bundle()
            bundle.putLong("orderId", it)
            // Popping before navigating puts the result screen where this form was, so going back
            // from the result does not return to the submitted form.
            nav.popBackStack()
            nav.navigate(R.id.actionToOrderSubmitResult, bundle)
        })
    }

    private fun copyToCache(uri: Uri): File? = try {
        // Each copy is named from the current time in milliseconds, so earlier copies are not
        // overwritten.
        val file = File(requireContext().cacheDir, "evaluate_${System.currentTimeMillis()}.jpg")
        // use closes both streams even when the copy fails. A null stream or any I/O error lands
        // in the catch and yields null.
        requireContext().contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    } catch (e: Exception) {
        null
    }

    private inner class ItemAdapter : RecyclerView.Adapter<EvaluateItemHolder>() {
        /**
         * Rows come straight from the view model's items, so an added picture shows after
         * notifyItemChanged without any copying.
         */
        override fun getItemCount(): Int = viewModel.items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateItemHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.frg_order_submit_item, parent, false)
            // A holder keeps the listeners of its earlier binds, keyed by their positions: answers go to
            // the row it shows now, so a rebind at another row fills only that row.
            lateinit var holder: EvaluateItemHolder
            // lateinit lets the score and text lambdas refer to the holder being built. They read
            // bindingAdapterPosition when called, not when created.
            holder = EvaluateItemHolder(view, { _, _ -> }, { _, score -> viewModel.setScore(holder.bindingAdapterPosition, score) },
                { _, text -> viewModel.setText(holder.bindingAdapterPosition, text) },
                uploadViewModel, viewModel, viewModel.loginHelper.imageHost)
            return holder
        }

        override fun onBindViewHolder(holder: EvaluateItemHolder, position: Int) {
            holder.bind(viewModel.items[position], position)
        }
    }
}
