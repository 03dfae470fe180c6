/*
 * Keeps the set-login-password form in step with a SetLoginPwdViewModel. Its password field fills
 * the EyeEditText, user edits flow back through an inverse listener, and its passwordValid field
 * enables or disables the submit button, whose click calls submit. Setting the view model, or a
 * change in either observable field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * bits are set. The text watcher and click listener are attached only on a full invalidation,
 * which the constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Set-login-password screen (frg_set_login_pwd): the password is bound both ways, the submit button
 * follows passwordValid and submits.
 */
public class FrgSetLoginPwdBinding extends SetLoginPwdBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by its tag; none is looked up by id.
        sViewsWithIds = null;
    }

    // Writes the edited text of etPassword back into viewModel.getPassword()
    private final androidx.databinding.InverseBindingListener etPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text; if the view model or its password field is null, the edit is
            // dropped rather than stored.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            com.ralvanix.mallcloud.vm.SetLoginPwdViewModel viewModel = FrgSetLoginPwdBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getPassword();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    // Submits the password
    private final View.OnClickListener submitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.ralvanix.mallcloud.vm.SetLoginPwdViewModel viewModel = FrgSetLoginPwdBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.submit();
            }
        }
    };

    public FrgSetLoginPwdBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 root; 1 etPassword; 2 btnSubmit
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FrgSetLoginPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.ralvanix.widget.common.EyeEditText) bindings[1]
                , (android.widget.Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, and it makes executeBindings run every branch, including the
            // one that attaches the listeners.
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
    public void setViewModel(com.ralvanix.mallcloud.vm.SetLoginPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 drives both the password branch and the button branch, since both fields
            // hang off the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..1 are the observable fields registered in executeBindings; a whole-field
        // change arrives as fieldId 0.
        if (localFieldId < 0 || localFieldId >= 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 sets 1 << 1 = 0x2 and local field 1 sets 1 << 2 = 0x4, matching the
            // flag mapping at the end of the class.
            mDirtyFlags |= 1L << (1 + localFieldId);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.vm.SetLoginPwdViewModel viewModel = this.viewModel;
        if ((dirtyFlags & (0x1L | 0x2L | 0x8L)) != 0) {
            androidx.databinding.ObservableField<String> etPasswordField = viewModel != null ? viewModel.getPassword() : null;
            // Re-registering slot 0 moves the change listener to the current password field, or
            // drops it when the view model is null, so a replaced view model stops driving the
            // text.
            updateRegistration(0, etPasswordField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, etPasswordField != null ? etPasswordField.get() : null);
        }
        androidx.databinding.ObservableField<Boolean> passwordValidField = viewModel != null ? viewModel.getPasswordValid() : null;
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            updateRegistration(1, passwordValidField);
        }
        // With no view model or no field, passwordValid is null and safeUnbox turns it into false,
        // so the button is disabled.
        Boolean passwordValid = passwordValidField != null ? passwordValidField.get() : null;
        if ((dirtyFlags & (0x1L | 0x4L | 0x8L)) != 0) {
            this.btnSubmit.setEnabled(safeUnbox(passwordValid));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached on each full invalidation; etPasswordAttrChanged copies every edit into the
            // password field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordAttrChanged);
            this.btnSubmit.setOnClickListener(submitClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): observable local field 0
        flag 2 (0x4L): observable local field 1
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
