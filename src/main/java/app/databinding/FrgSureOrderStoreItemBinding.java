/*
 * Binds one store block of the order confirmation from two variables. A remark string is shown in
 * the note field, and a SureOrderStoreInfo supplies the name, need-pay amount and logo for the
 * text views and image. Each setter records its value, sets its own dirty bit and requests a
 * rebind, and executeBindings refreshes only the views tied to the bits that were set. Bit 0x4
 * marks a full refresh, and the constructor sets it through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One store section of the order confirmation (frg_sure_order_store_item): the store logo and name
 * follow storeInfo, the note input shows remark, the amount shows the store's need-pay amount.
 */
public class FrgSureOrderStoreItemBinding extends SureOrderStoreItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are looked up by id; slots 1 to 4 have no entry and are found by their
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.goodsList, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.lineView, 7);
        sViewsWithIds.put(R.id.layoutPay, 8);
        sViewsWithIds.put(R.id.layoutAddress, 9);
        sViewsWithIds.put(R.id.layoutShipping, 10);
    }

    // views
    public final android.widget.TextView storeNameView;

    public FrgSureOrderStoreItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 root; 1 etNote; 2 ivStore; 3 textView; 4 tvAmount; 5 goodsList; 6 btnSubmit; 7 lineView; 8 layoutPay; 9 layoutAddress; 10 layoutShipping
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FrgSureOrderStoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[6]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[7]
                , (com.ralvanix.widget.common.round.RoundLinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]);
        // Slot 3 is also handed to the base class as its text view; this field keeps a second
        // reference, which executeBindings uses for the store name.
        this.storeNameView = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRemark(String remark) {
        this.mRemark = remark;
        synchronized (this) {
            // Bit 0x1 refreshes only the note field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setStoreInfo(com.ralvanix.mallcloud.model.bean.SureOrderStoreInfo storeInfo) {
        this.mStoreInfo = storeInfo;
        synchronized (this) {
            // Bit 0x2 reaches only the store-info branch, so the note field is left alone when
            // just the store changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.SureOrderStoreInfo storeInfo = this.mStoreInfo;
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            // Runs on a remark change or a full refresh; the remark is passed to the adapter as it
            // is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, this.mRemark);
        }
        // Store fields are written only when storeInfo is non-null; with null, the name, amount
        // and logo keep whatever they showed before.
        if ((dirtyFlags & (0x2L | 0x4L)) != 0 && storeInfo != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, storeInfo.getStoreName());
            // The amount goes through PriceFormatter before display, while the name and logo come
            // straight from storeInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, util.PriceFormatter.format(storeInfo.getStoreNeedPayAmount()));
            app.core.image.ImageLoader2.loadImage(this.ivStore, storeInfo.getStoreLogo(), null, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): remark
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
