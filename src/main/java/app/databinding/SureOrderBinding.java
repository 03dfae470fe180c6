/*
 * Binds the order confirmation screen to a SureOrderViewModel, whose address and order-info
 * ObservableFields are both observed. executeBindings() splits into two paths. The address path
 * (mask 0xd) fills the name, phone and address text and switches between those views and a
 * fallback view shown when there is no address. The order path (mask 0xe) formats four BigDecimal
 * amounts with PriceFormatter and writes them with unit strings through MoneyTextBinder. A change
 * to one field marks only its own bit, so only that path re-reads and redraws, while a new view
 * model or invalidate all runs both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

import app.login.binding.MoneyTextBinder;
import util.PriceFormatter;

public class SureOrderBinding extends SureOrderBindingBase  {

    /**
     * Ids start at slot 9. Slot 0 is the root and slots 1 to 8 are the views set in executeBindings(), so 21
     * slots cover 0 to 20. ivLogo's id comes from another module's R.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewAddress, 9);
        sViewsWithIds.put(com.ralvanix.core.R.id.ivLogo, 10);
        sViewsWithIds.put(R.id.ivRight, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.view7, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.textView43, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.toolbarLayout, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.btnCommitOrder, 20);
    }
    // views
    public final android.widget.TextView addressDetailView;
    public final android.widget.TextView couponAmountView;
    public final android.widget.TextView needPayView;

    public SureOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 21 slots. The slot indexes in the casts below must agree with the
        // table above and with the fixed slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public SureOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are address (id 0) and order (id 1). They must match onFieldChange() and the updateRegistration(0,
        // ...) and updateRegistration(1, ...) calls in executeBindings().
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.Button) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[13]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[9]
            );
        this.root.setTag(null);
        // Slots 4, 7 and 8 are held in this class's own fields rather than passed to the base
        // constructor. Like the other bound views, their tags are cleared.
        this.addressDetailView = (android.widget.TextView) bindings[4];
        this.addressDetailView.setTag(null);
        this.couponAmountView = (android.widget.TextView) bindings[7];
        this.couponAmountView.setTag(null);
        this.needPayView = (android.widget.TextView) bindings[8];
        this.needPayView.setTag(null);
        this.freightAmountView.setTag(null);
        this.goodsAmountView.setTag(null);
        this.addressText.setTag(null);
        this.phoneView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending address, order or viewModel bits, and that loses
                // nothing because 0x8 lies in both the 0xd and the 0xe masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 being registered only with the address field and slot 1
                // only with the order field, as executeBindings() does.
                return onChangeAddress((androidx.databinding.ObservableField<com.ralvanix.mallcloud.model.bean.ShippingAddress>) object, fieldId);
            case 1 :
                return onChangeOrder((androidx.databinding.ObservableField<com.ralvanix.mallcloud.model.bean.SureOrderNew>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddress(androidx.databinding.ObservableField<com.ralvanix.mallcloud.model.bean.ShippingAddress> Address, int fieldId) {
        // Only fieldId 0, the notification sent from set(), marks 0x1. That bit runs the address
        // path alone and leaves the order path untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeOrder(androidx.databinding.ObservableField<com.ralvanix.mallcloud.model.bean.SureOrderNew> Order, int fieldId) {
        // Marks 0x2 on set(). 0x2 lies only in 0xe, so a new order re-formats the amounts without
        // re-reading the address.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ralvanix.mallcloud.vm.SureOrderViewModel ViewModel) {

        // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both fields and re-registers
        // both, pointing the registrations at the new model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or 0, so a missing view model, field or value flows through
        // as null text. The two visibility ints start at 0 but are always recomputed in the
        // address path before they are used.
        int viewModelAddressNullViewNameBigViewName = 0;
        com.ralvanix.mallcloud.vm.SureOrderViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<com.ralvanix.mallcloud.model.bean.ShippingAddress> viewModelAddress = null;
        com.ralvanix.mallcloud.model.bean.ShippingAddress viewModelAddressGet = null;
        int viewModelAddressNullViewNamePASSWORDViewName = 0;
        java.lang.String viewModelAddressGetPhoneNumber = null;
        androidx.databinding.ObservableField<com.ralvanix.mallcloud.model.bean.SureOrderNew> viewModelOrder = null;
        com.ralvanix.mallcloud.model.bean.SureOrderNew viewModelOrderGet = null;
        java.lang.String viewModelAddressGetName = null;
        java.math.BigDecimal viewModelOrderGetTotalGoodsAmount = null;
        java.lang.String viewModelOrderInfoGetTotalCouponAmountToString = null;
        java.lang.String viewModelOrderInfoGetNeedPayAmountToString = null;
        java.lang.String viewModelAddressGetName2PASSWORDNamePHONE = null;
        java.lang.String viewModelOrderInfoGetTotalFreightAmountToString = null;
        java.math.BigDecimal viewModelOrderGetTotalFreightAmount = null;
        java.math.BigDecimal viewModelOrderGetNeedPayAmount = null;
        java.math.BigDecimal viewModelOrderGetTotalCouponAmount = null;
        java.lang.String viewModelAddressAddressDetail = null;
        java.lang.String viewModelOrderInfoGetTotalGoodsAmountToString = null;
        java.lang.String viewModelOrderInfoGetTotalFreightAmountGetResourcesGetStringR_string_money_unit_add = null;
        java.lang.String viewModelOrderInfoGetTotalCouponAmountGetResourcesGetStringR_string_money_unit_del = null;
        java.lang.String viewModelOrderInfoGetNeedPayAmountGetResourcesGetStringR_string_money_unit = null;

        // 0xf is any bit. The nested checks then pick the address path (0xd: invalidate all,
        // viewModel, address) and the order path (0xe: invalidate all, viewModel, order).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel.address
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }

                updateRegistration(0, viewModelAddress);

                // read viewModel.address.get()
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }

                // With no address, all three reads stay null, and the name, phone and address text
                // views are hidden below, so the nulls are not on show.
                if (viewModelAddressGet != null) {


                    // read viewModel.address.get().phoneNumber
                    viewModelAddressGetPhoneNumber = viewModelAddressGet.getPhoneNumber();
                    // read viewModel.address.get().name
                    viewModelAddressGetName = viewModelAddressGet.getName();
                    // read viewModel.address.get().addressDetail()
                    viewModelAddressAddressDetail = viewModelAddressGet.addressDetail();
                }


                // read viewModel.address.get() != null
                boolean viewModelAddressGetJavaLangObjectNull = (viewModelAddressGet) != (null);
                // read !(viewModel.address.get() != null)
                boolean viewModelAddressNullVar = !(viewModelAddressGetJavaLangObjectNull);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelAddressGetJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.address.get() != null ? 8 : 0
                    viewModelAddressNullViewNameBigViewName = ((viewModelAddressGetJavaLangObjectNull) ? (8) : (0));
                    // read !(viewModel.address.get() != null) ? 8 : 0
                    viewModelAddressNullViewNamePASSWORDViewName = ((viewModelAddressNullVar) ? (8) : (0));

                    // format viewModel.address.get().phoneNumber
                    viewModelAddressGetName2PASSWORDNamePHONE = PriceFormatter.formatPhone(viewModelAddressGetPhoneNumber);
            }
            // The order path reads the order, formats the four amounts and loads the unit strings
            // from resources, all before any view is touched.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.order
                if (viewModel != null) {
                    viewModelOrder = viewModel.getOrderInfo();
                }

                updateRegistration(1, viewModelOrder);

                // read viewModel.order.get()
                if (viewModelOrder != null) {
                    viewModelOrderGet = viewModelOrder.get();
                }

                // With no order, the four amounts stay null and are still passed to
                // PriceFormatter.format below.
                if (viewModelOrderGet != null) {


                    // read viewModel.order.get().totalGoodsAmount
                    viewModelOrderGetTotalGoodsAmount = viewModelOrderGet.getTotalGoodsAmount();
                    // read viewModel.order.get().totalCouponAmount
                    viewModelOrderGetTotalCouponAmount = viewModelOrderGet.getTotalCouponAmount();
                    // read viewModel.order.get().needPayAmount
                    viewModelOrderGetNeedPayAmount = viewModelOrderGet.getNeedPayAmount();
                    // read viewModel.order.get().totalFreightAmount
                    viewModelOrderGetTotalFreightAmount = viewModelOrderGet.getTotalFreightAmount();
                }

                // format viewModel.order.get().totalGoodsAmount
                viewModelOrderInfoGetTotalGoodsAmountToString = PriceFormatter.format(viewModelOrderGetTotalGoodsAmount);
                // format viewModel.order.get().totalCouponAmount
                viewModelOrderInfoGetTotalCouponAmountToString = PriceFormatter.format(viewModelOrderGetTotalCouponAmount);
                // format viewModel.order.get().needPayAmount
                viewModelOrderInfoGetNeedPayAmountToString = PriceFormatter.format(viewModelOrderGetNeedPayAmount);
                // format viewModel.order.get().totalFreightAmount
                viewModelOrderInfoGetTotalFreightAmountToString = PriceFormatter.format(viewModelOrderGetTotalFreightAmount);
                // read @string/money_unit
                viewModelOrderInfoGetNeedPayAmountGetResourcesGetStringR_string_money_unit = this.needPayView.getResources().getString(R.string.money_unit);
                // read @string/money_unit_add
                viewModelOrderInfoGetTotalFreightAmountGetResourcesGetStringR_string_money_unit_add = this.freightAmountView.getResources().getString(R.string.money_unit_add);
                // read @string/money_unit_del
                viewModelOrderInfoGetTotalCouponAmountGetResourcesGetStringR_string_money_unit_del = this.couponAmountView.getResources().getString(R.string.money_unit_del);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // 8 is View.GONE and 0 is View.VISIBLE. With an address, addressDetailView is hidden
            // and the name, phone and address text are shown; with none, the reverse holds.
            // Example: address.set(null) marks 0x1, the value read is null, so addressDetailView
            // gets 0 and the other three views get 8.
            this.addressDetailView.setVisibility(viewModelAddressNullViewNameBigViewName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelAddressAddressDetail);
            this.addressText.setVisibility(viewModelAddressNullViewNamePASSWORDViewName);
            // The phone number shown is the PriceFormatter.formatPhone result, not the raw
            // getPhoneNumber() value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, viewModelAddressGetName2PASSWORDNamePHONE);
            this.phoneView.setVisibility(viewModelAddressNullViewNamePASSWORDViewName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelAddressGetName);
            this.nameView.setVisibility(viewModelAddressNullViewNamePASSWORDViewName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Each amount goes to MoneyTextBinder with a unit string, the formatted number, the
            // product_detail_ratio string and false. The coupon uses money_unit_del and the
            // freight uses money_unit_add.
            MoneyTextBinder.setMoneyText(this.couponAmountView, viewModelOrderInfoGetTotalCouponAmountGetResourcesGetStringR_string_money_unit_del, viewModelOrderInfoGetTotalCouponAmountToString, this.couponAmountView.getResources().getString(R.string.product_detail_ratio), false);
            MoneyTextBinder.setMoneyText(this.needPayView, viewModelOrderInfoGetNeedPayAmountGetResourcesGetStringR_string_money_unit, viewModelOrderInfoGetNeedPayAmountToString, this.needPayView.getResources().getString(R.string.product_detail_ratio), false);
            MoneyTextBinder.setMoneyText(this.freightAmountView, viewModelOrderInfoGetTotalFreightAmountGetResourcesGetStringR_string_money_unit_add, viewModelOrderInfoGetTotalFreightAmountToString, this.freightAmountView.getResources().getString(R.string.product_detail_ratio), false);
            // The goods total reuses the money_unit string loaded from needPayView's resources, so
            // goods and amount-to-pay share one prefix.
            MoneyTextBinder.setMoneyText(this.goodsAmountView, viewModelOrderInfoGetNeedPayAmountGetResourcesGetStringR_string_money_unit, viewModelOrderInfoGetTotalGoodsAmountToString, this.goodsAmountView.getResources().getString(R.string.product_detail_ratio), false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.order
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 6 (0x40L): viewModel.address.get() != null == false
        flag 7 (0x80L): viewModel.address.get() != null == true
    flag mapping end*/
}
