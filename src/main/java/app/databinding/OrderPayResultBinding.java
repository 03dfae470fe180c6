/*
 * Binds a payment result screen from two variables. bindInfo supplies a CreateOrderInfo and
 * showResult a Boolean outcome; each stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and recomputes only the
 * groups that changed. The info group fills the pay serial, formatted amount and address line; the
 * outcome group fills the result texts, the status colour and the visibility of the buttons.
 * invalidateAll sets a bit that forces both groups, and the constructor calls it so the first pass
 * fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

import util.PriceFormatter;

public class OrderPayResultBinding extends OrderPayResultBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that take no binding expression are found by id into slots 10 to 17; slots 0 to 9
        // hold the root and the views that bindings write to.
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tvOrderTitle, 11);
        sViewsWithIds.put(R.id.tvOrderBHTitle, 12);
        sViewsWithIds.put(R.id.tvLineTitle, 13);
        sViewsWithIds.put(R.id.tvInfoTitle, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.toolbarLayout, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
    }
    /**
     * Bit 0x1 marks new order info, 0x2 a new outcome and 0x4 a full invalidation; the initial -1
     * has every bit set.
     */
    public long mDirtyFlags = -1L;

    public OrderPayResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }
    public OrderPayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[5]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[4]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[3]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags of the ten bound views, including the root; the id-mapped views in slots
        // 10 to 17 are not touched.
        this.coordinatorLayout.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.addressText.setTag(null);
        this.statusText.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPrice.setTag(null);
        this.tvResult.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x5 and 0x6, so the next pass recomputes the info
                // group and the outcome group even if neither variable has been set.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public void bindInfo(com.ralvanix.mallcloud.model.bean.CreateOrderInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Only the info bit is set. If nothing else is dirty, the next pass skips the outcome
            // group and leaves the buttons, status colour and result texts as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void showResult(java.lang.Boolean PaySuccess) {
        this.mPaySuccess = PaySuccess;
        synchronized(this) {
            // Marks just the outcome group; a null Boolean is stored as is and is only turned into
            // false when the pass unboxes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied into locals once, so the whole pass works from one consistent
        // pair even if a setter replaces a field meanwhile.
        com.ralvanix.mallcloud.model.bean.CreateOrderInfo info = mInfo;
        java.lang.Boolean paySuccess = mPaySuccess;
        java.lang.String infoPaySn = null;
        java.lang.String PriceFormatterFormatInfoPayAmountString = null;
        java.lang.String addressTextAndroidStringPayAddress = null;
        java.lang.String tvResultAppBindingStringPaySuccessTvResultAppBindingStringPayFailure = null;
        java.lang.String tvStatusAppBindingStringPaySuccessTvStatusAppBindingStringPayFailure = null;
        int statusTextColor = 0;
        int paySuccessViewVISIBLEViewGONE = 0;
        int paySuccessViewGONEViewVISIBLE = 0;

        // 0x5 is the info bit or the invalidate bit. For example, after only showResult the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the address, order number and price keep their last
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
                java.math.BigDecimal infoPayAmount = null;
                com.ralvanix.mallcloud.model.bean.CreateOrderAddress infoReceiveAddressVO = null;

                // With null info, the pay serial and address parts stay null, and a null amount is
                // still passed to PriceFormatter.format.
                if (info != null) {
                    // read Info.payAmount
                    infoPayAmount = info.getPayAmount();
                    // read Info.receiveAddressVO
                    infoReceiveAddressVO = info.getReceiveAddressVO();
                    // read Info.paySn
                    infoPaySn = info.getPaySn();
                }

                // read PriceFormatter.format(Info.payAmount)
                PriceFormatterFormatInfoPayAmountString = PriceFormatter.format(infoPayAmount);

                java.lang.String infoReceiveAddressVOAddress = null;
                java.lang.String infoReceiveAddressVOUsername = null;
                java.lang.String infoReceiveAddressVOPhoneNumber = null;
                // A missing address object leaves the user name, phone and address null. They are
                // still formatted into pay_address, so each shows as the text null rather than the
                // line being skipped.
                if (infoReceiveAddressVO != null) {
                    // read Info.receiveAddressVO.address()
                    infoReceiveAddressVOAddress = infoReceiveAddressVO.address();
                    // read Info.receiveAddressVO.username
                    infoReceiveAddressVOUsername = infoReceiveAddressVO.getUsername();
                    // read Info.receiveAddressVO.phoneNumber
                    infoReceiveAddressVOPhoneNumber = infoReceiveAddressVO.getPhoneNumber();
                }

                // The arguments go in the order user name, phone number, address, so the
                // placeholders in the pay_address resource must take them in that order.
                addressTextAndroidStringPayAddress = addressText.getResources().getString(R.string.pay_address, infoReceiveAddressVOUsername, infoReceiveAddressVOPhoneNumber, infoReceiveAddressVOAddress);
        }
        // 0x6 is the outcome bit or the invalidate bit. Inside, safeUnbox turns a null outcome
        // into false, so an unset result is shown as a failure.
        if ((dirtyFlags & 0x6L) != 0) {
                // read PaySuccess
                boolean paySuccessUnboxed = ViewDataBinding.safeUnbox(paySuccess);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(paySuccessUnboxed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                android.content.res.Resources tvResultResources = tvResult.getResources();
                // For example, success gives pay_success on tvResult and statusText, the colour
                // main_33, the first and second buttons visible, and the third button and tvStatus
                // gone. Failure gives pay_failure, main_red and the opposite visibility.
                tvResultAppBindingStringPaySuccessTvResultAppBindingStringPayFailure = paySuccessUnboxed ? tvResultResources.getString(R.string.pay_success) : tvResultResources.getString(R.string.pay_failure);
                paySuccessViewGONEViewVISIBLE = paySuccessUnboxed ? View.GONE : View.VISIBLE;
                tvStatusAppBindingStringPaySuccessTvStatusAppBindingStringPayFailure = paySuccessUnboxed ? statusText.getResources().getString(R.string.pay_success) : statusText.getResources().getString(R.string.pay_failure);
                statusTextColor = getColorFromResource(statusText, paySuccessUnboxed ? R.color.main_33 : R.color.main_red);
                paySuccessViewVISIBLEViewGONE = paySuccessUnboxed ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Views are written only after every value has been computed, and each group is
            // written under the same mask that computed it, so a view never receives a default
            // value from a group that did not run.
            this.firstButton.setVisibility(paySuccessViewVISIBLEViewGONE);
            this.secondButton.setVisibility(paySuccessViewVISIBLEViewGONE);
            this.thirdButton.setVisibility(paySuccessViewGONEViewVISIBLE);
            this.statusText.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, tvStatusAppBindingStringPaySuccessTvStatusAppBindingStringPayFailure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, tvResultAppBindingStringPaySuccessTvResultAppBindingStringPayFailure);
            this.tvStatus.setVisibility(paySuccessViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The library setText leaves a view untouched when its text already matches, so
            // rewriting unchanged info costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextAndroidStringPayAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, infoPaySn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, PriceFormatterFormatInfoPayAmountString);
        }
    }
}
