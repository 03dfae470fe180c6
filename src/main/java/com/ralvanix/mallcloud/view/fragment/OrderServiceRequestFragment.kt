/*
 * Lets the user file an after-sale service request for an order passed in through navigation
 * arguments. It lists the order's items, takes a reason from a dialog and collects images from the
 * camera or gallery. Each picked file goes to the view model for upload. Every upload result is
 * appended to the image grid. The commit menu item sends the order, reason and image list to
 * `applyRefund`, and a refund result navigates to the detail screen. Permission results are routed
 * back into `ImagePicker`, which repeats the camera or gallery request once access is granted.
 */
package com.ralvanix.mallcloud.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralvanix.common.FileUtils
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.nav.args.OrderInfoFragmentDirections
import app.nav.args.OrderServiceRequestFragmentArgs
import app.databinding.OrderServiceRequestBinding
import app.login.ImagePicker
import com.ralvanix.mallcloud.view.adapter.AddImageAdapter
import app.order.adapter.OrderProductAdapter
import com.ralvanix.mallcloud.view.dialog.CameraDlg
import com.ralvanix.mallcloud.view.dialog.OrderServiceReasonDialog
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.vm.OrderServiceRequestViewModel
import com.ralvanix.widget.recycler.decoration.GridSpaceItemDecoration
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import java.io.File

class OrderServiceRequestFragment: BaseBindingFragment<OrderServiceRequestBinding>() {

    private val args by navArgs<OrderServiceRequestFragmentArgs>()

    private val viewModel: OrderServiceRequestViewModel by viewModels{viewModelFactory}

    private val imageHelper by lazy { ImagePicker(this) }

    /**
     * Tapping a product opens its info page; a null `productSkuId` is sent as 0.
     */
    private val adapter by lazy {
        OrderProductAdapter(viewModel.loginHelper.imageHost, {
            findNavController().navigate(OrderInfoFragmentDirections.actionToProductInfo(it.productId, it.productSkuId ?: 0L))
        })
    }

    /**
     * Tapping an existing image opens the full-size viewer. Tapping the add slot instead offers a
     * choice of camera or gallery through `CameraDlg`.
     */
    private val imageAdapter: AddImageAdapter by lazy {
        AddImageAdapter(imageHost = viewModel.loginHelper.imageHost, clickCallback = {file ->
            if(file.isExistObj){
                //展示大图
                val files = imageAdapter.getFiles()!!.filter { it.isExistObj }
                val images = files.map { viewModel.loginHelper.imageHost + it.url }.toTypedArray()
                val action = OrderServiceRequestFragmentDirections.actionToViewImages(images = images, index = files.indexOf(file))
                findNavController().navigate(action)
            }else{
                val dialog = CameraDlg{fromCamera ->
                    if (fromCamera){
                        imageHelper.requestCameraPermission()
                    }else{
                        imageHelper.requestGalleryPermission()
                    }
                }
                dialog.show(childFragmentManager)
            }
        })
    }

    /**
     * Runs only after every requested permission is granted. It repeats the matching `imageHelper`
     * request; any other code does nothing.
     */
    fun handlePermissionResult(requestCode: Int){
        when(requestCode){
            1000->{
                imageHelper.requestCameraPermission()
            }
            1001->{
                imageHelper.requestGalleryPermission()
            }
        }
    }

    override fun layoutId() = R.layout.frg_order_service_request

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as a cancelled capture, is dropped for both sources.
        if (resultCode != Activity.RESULT_OK) {
            //取消拍摄
            return
        }
        if (requestCode == 101) {
            //从相册选择
            val uri = data!!.data!!
            val path = FileUtils.getPath(requireContext(), uri)
            val file = File(path)
            viewModel.uploadFile(file)
        } else if (requestCode == 100) {
            //拍照
            val file = imageHelper.imageFile!!
            viewModel.uploadFile(file)
        }
    }

    override fun initView() {
        super.initView()
        //商品信息列表
        mBinding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        mBinding.recyclerView.adapter = adapter
        // The product list comes from the order in the arguments; nothing is fetched here.
        adapter.setData(args.orderInfo.orderItemList)
        mBinding.viewModel = viewModel

        mBinding.reasonText.setOnClickListener {
            // The dialog gets the current reason. Its callback stores the chosen reason in the
            // binding, and commit reads it from there.
            val dialog = OrderServiceReasonDialog(viewModel, mBinding.reason, {
                mBinding.reason = it
            })
            dialog.show(childFragmentManager)
        }

        //监听文本变化
        viewModel.textLength.observe(this, Observer {
            // Shows the current text length against a fixed limit of 100.
            mBinding.tvLimit.text = getString(R.string.progress,it, 100)
        })

        mBinding.imageRecyclerView.addItemDecoration(GridSpaceItemDecoration(10))
        mBinding.imageRecyclerView.adapter = imageAdapter
        //添加图片的回调
        viewModel.uploadResult.observe(this, Observer {
             imageAdapter.addImage(it)
        })

        viewModel.refundResult.observe(this, Observer {
            // Navigates using the order's `oid` as soon as `refundResult` emits.
            findNavController().navigate(OrderServiceRequestFragmentDirections.actionToEvalDetail(args.orderInfo.oid))
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so that `onCreateOptionsMenu` runs and the commit item appears.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menuCommit->{
                // If the adapter has no file list, an empty list is sent.
                viewModel.applyRefund(args.orderInfo, mBinding.reason, imageAdapter.getFiles()?: arrayListOf())
                return true
            }
            else-> return super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.commit, menu)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The first denied permission is passed to `onPermission` and the method returns, so
        // `handlePermissionResult` runs only if every entry is granted. An empty result array goes
        // straight through to it.
        grantResults.forEachIndexed { index, result ->
            if (result != PackageManager.PERMISSION_GRANTED){
                imageHelper.onPermission(permissions[index])
                return
            }
        }
        handlePermissionResult(requestCode)
    }
}
