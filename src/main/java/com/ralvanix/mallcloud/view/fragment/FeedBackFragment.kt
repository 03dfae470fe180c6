/*
 * Drives the feedback form. A picked gallery image is copied into the cache directory and handed
 * to the upload view model, and each URL that model publishes is added to the feedback view
 * model's image list. The adapter reads that list directly and redraws whenever the feedback view
 * model signals a change, so the list is state shared by both. Submitting sends the typed content
 * and phone, and success pops this screen.
 */
package com.ralvanix.mallcloud.view.fragment

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.FragmentOwners
import app.databinding.FrgFeedBackBinding
import app.nav.args.FeedbackFragmentDirections
import com.bumptech.glide.Glide
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.vm.FeedBackViewModel
import com.ralvanix.mallcloud.vm.UploadImageViewModel
import java.io.File

/**
 * 意见反馈: the suggestion with up to four pictures (picked from the gallery, uploaded at once;
 * a picture opens the viewer) and an optional phone.
 */
class FeedBackFragment : BaseBindingFragment<FrgFeedBackBinding>() {
    private val viewModel by viewModels<FeedBackViewModel> { FragmentOwners.viewModelFactory(this) }
    private val uploadViewModel by viewModels<UploadImageViewModel> { FragmentOwners.viewModelFactory(this) }

    private val maxImages = 4

    /**
     * A cancelled pick gives a null uri and a failed copy gives null, so in either case nothing is
     * uploaded.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { copyToCache(it) }?.let { uploadViewModel.uploadFile(it) }
    }

    /**
     * The adapter is created with the fragment, before initView. It reads viewModel only when
     * counting or binding.
     */
    private val adapter = ImageAdapter()

    override fun getLayoutId(): Int = R.layout.frg_feed_back

    override fun initView() {
        super.initView()
        mBinding.setViewModel(viewModel)
        mBinding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.btnSubmit.setOnClickListener {
            viewModel.submit(mBinding.etContent.text.toString(), mBinding.etPhone.text.toString())
        }
        // Upload results go to the feedback view model. The adapter is not refreshed here; it
        // redraws through imagesChanged.
        uploadViewModel.uploadedUrl.observe(viewLifecycleOwner, Observer { viewModel.addImage(it) })
        viewModel.imagesChanged.observe(viewLifecycleOwner, Observer { adapter.notifyDataSetChanged() })
        viewModel.submitSuccess.observe(viewLifecycleOwner, Observer {
            NavHostFragment.findNavController(this).popBackStack()
        })
    }

    /**
     * Copies the picked content into a cache file named with the current time, and that File is
     * what gets uploaded. Any failure gives null, including the non-null assertion on
     * openInputStream.
     */
    private fun copyToCache(uri: Uri): File? = try {
        val file = File(requireContext().cacheDir, "feedback_${System.currentTimeMillis()}.jpg")
        requireContext().contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    } catch (e: Exception) {
        null
    }

    /** The pictures, then an add tile while fewer than four are there. */
    private inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Example: with 2 images the count is 3, two pictures plus the add tile. With 4 images the
         * count is 4 and the add tile is gone.
         */
        override fun getItemCount(): Int = viewModel.images.size + if (viewModel.images.size < maxImages) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Tiles are square, 80 dp converted to pixels; at density 3.0 that is 240 px. The
            // padding below is in raw pixels.
            val size = (80 * parent.resources.displayMetrics.density).toInt()
            val view = ImageView(parent.context)
            view.layoutParams = RecyclerView.LayoutParams(size, size)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.setPadding(4, 4, 4, 4)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView as ImageView
            // The position just past the last image is the add tile. Clearing Glide first stops a
            // pending load on this recycled view from later replacing the add icon, and dropping
            // the long-click listener keeps the tile from removing an image.
            if (position == viewModel.images.size) {
                Glide.with(view).clear(view)
                view.setImageResource(android.R.drawable.ic_input_add)
                view.setOnClickListener { pickImage.launch("image/*") }
                view.setOnLongClickListener(null)
                return
            }
            // Stored image values are joined to the image host both for display and for the
            // viewer.
            val host = viewModel.loginHelper.imageHost
            Glide.with(view).load(host + viewModel.images[position]).into(view)
            view.setOnClickListener {
                // The viewer gets the full URL of every picture and starts at the tapped position.
                val urls = viewModel.images.map { host + it }.toTypedArray()
                NavHostFragment.findNavController(this@FeedBackFragment).navigate(FeedbackFragmentDirections.create(urls, position))
            }
            view.setOnLongClickListener {
                // Removes the image at the position captured when this view was bound. Returning
                // true consumes the long press.
                viewModel.removeImage(position)
                true
            }
        }
    }
}
