/*
 * Exposes the address edit form's root and eight views as final fields without binding any data,
 * unlike the new-address form whose edit texts follow a view model. mapBindings fills nine slots,
 * the root at 0 and the rest by the ids in sViewsWithIds. The array constructor casts them, and
 * invalidateAll sets flag 0x1 and schedules a rebind. executeBindings only zeroes that flag, so
 * the name, phone, area, detail and default switch are filled and read by code outside the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Edit form of one shipping address. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgAddressEditBinding extends ViewDataBinding {

    /**
     * Null because the layout has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids in slots 1 to 8; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.tvAreaId, 4);
        sViewsWithIds.put(R.id.etDetail, 5);
        sViewsWithIds.put(R.id.switchDef, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.TextView tvAreaId;
    public final android.widget.EditText etDetail;
    public final android.widget.CompoundButton switchDef;
    public final android.widget.Button btnSave;
    public final android.widget.Button btnDelete;

    public long mDirtyFlags = -1L;

    public FrgAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FrgAddressEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so edits in the form never reach onFieldChange and never cause a
        // rebind.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below tags the root with this binding instead.
        this.rootLayout.setTag(null);
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[1];
        this.etName = (android.widget.EditText) bindings[2];
        this.etPhone = (android.widget.EditText) bindings[3];
        this.tvAreaId = (android.widget.TextView) bindings[4];
        this.etDetail = (android.widget.EditText) bindings[5];
        // Typed as CompoundButton, so any checkable view with this id fits the cast.
        this.switchDef = (android.widget.CompoundButton) bindings[6];
        this.btnSave = (android.widget.Button) bindings[7];
        this.btnDelete = (android.widget.Button) bindings[8];
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the invalidate-all bit can be set here, since nothing else writes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, so typed text and the switch state
            // survive every rebind.
            mDirtyFlags = 0;
        }
    }
}
