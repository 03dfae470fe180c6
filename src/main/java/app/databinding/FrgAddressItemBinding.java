/*
 * Binds one address row to a ShippingAddress item and a click listener; both values and the views
 * live in fields of the parent AddressItemBinding. Each setter stores its value, raises its own
 * dirty bit and schedules a rebind. executeBindings then redraws only what the raised bits cover:
 * the item bit refreshes the name, the address and the default mark, and the listener bit
 * re-attaches the click listener on editView. Nothing is observed, so later changes inside the
 * item show only after setItem is called again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One shipping-address row (frg_address_item): name, address and the default mark follow item; the
 * edit icon gets clickListener. The phone text is set by AddressViewHolder.
 */
public class FrgAddressItemBinding extends AddressItemBinding {

    /**
     * Null because the row includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only phoneText is found by id; slots 1 to 4 are the views with expressions, found
        // through their binding tags.
        sViewsWithIds.put(R.id.phoneText, 5);
    }

    public FrgAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 nameText; 2 addressText; 3 defaultText; 4 editView; 5 phoneText
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgAddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent constructor in its own parameter order, which differs from
        // slot order: phoneText from slot 5 is passed second.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Slots 0 to 4 had their mapping tags cleared above; slot 5 was found by id and had none.
        // The root is now tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings, so the first pass sets the texts, the
            // default mark and the listener.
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
    public void setItem(com.ralvanix.mallcloud.model.bean.ShippingAddress item) {
        this.item = item;
        synchronized (this) {
            // Raising only 0x1 leaves the click listener alone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Raising only 0x2 re-attaches the listener without rereading the item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so a setter call during the pass schedules a
        // fresh one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.ShippingAddress item = this.item;
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, item != null ? item.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, item != null ? item.addressDetail() : null);
            // Example: a null item or isDefaultAddr false gives GONE, so the mark takes no space;
            // only a non-null default address makes it visible.
            this.defaultText.setVisibility(item != null && item.isDefaultAddr() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // A null listener clears any listener attached earlier to editView.
            this.editView.setOnClickListener(this.clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
