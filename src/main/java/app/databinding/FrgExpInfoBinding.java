/*
 * Binds the express-info layout to three strings. Each setter stores its value, sets its own bit
 * (0x1, 0x2 or 0x4) and requests a rebind. executeBindings updates only the text views whose bit,
 * or the invalidate bit 0x8, is set. For example, calling only setComName leaves the flags at 0x2,
 * so only tvComName is rewritten. The copy button comes by id and is not bound to anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Express-info screen (frg_exp_info): the three texts follow orderSn, comName and expCode.
 */
public class FrgExpInfoBinding extends ExpInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the copy button is looked up by id. The three text views are bound through layout
        // tags to slots 1 to 3.
        sViewsWithIds.put(R.id.btnCopy, 4);
    }

    public FrgExpInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 root; 1 tvOrderSn; 2 tvComName; 3 tvExpCode; 4 btnCopy
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FrgExpInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor: the three text views in slots 1 to 3, then
        // the button in slot 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate bit and makes every branch in executeBindings run, so all
            // three texts are set on the first pass.
            mDirtyFlags = 0x8L;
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
    public void setOrderSn(String orderSn) {
        // The field is set before the bit, so a pass that sees 0x1 reads the new value.
        this.orderSn = orderSn;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Each variable notifies with its own generated id, so observers can tell the three apart.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setComName(String comName) {
        this.comName = comName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setExpCode(String expCode) {
        this.expCode = expCode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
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
        // The condition is true when orderSn changed or a full invalidate is pending, and false
        // when only another string changed.
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
            // The library adapter compares the new text with the current text and only calls
            // setText when they differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSn, this.orderSn);
        }
        if ((dirtyFlags & (0x2L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComName, this.comName);
        }
        // With flags 0x4 or 0x8 this rewrites tvExpCode. A null expCode is passed to the adapter
        // as is.
        if ((dirtyFlags & (0x4L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpCode, this.expCode);
        }
    }
    /* flag mapping
        flag 0 (0x1L): orderSn
        flag 1 (0x2L): comName
        flag 2 (0x4L): expCode
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
