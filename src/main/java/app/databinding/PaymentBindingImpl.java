/*
 * Maps the views of a layout with price and countdown texts, two choices in a radio group, a pay
 * button and a collapsing toolbar into typed fields of the superclass. It declares no variables
 * and registers no observables, so its only state is the pending flag. invalidateAll sets that
 * flag, and executeBindings just clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;

public class PaymentBindingImpl extends RadioTitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPrice, 1);
        sViewsWithIds.put(R.id.tvTimeDjs, 2);
        sViewsWithIds.put(R.id.vHen, 3);
        sViewsWithIds.put(R.id.tvZfBt, 4);
        sViewsWithIds.put(R.id.ivZFB, 5);
        sViewsWithIds.put(R.id.tvZfBTitle, 6);
        sViewsWithIds.put(R.id.ivWx, 7);
        sViewsWithIds.put(R.id.tvWxTitle, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.radioZFB, 10);
        sViewsWithIds.put(R.id.radioWX, 11);
        sViewsWithIds.put(R.id.tvPay, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }

    /**
     * Only bit 1 is used. The value -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets the flags to 1.
     */
    public long dirtyFlags = -1;

    public PaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 views are mapped: the root at index 0, and indices 1 to 15 supplied by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    public PaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[13], (CoordinatorLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[5], (RadioGroup) bindings[9], (RadioButton) bindings[11], (RadioButton) bindings[10], (CenterTitleToolbar) bindings[15], (CollapsingToolbarLayout) bindings[14], (RoundTextView) bindings[12], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (View) bindings[3]);
        // Clears the root's layout tag, then setRootTag stores this binding on the root view so it
        // can be found from that view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
