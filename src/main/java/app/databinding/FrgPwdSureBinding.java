/*
 * Binds the new-password screen to a PwdSureViewModel. Setting the view model sets bit 0x1;
 * executeBindings then fetches four observable fields from it, registers them under local ids 0 to
 * 3, and pushes their values into the two inputs, the button's enabled state and the hint's
 * visibility. A change in a registered field returns through onFieldChange as bit 1 << (1 + id),
 * so only the views fed by that field update. Edits flow back through the two inverse listeners,
 * and the confirm listener calls submit; all three are attached on the invalidate-all pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * New password screen (frg_pwd_sure). Both password inputs are bound both ways to pwd and
 * pwdConfirm; the confirm button follows submitEnabled and submits; hintView shows while mismatch.
 */
public class FrgPwdSureBinding extends PwdSureFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id lookups start at slot 5 because slots 1 to 4 are the tagged bound views.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvServiceInfo, 9);
        sViewsWithIds.put(R.id.viewService, 10);
        sViewsWithIds.put(R.id.viewContent, 11);
    }

    // Writes the edited text of passwordInput back into viewModel.getPwd()
    private final androidx.databinding.InverseBindingListener passwordInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when the view model or its field is null.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // The view model is read when the change happens, so a later setViewModel takes effect
            // without reattaching the listener.
            com.ralvanix.mallcloud.vm.PwdSureViewModel viewModel = FrgPwdSureBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getPwd();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    // Writes the edited text of confirmInput back into viewModel.getPwdConfirm()
    private final androidx.databinding.InverseBindingListener confirmInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            com.ralvanix.mallcloud.vm.PwdSureViewModel viewModel = FrgPwdSureBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getPwdConfirm();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    // Submits the new password
    private final View.OnClickListener confirmClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no view model set, a click does nothing.
            com.ralvanix.mallcloud.vm.PwdSureViewModel viewModel = FrgPwdSureBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.submit();
            }
        }
    };

    public FrgPwdSureBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 root; 1 passwordInput; 2 confirmInput; 3 confirmButton; 4 hintView; 5 appBarLayout; 6 toolbarLayout; 7 toolbar; 8 tvTitle; 9 tvServiceInfo; 10 viewService; 11 viewContent
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FrgPwdSureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, matching updateRegistration ids 0 to 3
        // and the bound checked in onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.Button) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.ralvanix.widget.common.EyeEditText) bindings[1]
                , (com.ralvanix.widget.common.EyeEditText) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Sets bit 0x20, so the first pass registers all four fields and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
    public void setViewModel(com.ralvanix.mallcloud.vm.PwdSureViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..3 are the observable fields registered in executeBindings; a whole-field
        // change arrives as fieldId 0.
        if (localFieldId < 0 || localFieldId >= 4 || fieldId != 0) {
            // Any other field id is ignored and no rebind is marked.
            return false;
        }
        synchronized (this) {
            // Example: local field 2 (submit enabled) gives 1L << 3 = 0x8, the bit the
            // enabled-state branch tests.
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
        com.ralvanix.mallcloud.vm.PwdSureViewModel viewModel = this.viewModel;
        // Runs on a new view model, a change in field 0 or invalidate-all, and registers id 0 to
        // the current pwd field.
        if ((dirtyFlags & (0x1L | 0x2L | 0x20L)) != 0) {
            androidx.databinding.ObservableField<String> passwordInputField = viewModel != null ? viewModel.getPwd() : null;
            updateRegistration(0, passwordInputField);
            // A null view model or field sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordInputField != null ? passwordInputField.get() : null);
        }
        if ((dirtyFlags & (0x1L | 0x4L | 0x20L)) != 0) {
            androidx.databinding.ObservableField<String> confirmInputField = viewModel != null ? viewModel.getPwdConfirm() : null;
            updateRegistration(1, confirmInputField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, confirmInputField != null ? confirmInputField.get() : null);
        }
        // Fetched on every pass because its value is read below regardless of bits; it is only
        // re-registered when its bits are set.
        androidx.databinding.ObservableField<Boolean> submitEnabledField = viewModel != null ? viewModel.getSubmitEnabled() : null;
        if ((dirtyFlags & (0x1L | 0x8L | 0x20L)) != 0) {
            updateRegistration(2, submitEnabledField);
        }
        Boolean submitEnabled = submitEnabledField != null ? submitEnabledField.get() : null;
        androidx.databinding.ObservableField<Boolean> mismatchField = viewModel != null ? viewModel.getMismatch() : null;
        if ((dirtyFlags & (0x1L | 0x10L | 0x20L)) != 0) {
            updateRegistration(3, mismatchField);
        }
        Boolean mismatch = mismatchField != null ? mismatchField.get() : null;
        if ((dirtyFlags & (0x1L | 0x8L | 0x20L)) != 0) {
            // A null value unboxes to false, leaving the button disabled.
            this.confirmButton.setEnabled(safeUnbox(submitEnabled));
        }
        if ((dirtyFlags & (0x1L | 0x10L | 0x20L)) != 0) {
            // INVISIBLE rather than GONE keeps the hint's space in the layout; a null mismatch
            // hides it.
            this.hintView.setVisibility(safeUnbox(mismatch) ? View.VISIBLE : View.INVISIBLE);
        }
        // The listener fields are final and read the view model at call time, so attaching them
        // once on the invalidate-all pass is enough.
        if ((dirtyFlags & 0x20L) != 0) {
            // The before, on and after text handlers are null; only the inverse listener is
            // attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, confirmInputAttrChanged);
            this.confirmButton.setOnClickListener(confirmClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): observable local field 0
        flag 2 (0x4L): observable local field 1
        flag 3 (0x8L): observable local field 2
        flag 4 (0x10L): observable local field 3
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
