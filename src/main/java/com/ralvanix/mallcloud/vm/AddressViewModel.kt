/*
 * Backs the address screens. It loads a member's address list and cascading area lists from
 * MallApi, builds a selected area path one level at a time, and validates and sends add, edit and
 * delete requests. Area picking runs through areaPath, which bindAdapter seeds with a trailing
 * placeholder entry. selectArea and replaceLastArea change that list, notify the bound AreaAdapter
 * and call updateAreaPath, which publishes the path once four levels are chosen. addAddress and
 * saveAddress then read the area ids straight from that list, and results reach the UI through the
 * ResultLiveData fields.
 */
package com.ralvanix.mallcloud.vm

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableField
import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.AreaInfo
import com.ralvanix.mallcloud.model.bean.ShippingAddress
import com.ralvanix.mallcloud.model.bean.UserInfo
import com.ralvanix.mallcloud.model.request.AddAddressRequest
import com.ralvanix.mallcloud.model.request.DelAddressRequest
import com.ralvanix.mallcloud.model.request.EditAddressRequest
import com.ralvanix.mallcloud.model.response.AddressListResponse
import com.ralvanix.mallcloud.model.response.AddressResponse
import com.ralvanix.mallcloud.model.response.StringResponse
import lib.app.core.data.live.ResultLiveData
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import platform.shared.mall.ui.adapter.AreaAdapter
import util.PriceFormatter

class AddressViewModel(private val api: MallApi, private val loginHelper: LoginPresenter) : BaseBindingViewModel() {
    /**
     * Sent as a string in add and edit requests; it is changed through setDefault.
     */
    var defaultStatus: Int = 0
    /**
     * When true, saveAddress may take area ids from areaPath instead of from the address being
     * edited.
     */
    var useAreaList = false

    var adapter: AreaAdapter? = null
    var selectedArea: AreaInfo? = null

    val address = ObservableField<ShippingAddress>()
    val receiverName = ObservableField<String>()
    val phone = ObservableField<String>()
    val detailAddress = ObservableField<String>()

    /**
     * Holds the selected areas in order, with at most one placeholder at the end. It starts empty,
     * so bindAdapter must run before selectArea or removePlaceholder, both of which read its last
     * entry.
     */
    var areaPath = ArrayList<AreaInfo>()
    var areaList = ArrayList<AreaInfo>()
    var selectedIndex = -1
    /**
     * This value plus one is the level that loadCities requests when the parent id is not 0.
     */
    var parentIndex = -1
    var parentAreaId: Long = -1

    val errorMessage = ResultLiveData<String>()
    val areaPathData = ResultLiveData<ArrayList<AreaInfo>>()
    val provinceListData = ResultLiveData<ArrayList<AreaInfo>>()
    val cityListData = ResultLiveData<ArrayList<AreaInfo>>()
    val addressData = ResultLiveData<ShippingAddress>()
    val addressListData = ResultLiveData<List<ShippingAddress>>()
    val saveSuccessData = ResultLiveData<Void>()
    val deleteSuccessData = ResultLiveData<Void>()


    /** The completed area path (province, city, region, ...), as the product detail screen names it. */
    fun locationAreas() = areaPathData

    /**
     * Replaces areaPath with a new list that holds only the placeholder and returns that same list
     * object, so a caller holding it sees later changes made here until bindAdapter runs again.
     */
    fun bindAdapter(adapter: AreaAdapter): ArrayList<AreaInfo> {
        areaPath = java.util.ArrayList<AreaInfo>()
        // "请选择" is the trailing placeholder entry of the selected area path
        areaPath.add(AreaInfo(-1, -1, "请选择", false))
        this.adapter = adapter
        return areaPath
    }

    /**
     * Adds the placeholder back if the last entry is not one, then inserts areaInfo just before
     * it. For example, selecting C on [P, placeholder] gives [P, C, placeholder]. The fourth
     * selection makes five entries, which updateAreaPath treats as complete.
     */
    fun selectArea(areaInfo: AreaInfo) {
        if ("请选择" != areaPath[areaPath.size - 1].areaName) {
            areaPath.add(AreaInfo(-1, -1, "请选择", false))
        }
        val index = areaPath.size - 1
        areaPath.add(index, areaInfo)
        updateAreaPath(areaInfo)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Drops the trailing placeholder if there is one and refreshes the adapter; it throws when the
     * path is empty.
     */
    fun removePlaceholder() {
        if ("请选择" == areaPath[areaPath.size - 1].areaName) {
            areaPath.removeAt(areaPath.size - 1)
        }
        adapter?.notifyDataSetChanged()
    }

    fun loadAddresses() {
        showLoading()

        // Falls back to 0L when no one is logged in; the cast expects getUserInfo to return a
        // UserInfo.
        val memberId = if (loginHelper.isLogin()) (loginHelper.getUserInfo() as UserInfo).memberId else 0L
        subscribe(api.getAddressList(memberId), object : TokenAwareObserver<AddressListResponse>() {
            override fun onSuccess(data: AddressListResponse) {
                hideLoading()
                addressListData.setValue(data.data)
            }

            // A failure only clears the loading state; no message or list is published.
            override fun onError(throwable: Throwable, transportError: Boolean) {
                hideLoading()
            }
        })
    }

    /**
     * Records areaId as parentAreaId, requests its child areas and publishes them to
     * provinceListData, replacing areaList. The level argument is 0 for the root id 0 and
     * otherwise areaPath.size, so with [P, placeholder] it is 2.
     */
    fun loadProvinces(areaId: Long) {
        parentAreaId = areaId
        subscribe(api.getAreaList(if (0L == areaId) 0 else areaPath.size, areaId), object : TokenAwareObserver<AddressResponse>() {
            override fun onSuccess(data: AddressResponse) {
                areaList = data.data as ArrayList<AreaInfo>
                provinceListData.setValue(areaList)
            }

            override fun onError(throwable: Throwable, transportError: Boolean) {
                Log.v("tag", "msg")
                throwable.message?.let { showError(it) }
            }
        })
    }

    /**
     * Works like loadProvinces but publishes to cityListData and uses parentIndex + 1 as the
     * level, so it relies on the caller setting parentIndex first. With parentIndex still -1 and a
     * nonzero id, the level is 0.
     */
    fun loadCities(areaId: Long) {
        parentAreaId = areaId
        subscribe(api.getAreaList(if (0L == areaId) 0 else parentIndex + 1, areaId), object : TokenAwareObserver<AddressResponse>() {
            override fun onSuccess(data: AddressResponse) {
                areaList = data.data as ArrayList<AreaInfo>
                cityListData.setValue(areaList)
            }

            override fun onError(throwable: Throwable, transportError: Boolean) {
                Log.v("tag", "msg")
                throwable.message?.let { showError(it) }
            }
        })
    }

    /**
     * Joins the names of all non-placeholder entries with no separator. Only when the list has
     * exactly five entries does it post that text to errorMessage, drop the fifth entry and
     * publish the list to areaPathData. For example, [Province, City, Region, Street, placeholder]
     * yields "ProvinceCityRegionStreet" and a four-entry list.
     */
    fun updateAreaPath(areaInfo: AreaInfo) {
        var areaPath = ""
        for (area in this.areaPath) {
            if ("请选择" != area.areaName) {
                areaPath += area.areaName
            }
        }

        // Four selected levels plus the placeholder: the selection is complete
        if (5 == this.areaPath.size) {
            errorMessage.setValue(areaPath)
            this.areaPath.removeAt(4)
            areaPathData.setValue(this.areaPath)
        }
    }

    /**
     * Overwrites the last entry, placeholder or not, without adding a placeholder back, so the
     * path keeps its size. With [P, C, R, placeholder] the result has four entries, and
     * updateAreaPath publishes nothing.
     */
    fun replaceLastArea(areaInfo: AreaInfo) {
        areaPath.removeAt(areaPath.size - 1)
        areaPath.add(areaInfo)
        adapter?.notifyDataSetChanged()
        updateAreaPath(areaInfo)
    }

    /**
     * The parameter is only checked for emptiness; the ids sent come from the first four entries
     * of the areaPath field, so at least four must exist or indexing throws. The checks run in
     * order and stop at the first failure with a shown error.
     */
    fun addAddress(areaPath: CharSequence) {
        if (TextUtils.isEmpty(receiverName.get())) {
            showError("请填写收货人")
            return
        }

        if (TextUtils.isEmpty(phone.get())) {
            showError("请填写手机号")
            return
        }

        // The mobile number format check is delegated to PriceFormatter.isValidMobile.
        if (!PriceFormatter.isValidMobile(phone.get())) {
            showError("请填写正确的手机号")
            return
        }

        if (TextUtils.isEmpty(areaPath)) {
            showError("请选择所在区域")
            return
        }

        if (TextUtils.isEmpty(detailAddress.get())) {
            showError("请填写详细地址")
            return
        }

        showLoading()

        val memberId = if (loginHelper.isLogin()) (loginHelper.getUserInfo() as UserInfo).memberId else 0L

        // Sends area ids in path order from entry 0 to entry 3. On success it fires
        // saveSuccessData, and on error it shows the throwable's message if there is one.
        subscribe(api.addAddress(AddAddressRequest(defaultStatus.toString(), "000000",
                detailAddress.get(), phone.get(), this.areaPath[0].areaId, this.areaPath[1].areaId,
                this.areaPath[2].areaId, this.areaPath[3].areaId, receiverName.get(), memberId)),
                object : TokenAwareObserver<StringResponse>() {
                    override fun onSuccess(data: StringResponse) {
                        hideLoading()
                        saveSuccessData.call()
                    }

                    override fun onError(throwable: Throwable, transportError: Boolean) {
                        hideLoading()
                        throwable.message?.let { showError(it) }
                    }
                })
    }

    /**
     * Runs the same checks as addAddress but sends an edit of the address held in address,
     * including that address's id.
     */
    fun saveAddress(areaPath: CharSequence) {
        if (TextUtils.isEmpty(receiverName.get())) {
            showError("请填写收货人")
            return
        }

        if (TextUtils.isEmpty(phone.get())) {
            showError("请填写手机号")
            return
        }

        if (!PriceFormatter.isValidMobile(phone.get())) {
            showError("请填写正确的手机号")
            return
        }

        if (TextUtils.isEmpty(areaPath)) {
            showError("请选择所在区域")
            return
        }

        if (TextUtils.isEmpty(detailAddress.get())) {
            showError("请填写详细地址")
            return
        }

        showLoading()

        // Path ids are used only when useAreaList is set and the path has at least four entries.
        // Otherwise the province, city, region and street ids of the current address are resent,
        // or null if no address is set.
        val useList = useAreaList && this.areaPath.size > 3
        subscribe(api.editAddress(EditAddressRequest(defaultStatus.toString(), "000000",
                detailAddress.get(), phone.get(),
                if (useList) this.areaPath[0].areaId else address.get()?.provinceId,
                if (useList) this.areaPath[1].areaId else address.get()?.cityId,
                if (useList) this.areaPath[2].areaId else address.get()?.regionId,
                if (useList) this.areaPath[3].areaId else address.get()?.streetId,
                receiverName.get(),
                if (loginHelper.isLogin()) (loginHelper.getUserInfo() as UserInfo).memberId else 0L,
                address.get()?.id?.toLong())),
                object : TokenAwareObserver<StringResponse>() {
                    override fun onSuccess(data: StringResponse) {
                        hideLoading()
                        saveSuccessData.call()
                    }

                    override fun onError(throwable: Throwable, transportError: Boolean) {
                        hideLoading()
                        throwable.message?.let { showError(it) }
                    }
                })
    }

    /**
     * Builds the request inside the callback given to showAlert with the delete_address string. It
     * sends the current address id, or null if none, with the member id, and success fires
     * deleteSuccessData.
     */
    fun deleteAddress(context: Context) {
        showAlert(R.string.delete_address) {
            showLoading()

            subscribe(api.deleteAddress(DelAddressRequest(
                    address.get()?.id?.toLong(), if (loginHelper.isLogin()) (loginHelper.getUserInfo() as UserInfo).memberId else 0L)),
                    object : TokenAwareObserver<StringResponse>() {
                        override fun onSuccess(data: StringResponse) {
                            hideLoading()
                            deleteSuccessData.call()
                        }

                        override fun onError(throwable: Throwable, transportError: Boolean) {
                            hideLoading()
                            throwable.message?.let {
                                showError(it)
                            }
                        }
                    })
        }
    }

    /** The default flag (1 default, 0 not) that addAddress and saveAddress send as the request's defaultStatus. */
    fun setDefault(status: Int) {
        defaultStatus = status
    }

    /**
     * Posts item to addressData for its observers.
     */
    fun publishAddress(item: ShippingAddress) {
        addressData.setValue(item)
    }
}
