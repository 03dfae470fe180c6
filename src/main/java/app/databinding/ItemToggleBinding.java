/*
 * Concrete binding for a toggle row that drives the visibility of a root ConstraintLayout and
 * three icons from two inherited Boolean flags, and sets a click listener on the root. Setters
 * store the value, set a dirty bit under the lock (0x1 visible, 0x2 listener, 0x4 second flag) and
 * request a rebind; invalidateAll sets 0x8, which every mask in executeBindings includes.
 * executeBindings takes and clears the bits, then touches only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemToggleBinding extends ItemToggleBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills the four slots without an id lookup table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemToggleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        View.OnClickListener clickListener = this.clickListener;
        Boolean secondVisible = this.secondVisible;
        // 0x9: visible changed
        long visibleDirty = dirtyFlags & 0x9L;
        // The default 0 equals View.VISIBLE, but it is applied only under the 0xc mask, where it
        // is always reassigned first.
        int stateIconVisibility = 0;
        int visibleViewGONEViewVISIBLE;
        if (visibleDirty != 0) {
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0) {
                dirtyFlags |= visibleBoolean ? 0x20L : 0x10L;
            }
            // Inverted: a visible flag of true hides the root with GONE, while false or null
            // (safeUnbox gives false) shows it.
            visibleViewGONEViewVISIBLE = visibleBoolean ? View.GONE : View.VISIBLE;
        } else {
            visibleViewGONEViewVISIBLE = 0;
        }
        // 0xc: secondVisible changed
        long secondVisibleDirty = dirtyFlags & 0xcL;
        int secondVisibleViewGONEViewVISIBLE;
        if (secondVisibleDirty != 0) {
            boolean secondVisibleBoolean = ViewDataBinding.safeUnbox(secondVisible);
            if (secondVisibleDirty != 0) {
                if (secondVisibleBoolean) {
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }
            // True hides firstIcon and secondIcon and shows stateIcon; false or null does the
            // opposite. For example, setSecondVisible(true) sets 0x4, the 0xc mask matches,
            // stateIcon becomes VISIBLE and the other two become GONE.
            secondVisibleViewGONEViewVISIBLE = secondVisibleBoolean ? View.GONE : View.VISIBLE;
            stateIconVisibility = secondVisibleBoolean ? View.VISIBLE : View.GONE;
        } else {
            secondVisibleViewGONEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.stateIcon.setVisibility(stateIconVisibility);
            this.firstIcon.setVisibility(secondVisibleViewGONEViewVISIBLE);
            this.secondIcon.setVisibility(secondVisibleViewGONEViewVISIBLE);
        }
        // Only a visible change or a full refresh touches the root, so a secondVisible change
        // alone leaves the root's visibility as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setVisibility(visibleViewGONEViewVISIBLE);
        }
        // 0xa covers the listener bit and a full refresh; a null listener is passed through as
        // well.
        if ((dirtyFlags & 0xaL) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        // All three setters follow this order: field first, then the bit under the lock, so
        // executeBindings reads the new value once it clears the bit.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setSecondVisible(Boolean SecondVisible) {
        this.secondVisible = SecondVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 alone, which still reaches every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public ItemToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout; slots 1, 3 and 2 go to the base constructor in that order,
        // and a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.stateIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so this never asks for a rebind.
        return false;
    }

}
