/*
 * Holds typed references to the views of the frg_order_info layout plus two bindable variables: an
 * order object and an image host string. A caller gets an instance from inflate or bind, which
 * pass the layout id to the data-binding library; the library builds the concrete subclass, and
 * the subclass hands the views to the protected constructor. The caller then supplies data through
 * setInfo and setImageHost, which this class leaves abstract, and reads it back through getInfo
 * and getImageHost. The view fields are final and set once, so they stay fixed for the life of the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Base of the order-detail page (frg_order_info): status header, after-sales rows, store and goods,
 * address, amounts and the action buttons; bound to the OrderInfo and the image base URL.
 */
public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    /**
     * Like every view field below, this one is final and marked NonNull. It is assigned once in
     * the constructor, and callers may use it without a null check.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnBuyAgain;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnCancel;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnComment;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnGoComment;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnPayNow;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnSqsh;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnSureGet;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundButton btnYqsh;
    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.ImageView storeLogoImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView replayRecyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView srcollView;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView reasonText;
    @NonNull
    public final android.widget.TextView handleNoteText;
    @NonNull
    public final android.widget.TextView descriptionLabel;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView proofPicsLabel;
    @NonNull
    public final android.widget.TextView textView44;
    @NonNull
    public final android.widget.TextView createTimeText;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView storeNameText;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.TextView detailAddressText;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundTextView tvExp;
    @NonNull
    public final android.widget.TextView receiverPhoneText;
    @NonNull
    public final android.widget.TextView tvMemoTip;
    @NonNull
    public final android.widget.TextView payAmountText;
    @NonNull
    public final android.widget.TextView discountAmountText;
    @NonNull
    public final android.widget.LinearLayout tvOrder;
    @NonNull
    public final android.widget.TextView receiverNameText;
    @NonNull
    public final android.widget.TextView orderSnText;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundTextView tvStatus;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvTypeTip;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundConstraintLayout view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundRelativeLayout viewStore;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundConstraintLayout view4;
    @NonNull
    public final android.view.View viewCall;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundConstraintLayout view7;
    @NonNull
    public final android.view.View view8;
    @NonNull
    public final android.widget.LinearLayout viewOpea;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundConstraintLayout viewShReason;
    @NonNull
    public final com.ralvanix.widget.common.round.RoundConstraintLayout viewShReplay;
    /**
     * Backing field for getInfo. Nothing in this class writes it, so it stays null until subclass
     * code assigns it.
     */
    @Nullable
    protected com.ralvanix.mallcloud.model.bean.OrderInfo orderInfo;
    /**
     * Backing field for getImageHost. Like orderInfo, only code outside this class body assigns
     * it, so it starts null.
     */
    @Nullable
    protected String baseUrl;

    /**
     * A subclass constructor calls this with views already found in the inflated hierarchy.
     * Arguments must come in the same order as the fields they fill. Many neighbouring parameters
     * share a type, such as the long run of TextView parameters or the eight RoundButton ones. A
     * shifted argument there still compiles but wires the wrong view to a field.
     */
    protected OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , com.ralvanix.widget.common.round.RoundButton btnBuyAgain
            , com.ralvanix.widget.common.round.RoundButton btnCancel
            , com.ralvanix.widget.common.round.RoundButton btnComment
            , com.ralvanix.widget.common.round.RoundButton btnGoComment
            , com.ralvanix.widget.common.round.RoundButton btnPayNow
            , com.ralvanix.widget.common.round.RoundButton btnSqsh
            , com.ralvanix.widget.common.round.RoundButton btnSureGet
            , com.ralvanix.widget.common.round.RoundButton btnYqsh
            , android.widget.ImageView ivCancel
            , android.widget.ImageView ivLogo
            , android.widget.ImageView ivRight
            , android.widget.ImageView storeLogoImage
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.recyclerview.widget.RecyclerView replayRecyclerView
            , androidx.core.widget.NestedScrollView srcollView
            , android.widget.TextView textView19
            , android.widget.TextView textView2
            , android.widget.TextView descriptionText
            , android.widget.TextView reasonText
            , android.widget.TextView handleNoteText
            , android.widget.TextView descriptionLabel
            , android.widget.TextView textView24
            , android.widget.TextView proofPicsLabel
            , android.widget.TextView textView44
            , android.widget.TextView createTimeText
            , android.widget.TextView textView5
            , android.widget.TextView textView6
            , android.widget.TextView textView7
            , android.widget.TextView textView8
            , android.widget.TextView storeNameText
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , android.widget.TextView detailAddressText
            , android.widget.TextView tvContact
            , com.ralvanix.widget.common.round.RoundTextView tvExp
            , android.widget.TextView receiverPhoneText
            , android.widget.TextView tvMemoTip
            , android.widget.TextView payAmountText
            , android.widget.TextView discountAmountText
            , android.widget.LinearLayout tvOrder
            , android.widget.TextView receiverNameText
            , android.widget.TextView orderSnText
            , com.ralvanix.widget.common.round.RoundTextView tvStatus
            , android.widget.TextView noteText
            , android.widget.TextView tvOrderStatus
            , android.widget.TextView tvTypeTip
            , com.ralvanix.widget.common.round.RoundConstraintLayout view1
            , android.view.View view2
            , com.ralvanix.widget.common.round.RoundRelativeLayout viewStore
            , com.ralvanix.widget.common.round.RoundConstraintLayout view4
            , android.view.View viewCall
            , com.ralvanix.widget.common.round.RoundConstraintLayout view7
            , android.view.View view8
            , android.widget.LinearLayout viewOpea
            , com.ralvanix.widget.common.round.RoundConstraintLayout viewShReason
            , com.ralvanix.widget.common.round.RoundConstraintLayout viewShReplay) {
        // Java requires this call to run first. It gives ViewDataBinding the binding component,
        // the root view and the count of observable local fields, and ViewDataBinding sizes its
        // tracking of observed variables by that count.
        super(_bindingComponent, _root, _localFieldCount);
        // These are plain reference copies with no null checks. A null argument would break the
        // NonNull promise on the field without any error at construction.
        this.appbar = appbar;
        this.btnBuyAgain = btnBuyAgain;
        this.btnCancel = btnCancel;
        this.btnComment = btnComment;
        this.btnGoComment = btnGoComment;
        this.btnPayNow = btnPayNow;
        this.btnSqsh = btnSqsh;
        this.btnSureGet = btnSureGet;
        this.btnYqsh = btnYqsh;
        this.ivCancel = ivCancel;
        this.ivLogo = ivLogo;
        this.ivRight = ivRight;
        this.storeLogoImage = storeLogoImage;
        this.recyclerView = recyclerView;
        this.replayRecyclerView = replayRecyclerView;
        this.srcollView = srcollView;
        this.textView19 = textView19;
        this.textView2 = textView2;
        this.descriptionText = descriptionText;
        this.reasonText = reasonText;
        this.handleNoteText = handleNoteText;
        this.descriptionLabel = descriptionLabel;
        this.textView24 = textView24;
        this.proofPicsLabel = proofPicsLabel;
        this.textView44 = textView44;
        this.createTimeText = createTimeText;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.storeNameText = storeNameText;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.detailAddressText = detailAddressText;
        this.tvContact = tvContact;
        this.tvExp = tvExp;
        this.receiverPhoneText = receiverPhoneText;
        this.tvMemoTip = tvMemoTip;
        this.payAmountText = payAmountText;
        this.discountAmountText = discountAmountText;
        this.tvOrder = tvOrder;
        this.receiverNameText = receiverNameText;
        this.orderSnText = orderSnText;
        this.tvStatus = tvStatus;
        this.noteText = noteText;
        this.tvOrderStatus = tvOrderStatus;
        this.tvTypeTip = tvTypeTip;
        this.view1 = view1;
        this.view2 = view2;
        this.viewStore = viewStore;
        this.view4 = view4;
        this.viewCall = viewCall;
        this.view7 = view7;
        this.view8 = view8;
        this.viewOpea = viewOpea;
        this.viewShReason = viewShReason;
        this.viewShReplay = viewShReplay;
    }

    /**
     * Abstract, so the concrete subclass decides how an order, or null, reaches the views. getInfo
     * only mirrors orderInfo, so it reports the new order only if the subclass writes that field.
     */
    public abstract void setInfo(@Nullable com.ralvanix.mallcloud.model.bean.OrderInfo info);

    /**
     * Returns the stored reference itself, so changes made through the result change the bound
     * object. The result is null until subclass code assigns orderInfo.
     */
    @Nullable
    public com.ralvanix.mallcloud.model.bean.OrderInfo getInfo() {
        return orderInfo;
    }

    /**
     * Abstract counterpart of getImageHost. Because getImageHost reads baseUrl, the two agree only
     * if the implementation writes that field.
     */
    public abstract void setImageHost(@Nullable String imageHost);

    /**
     * Reads the field named baseUrl, not one named after the method. A null result means no host
     * has been stored yet.
     */
    @Nullable
    public String getImageHost() {
        return baseUrl;
    }

    /**
     * Inflates frg_order_info through ViewDataBinding.inflateInternal with the default binding
     * component. root supplies layout parameters, and when attachToRoot is true it also becomes
     * the parent, so the returned binding's root view is already added to it.
     */
    @NonNull
    public static OrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the process-wide component, which may be
        // null, and it is forwarded unchanged.
        return ViewDataBinding.<OrderDetailBaseBinding>inflateInternal(inflater, R.layout.frg_order_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience form with no parent. With null and false the root view is not attached and gets
     * no layout parameters from a parent, so a caller that later adds it to a container must
     * supply them.
     */
    @NonNull
    public static OrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that was already inflated from frg_order_info. The cast assumes the library
     * maps that layout to this class. Unlike the two inflate methods, this one carries no NonNull
     * result annotation.
     */
    public static OrderDetailBaseBinding bind(@NonNull View view) {
        return (OrderDetailBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_order_info);
    }
}
