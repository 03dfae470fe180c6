/*
 * Binds the SMS-code check layout to a LoginVerifyCodeCheckViewModel and to three of its
 * observable fields: the code, the mobile and the button-enabled flag. executeBindings
 * re-registers each field and pushes its value to a view when the view-model bit, that field's bit
 * or the invalidate bit is set. onFieldChange turns a field change into that field's bit. The code
 * input writes back to the view model through an inverse listener and a text watcher. The click
 * listeners read this.viewModel when they fire, so they are attached once, on the first full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * SMS code check screen (frg_login_verify_code_check). The code input is bound both ways to
 * verifyCode and reports each change to onVerifyCodeChanged; tvPhone shows the mobile; the resend
 * button btnVerify follows buttonEnabled and sends a new code; btnSubmit logs in (type 0), changes
 * the mobile (type 1) or checks the code (other types).
 */
public class FrgLoginVerifyCodeCheckBinding extends LoginVerifyCodeCheckBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the decorative and layout views are mapped by id, to slots 5 to 10. Slots 1 to 4
        // come from binding tags.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.textView5, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.viewTopBar, 10);
    }

    // views
    public final android.widget.Button btnVerify;

    // Writes the edited text of etCode back into viewModel.getVerifyCode()
    private final androidx.databinding.InverseBindingListener etCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current input as a String, then stores it into the code field of the view
            // model.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel viewModel = FrgLoginVerifyCodeCheckBinding.this.viewModel;
            // With no view model or no field, the edit stays in the view and is not stored
            // anywhere.
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getVerifyCode();
                if (field != null) {
                    // Setting the field fires onFieldChange for local field 0, so a pass follows
                    // and sets the same text back.
                    field.set(text);
                }
            }
        }
    };

    // Reports every edit of the code to the view model (it logs in at six digits for type 0)
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged etCodeAfterTextChanged = new androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(android.text.Editable s) {
            com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel viewModel = FrgLoginVerifyCodeCheckBinding.this.viewModel;
            if (viewModel != null) {
                // Passes the Editable itself, not a copy of its text.
                viewModel.onVerifyCodeChanged(s);
            }
        }
    };

    // Sends a new code
    private final View.OnClickListener btnVerifyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel viewModel = FrgLoginVerifyCodeCheckBinding.this.viewModel;
            if (viewModel != null) {
                // Nothing happens when the view model is absent.
                viewModel.sendVerifyCode();
            }
        }
    };

    // Submits the code according to the view model's type
    private final View.OnClickListener btnSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel viewModel = FrgLoginVerifyCodeCheckBinding.this.viewModel;
            // A click before setViewModel does nothing.
            if (viewModel == null) {
                return;
            }
            // Type selects the action. For example, type 2 falls through to checkVerifyCode.
            if (viewModel.getType() == 0) {
                viewModel.login();
            } else if (viewModel.getType() == 1) {
                viewModel.changeMobile();
            } else {
                viewModel.checkVerifyCode();
            }
        }
    };

    /**
     * Eleven slots: the root, four tagged views (code, phone, submit, resend) and six views mapped
     * by id.
     */
    public FrgLoginVerifyCodeCheckBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: 0 root; 1 etCode; 2 tvPhone; 3 btnSubmit; 4 btnVerify; 5 appBarLayout; 6 toolbarLayout; 7 toolbar; 8 textView5; 9 tvTips; 10 viewTopBar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FrgLoginVerifyCodeCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, which sizes the registrations used by
        // updateRegistration with ids 0 to 2.
        super(bindingComponent, root, 3
                , (com.google.android.material.appbar.AppBarLayout) bindings[5]
                , (android.widget.Button) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[10]);
        // The resend button is held here, not in the superclass.
        this.btnVerify = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass registers the fields, sets the texts and attaches the
        // listeners.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4. Every branch of executeBindings tests it, and the listener block runs on it
            // alone.
            mDirtyFlags = 0x10L;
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
    public void setViewModel(com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new view model sets bit 0, which makes all three fields be fetched again,
            // re-registered and re-applied. Listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..2 are the observable fields registered in executeBindings; a whole-field
        // change arrives as fieldId 0.
        if (localFieldId < 0 || localFieldId >= 3 || fieldId != 0) {
            // Any other local id, or a change to a nested property, is ignored.
            return false;
        }
        synchronized (this) {
            // Local field n maps to bit n+1. For example, a mobile change (local field 1) sets
            // 0x4, and the next pass rewrites only tvPhone.
            mDirtyFlags |= 1L << (1 + localFieldId);
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every branch below uses the same view model even if setViewModel runs
        // concurrently.
        com.ralvanix.mallcloud.vm.LoginVerifyCodeCheckViewModel viewModel = this.viewModel;
        if ((dirtyFlags & (0x1L | 0x2L | 0x10L)) != 0) {
            androidx.databinding.ObservableField<String> etCodeField = viewModel != null ? viewModel.getVerifyCode() : null;
            // Moves the listener from the previously registered field to this one. A null field
            // drops the registration.
            updateRegistration(0, etCodeField);
            // Because the adapter skips text that is unchanged, the write-back from typing does
            // not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, etCodeField != null ? etCodeField.get() : null);
        }
        // Fetched on every pass, but only registered and shown under its own bits (0x1, 0x4 or
        // 0x10).
        androidx.databinding.ObservableField<String> mobileField = viewModel != null ? viewModel.getMobile() : null;
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            updateRegistration(1, mobileField);
        }
        String mobile = mobileField != null ? mobileField.get() : null;
        androidx.databinding.ObservableField<Boolean> buttonEnabledField = viewModel != null ? viewModel.getButtonEnabled() : null;
        if ((dirtyFlags & (0x1L | 0x8L | 0x10L)) != 0) {
            updateRegistration(2, buttonEnabledField);
        }
        // Null when the view model or its field is absent.
        Boolean buttonEnabled = buttonEnabledField != null ? buttonEnabledField.get() : null;
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, mobile);
        }
        if ((dirtyFlags & (0x1L | 0x8L | 0x10L)) != 0) {
            // safeUnbox makes null false, so the resend button stays disabled until buttonEnabled
            // holds true.
            this.btnVerify.setEnabled(safeUnbox(buttonEnabled));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The library's watcher calls the inverse listener during onTextChanged, before
            // afterTextChanged. So the field already holds the new text when onVerifyCodeChanged
            // runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, etCodeAfterTextChanged, etCodeAttrChanged);
            this.btnVerify.setOnClickListener(btnVerifyClick);
            this.btnSubmit.setOnClickListener(btnSubmitClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): observable local field 0
        flag 2 (0x4L): observable local field 1
        flag 3 (0x8L): observable local field 2
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
