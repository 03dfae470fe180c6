/*
 * Shows a set of image urls in a swipeable pager, one picture per page, starting at a given page,
 * with a "current/total" counter that a page-change callback keeps in step. The adapter is built
 * inline over the imgs array read from the arguments. Its view holders hold no fields and find
 * their PhotoView again through the data binding attached to the item root.
 */
package com.ralvanix.mallcloud.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FrgViewImageBinding
import app.databinding.PhotoViewBinding
import com.bumptech.glide.Glide
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R

/**
 * 查看图片: the full urls of the argument imgs, one per page, starting at the argument index. A
 * tap on a picture goes back.
 */
class ViewImageFragment : BaseBindingFragment<FrgViewImageBinding>() {

    override fun getLayoutId(): Int = R.layout.frg_view_image

    override fun initView() {
        super.initView()
        // Missing arguments or a missing array give an empty pager with no pages.
        val imgs = arguments?.getStringArray("imgs") ?: arrayOf()
        val index = arguments?.getInt("index", 0) ?: 0
        mBinding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = imgs.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = DataBindingUtil.inflate<PhotoViewBinding>(LayoutInflater.from(parent.context), R.layout.frg_view_image_item, parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The holder is anonymous, so the binding inflated in onCreateViewHolder is looked
                // up again from the item root on every bind.
                val photoView = DataBindingUtil.getBinding<PhotoViewBinding>(holder.itemView)!!.photoView
                Glide.with(photoView).load(imgs[position]).into(photoView)
                photoView.setOnClickListener {
                    NavHostFragment.findNavController(this@ViewImageFragment).navigateUp()
                }
            }
        }
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tvIndex.text = "${position + 1}/${imgs.size}"
            }
        })
        // The pager jumps to the starting page without an animation.
        mBinding.viewPager.setCurrentItem(index, false)
        // The counter is also set here directly, so it is right however the callback fires: index
        // 2 of 5 images shows "3/5". An empty list shows nothing rather than "1/0".
        mBinding.tvIndex.text = if (imgs.isEmpty()) "" else "${mBinding.viewPager.currentItem + 1}/${imgs.size}"
    }
}
