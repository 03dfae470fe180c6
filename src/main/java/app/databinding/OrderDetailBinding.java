/*
 * Fills an order detail screen from an OrderInfo and an image host. It covers the receiver's name,
 * phone and address, the store, order number, time, note, money lines, pay-type label, and the
 * refund request's reason, handle note, description and proof-picture visibility. setInfo marks
 * bit 0x2, setImageHost bit 0x1 and invalidateAll bit 0x4. executeBindings snapshots these,
 * derives every value in one pass and writes only the views whose inputs changed. Higher bits,
 * from 0x8 up, are set during the pass to record which branch each null or empty check took, and
 * later steps read them to choose a formatted or a zero amount. A host-only change refreshes just
 * the store logo.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.OrderInfo;
import com.ralvanix.mallcloud.model.bean.OrderServiceRequestInfo;

import app.login.binding.MoneyTextBinder;
import util.PriceFormatter;
import app.core.image.ImageLoader2;

import java.math.BigDecimal;

public class OrderDetailBinding extends OrderDetailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here carry only an id and no binding expression; they fill slots 21 to 61,
        // after the tagged views in 0 to 20.
        sViewsWithIds.put(R.id.appbar, 21);
        sViewsWithIds.put(R.id.toolbar_layout, 22);
        sViewsWithIds.put(R.id.tvType, 23);
        sViewsWithIds.put(R.id.tvTypeTip, 24);
        sViewsWithIds.put(R.id.tvStatus, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.srcollView, 27);
        sViewsWithIds.put(R.id.viewShReason, 28);
        sViewsWithIds.put(R.id.textView24, 29);
        sViewsWithIds.put(R.id.viewShReplay, 30);
        sViewsWithIds.put(R.id.textView19, 31);
        sViewsWithIds.put(R.id.ivCancel, 32);
        sViewsWithIds.put(R.id.tvExp, 33);
        sViewsWithIds.put(R.id.view1, 34);
        // The only id here taken from a different R class than the rest.
        sViewsWithIds.put(com.ralvanix.core.R.id.ivLogo, 35);
        sViewsWithIds.put(R.id.view3, 36);
        sViewsWithIds.put(R.id.tvOrder, 37);
        sViewsWithIds.put(R.id.ivRight, 38);
        sViewsWithIds.put(R.id.recyclerView, 39);
        sViewsWithIds.put(R.id.view2, 40);
        sViewsWithIds.put(R.id.tvMemoTip, 41);
        sViewsWithIds.put(R.id.view4, 42);
        sViewsWithIds.put(R.id.textView2, 43);
        sViewsWithIds.put(R.id.textView5, 44);
        sViewsWithIds.put(R.id.view6, 45);
        sViewsWithIds.put(R.id.tvContact, 46);
        sViewsWithIds.put(R.id.view7, 47);
        sViewsWithIds.put(R.id.textView6, 48);
        sViewsWithIds.put(R.id.textView7, 49);
        sViewsWithIds.put(R.id.textView8, 50);
        sViewsWithIds.put(R.id.textView44, 51);
        sViewsWithIds.put(R.id.view8, 52);
        sViewsWithIds.put(R.id.viewOpea, 53);
        sViewsWithIds.put(R.id.btnCancel, 54);
        sViewsWithIds.put(R.id.btnBuyAgain, 55);
        sViewsWithIds.put(R.id.btnSqsh, 56);
        sViewsWithIds.put(R.id.btnYqsh, 57);
        sViewsWithIds.put(R.id.btnGoComment, 58);
        sViewsWithIds.put(R.id.btnComment, 59);
        sViewsWithIds.put(R.id.btnSureGet, 60);
        sViewsWithIds.put(R.id.btnPayNow, 61);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final TextView couponAmountText;
    public final TextView totalAmountText;
    public final TextView freightAmountText;
    public final TextView payTypeText;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 62 slots: the root at 0, tagged views up to 20 and the id-only views up to 61.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[55]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[54]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[59]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[58]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[61]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[56]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[60]
            , (com.ralvanix.widget.common.round.RoundButton) bindings[57]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ralvanix.widget.common.round.RoundTextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[34]
            , (android.view.View) bindings[40]
            , (com.ralvanix.widget.common.round.RoundRelativeLayout) bindings[36]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[42]
            , (android.view.View) bindings[45]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[47]
            , (android.view.View) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[28]
            , (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[30]
            );
        // Each view found by its binding tag has that tag cleared once mapped, starting with the
        // store logo at slot 10.
        this.storeLogoImage.setTag(null);
        // The root and four amount text views are held in this class rather than passed to the
        // base constructor.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.couponAmountText = (android.widget.TextView) bindings[15];
        this.couponAmountText.setTag(null);
        this.totalAmountText = (android.widget.TextView) bindings[16];
        this.totalAmountText.setTag(null);
        this.freightAmountText = (android.widget.TextView) bindings[17];
        this.freightAmountText.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[19];
        this.payTypeText.setTag(null);
        this.proofPicsLabel.setTag(null);
        this.reasonText.setTag(null);
        this.descriptionLabel.setTag(null);
        this.descriptionText.setTag(null);
        this.replayRecyclerView.setTag(null);
        this.handleNoteText.setTag(null);
        this.discountAmountText.setTag(null);
        this.payAmountText.setTag(null);
        this.detailAddressText.setTag(null);
        this.noteText.setTag(null);
        this.receiverPhoneText.setTag(null);
        this.receiverNameText.setTag(null);
        this.orderSnText.setTag(null);
        this.createTimeText.setTag(null);
        this.storeNameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    /**
     * All bits are set until invalidateAll narrows the flags to 0x4, so a fresh binding reports
     * pending work.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void setInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every order field and also rebuild the logo URL.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setImageHost(String baseUrl) {
        this.baseUrl = baseUrl;
        synchronized(this) {
            // Bit 0x1 alone only recomputes the store logo URL; the text views are left as they
            // are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside both the 0x7 and 0x6 masks, so a full invalidation refreshes the logo
            // and every text.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; setters called during this pass add bits for a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String baseUrl = this.baseUrl;
        OrderInfo orderInfo = this.orderInfo;
        String orderInfoNote = null;
        String orderInfoDetailAddress = null;
        String orderInfoReceiverName = null;
        String orderInfoOrderSn = null;
        String orderInfoCreateTime = null;
        String orderInfoStoreName = null;
        BigDecimal orderInfoDiscountAmount = null;
        BigDecimal orderInfoCouponAmount = null;
        BigDecimal orderInfoFreightAmount = null;
        BigDecimal orderInfoTotalAmount = null;
        // Stays 0 when orderInfo is null, which matches neither 12 nor 15, so the shi_pay label is
        // chosen.
        int orderInfoStatus = 0;
        String orderInfoRefundApplicationReason = null;
        String orderInfoRefundApplicationHandleNote = null;
        String orderInfoRefundApplicationDescription = null;
        String formattedReceiverPhone = null;
        String payAmountValue = null;
        String storeLogoUrl = null;
        boolean orderInfoDiscountAmountNull = false;
        boolean orderInfoCouponAmountNull = false;
        boolean orderInfoFreightAmountNull = false;
        boolean orderInfoStatusCOmmentOk = false;
        boolean orderInfoTotalAmountNull = false;
        int proofPicsVisibility = 0;
        int descriptionVisibility = 0;
        // The outer mask covers a host, info or full refresh; the inner mask 0x6 excludes the
        // host, so a host-only change skips the order fields.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                String orderInfoReceiverPhone = null;
                BigDecimal orderInfoPayAmount = null;
                OrderServiceRequestInfo orderInfoRefundApplication = null;
                // With a null orderInfo all order fields stay null and the status stays 0; the
                // later null checks then route every amount to the zero fallback.
                if (orderInfo != null) {
                    orderInfoNote = orderInfo.getNote();
                    orderInfoRefundApplication = orderInfo.getRefundApplication();
                    orderInfoDetailAddress = orderInfo.getDetailAddress();
                    orderInfoPayAmount = orderInfo.getPayAmount();
                    orderInfoReceiverName = orderInfo.getReceiverName();
                    orderInfoOrderSn = orderInfo.getOrderSn();
                    orderInfoCreateTime = orderInfo.getCreateTime();
                    orderInfoDiscountAmount = orderInfo.getDiscountAmount();
                    orderInfoStoreName = orderInfo.getStoreName();
                    orderInfoCouponAmount = orderInfo.getCouponAmount();
                    orderInfoReceiverPhone = orderInfo.getReceiverPhone();
                    orderInfoFreightAmount = orderInfo.getFreightAmount();
                    orderInfoStatus = orderInfo.getStatus();
                    orderInfoTotalAmount = orderInfo.getTotalAmount();
                }
                String orderInfoRefundApplicationProofPics = null;
                // Without a refund request its four texts stay null, and both refund visibilities
                // resolve to GONE through the empty checks below.
                if (orderInfoRefundApplication != null) {
                    orderInfoRefundApplicationReason = orderInfoRefundApplication.getReason();
                    orderInfoRefundApplicationHandleNote = orderInfoRefundApplication.getHandleNote();
                    orderInfoRefundApplicationProofPics = orderInfoRefundApplication.getProofPics();
                    orderInfoRefundApplicationDescription = orderInfoRefundApplication.getDescription();
                }
                // The pay amount has no zero fallback; it is handed to the formatter as read, null
                // included.
                String payAmountPrice = PriceFormatter.format(orderInfoPayAmount);
                orderInfoDiscountAmountNull = (orderInfoDiscountAmount) == (null);
                orderInfoCouponAmountNull = (orderInfoCouponAmount) == (null);
                formattedReceiverPhone = PriceFormatter.formatPhone(orderInfoReceiverPhone);
                orderInfoFreightAmountNull = (orderInfoFreightAmount) == (null);
                // Status 12 sets bit 0x4000 and forces the yin_pay label later; any other status
                // sets 0x2000.
                orderInfoStatusCOmmentOk = (orderInfoStatus) == (12);
                orderInfoTotalAmountNull = (orderInfoTotalAmount) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    // Each null check below records its outcome as a pair of bits, e.g. a null
                    // discount sets 0x1000 and a non-null one sets 0x800, and the amount
                    // formatting after this block reads those bits.
                    if(orderInfoDiscountAmountNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderInfoCouponAmountNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderInfoFreightAmountNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderInfoStatusCOmmentOk) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderInfoTotalAmountNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // TextUtils.isEmpty treats null and the empty string alike, so a missing or blank
                // proof-pics or description value hides its views.
                boolean proofPicsEmpty = TextUtils.isEmpty(orderInfoRefundApplicationProofPics);
                boolean descriptionEmpty = TextUtils.isEmpty(orderInfoRefundApplicationDescription);
                // The formatted pay amount is inserted into the money_value resource format.
                payAmountValue = payAmountText.getResources().getString(R.string.money_value, payAmountPrice);
                if ((dirtyFlags & 0x6L) != 0) {
                    if(proofPicsEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(descriptionEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: proof pics "" gives proofPicsEmpty true, bit 0x40000 and GONE; a
                // non-empty value gives 0x20000 and VISIBLE.
                proofPicsVisibility = proofPicsEmpty ? View.GONE : View.VISIBLE;
                descriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            }
            // Java string concatenation yields the text null for a null host, order or logo, e.g.
            // host "img/" with logo "s.png" gives "img/s.png", and with no order gives "img/null".
            storeLogoUrl = baseUrl + (orderInfo != null ? orderInfo.getOrderStoreLogo() : null);
        }

        // status 12 or 15 shows the yin_pay label instead of shi_pay
        boolean useYinPay = false;
        // Example: status 15 sets 0x2000 above, so useYinPay becomes true here; status 12 sets
        // 0x4000 instead and is caught further down, and status 0 stays false.
        if ((dirtyFlags & 0x2000L) != 0 && orderInfoStatus == 15) {
            useYinPay = true;
        }
        // Non-null amounts are formatted here from their 0x200, 0x8, 0x8000 and 0x800 bits; null
        // ones stay null until replaced below.
        String totalAmountPrice = (dirtyFlags & 0x200L) != 0 ? PriceFormatter.format(orderInfoTotalAmount) : null;
        String couponAmountPrice = (dirtyFlags & 0x8L) != 0 ? PriceFormatter.format(orderInfoCouponAmount) : null;
        String freightAmountPrice = (dirtyFlags & 0x8000L) != 0 ? PriceFormatter.format(orderInfoFreightAmount) : null;
        String discountAmountPrice = (dirtyFlags & 0x800L) != 0 ? PriceFormatter.format(orderInfoDiscountAmount) : null;
        String freightAmountValue;
        String payTypeValue;
        String couponAmountValue;
        String discountAmountValue;
        // The whole formatting block runs only when the info or everything is dirty, matching the
        // 0x6 guard on the text setters.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null coupon, total, discount or freight amount is replaced by the formatter's
            // output for BigDecimal.ZERO, so the money line gets a zero rather than a null amount.
            if (orderInfoCouponAmountNull) {
                couponAmountPrice = PriceFormatter.format(BigDecimal.ZERO);
            }
            // Example: a null total sets 0x400, so the earlier expression left totalAmountPrice
            // null and this line substitutes the zero price.
            if (orderInfoTotalAmountNull) {
                totalAmountPrice = PriceFormatter.format(BigDecimal.ZERO);
            }
            if (orderInfoDiscountAmountNull) {
                discountAmountPrice = PriceFormatter.format(BigDecimal.ZERO);
            }
            if (orderInfoStatusCOmmentOk) {
                useYinPay = true;
            }
            if (orderInfoFreightAmountNull) {
                freightAmountPrice = PriceFormatter.format(BigDecimal.ZERO);
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(useYinPay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Coupon and discount use the del_money format and freight uses add_money, each filled
            // with the price string chosen above.
            couponAmountValue = couponAmountText.getResources().getString(R.string.del_money, couponAmountPrice);
            discountAmountValue = discountAmountText.getResources().getString(R.string.del_money, discountAmountPrice);
            payTypeValue = payTypeText.getResources().getString(useYinPay ? R.string.yin_pay : R.string.shi_pay);
            freightAmountValue = freightAmountText.getResources().getString(R.string.add_money, freightAmountPrice);
        } else {
            // Reached only for a host-only change; these values are never written, because the
            // text setters share the 0x6 mask.
            freightAmountValue = null;
            discountAmountValue = null;
            payTypeValue = null;
            couponAmountValue = null;
            totalAmountPrice = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The logo loads on any dirty bit, including a host-only change.
            ImageLoader2.loadImage(this.storeLogoImage, storeLogoUrl, null, null, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The 0x6 guard means a host-only change leaves all these views untouched.
            TextViewBindingAdapter.setText(this.couponAmountText, couponAmountValue);
            // The total goes through MoneyTextBinder with the money_unit and product_detail_ratio
            // strings rather than a plain setText.
            MoneyTextBinder.setMoneyText(this.totalAmountText, this.totalAmountText.getResources().getString(R.string.money_unit), totalAmountPrice,
                    this.totalAmountText.getResources().getString(R.string.product_detail_ratio), true);
            TextViewBindingAdapter.setText(this.freightAmountText, freightAmountValue);
            TextViewBindingAdapter.setText(this.payTypeText, payTypeValue);
            // The proof-pics label and the replay recycler view share one visibility, as do the
            // description label and text.
            this.proofPicsLabel.setVisibility(proofPicsVisibility);
            TextViewBindingAdapter.setText(this.reasonText, orderInfoRefundApplicationReason);
            this.descriptionLabel.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, orderInfoRefundApplicationDescription);
            this.descriptionText.setVisibility(descriptionVisibility);
            this.replayRecyclerView.setVisibility(proofPicsVisibility);
            TextViewBindingAdapter.setText(this.handleNoteText, orderInfoRefundApplicationHandleNote);
            TextViewBindingAdapter.setText(this.discountAmountText, discountAmountValue);
            TextViewBindingAdapter.setText(this.payAmountText, payAmountValue);
            TextViewBindingAdapter.setText(this.detailAddressText, orderInfoDetailAddress);
            TextViewBindingAdapter.setText(this.noteText, orderInfoNote);
            // The phone is shown as returned by PriceFormatter.formatPhone, not as stored.
            TextViewBindingAdapter.setText(this.receiverPhoneText, formattedReceiverPhone);
            TextViewBindingAdapter.setText(this.receiverNameText, orderInfoReceiverName);
            TextViewBindingAdapter.setText(this.orderSnText, orderInfoOrderSn);
            TextViewBindingAdapter.setText(this.createTimeText, orderInfoCreateTime);
            TextViewBindingAdapter.setText(this.storeNameText, orderInfoStoreName);
        }
    }
}
