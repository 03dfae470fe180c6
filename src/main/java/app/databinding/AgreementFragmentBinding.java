/*
 * Binds the agreement screen layout. The static table gives each view that has an id a slot in the
 * bindings array. The short constructor fills an 11-slot array from the root view, and the long
 * constructor hands those slots to the base class. The layout declares no variables or observed
 * fields, so binding work only clears the dirty flag: invalidateAll sets it to 1, executeBindings
 * resets it to 0, and hasPendingBindings reports that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class AgreementFragmentBinding extends AgreementFragmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry and is left for the
     * root CoordinatorLayout, which the three-argument constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.svContent, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.viewService, 4);
        sViewsWithIds.put(R.id.cbService, 5);
        sViewsWithIds.put(R.id.tvServiceInfo, 6);
        sViewsWithIds.put(R.id.btnEnter, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbarLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public AgreementFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 to 10, one per view cast below, so adding a view to the
        // table means raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AgreementFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot given in the static table; for example, R.id.btnEnter was
        // put at 7 and is cast as the Button. A mismatch fails with a ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (android.widget.Button) bindings[7]
                , (android.widget.CheckBox) bindings[5]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ScrollView) bindings[2]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[10]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs even though no value has been set.
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so every change notice is ignored by returning
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
