/*
 * Binds the bind-mobile layout to a BindMobileViewModel using a bitmask of dirty flags.
 * setViewModel, onFieldChange and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the lock, then refreshes only the views
 * whose bits are set. Two inverse listeners carry the user's edits in etMobile and etCode back
 * into the view model's fields. Each of the six observed fields is registered under a local id
 * from 0 to 5, so its later changes return through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Bind-mobile screen (frg_bind_mobile). Mobile and code are bound both ways; the send button is
 * enabled by canSendCode and shows the countdown while countingDown; confirm is enabled by canSubmit.
 */
public class FrgBindMobileBinding extends FragBindMobileBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the toolbar has no binding expression, so it is found by its id and placed in slot
        // 5. Views 0 to 4 carry binding tags, which the constructor clears once they are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // Writes the edited text of etMobile back into viewModel.getMobile()
    private final androidx.databinding.InverseBindingListener etMobileAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String at the moment of the edit.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            com.ralvanix.mallcloud.vm.BindMobileViewModel viewModel = FrgBindMobileBinding.this.viewModel;
            // The view model is read when the edit happens, not when the listener is built, so one
            // listener serves every later setViewModel. With no view model or no field, the edit
            // is dropped.
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getMobile();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    // Writes the edited text of etCode back into viewModel.getVerificationCode()
    private final androidx.databinding.InverseBindingListener etCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same round trip as the mobile listener, but into the verification code field.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            com.ralvanix.mallcloud.vm.BindMobileViewModel viewModel = FrgBindMobileBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getVerificationCode();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 6-element array, which the second
     * constructor then casts slot by slot.
     */
    public FrgBindMobileBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 etMobile; 2 etCode; 3 btnSendCode; 4 btnConfirm; 5 toolbar
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgBindMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable slots, matching the ids 0 to 5 used with
        // updateRegistration in executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(root);
        // Replaces the initial mask with the invalidate-all bit, so the first pass pushes every
        // value and installs the text watchers.
        invalidateAll();
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because bit 7 alone already enters every branch of
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or field change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ralvanix.mallcloud.vm.BindMobileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 appears in every view-model branch, so a new view model makes each field be
            // re-read and re-registered.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..5 are the observable fields registered in executeBindings; a whole-field
        // change arrives as fieldId 0.
        if (localFieldId < 0 || localFieldId >= 6 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The bit is the local id shifted by one, because bit 0 belongs to the view model. For
            // example, canSendCode at local id 2 sets 1 << 3 = 0x8, the bit that the send button's
            // enabled branch tests.
            mDirtyFlags |= 1L << (1 + localFieldId);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and cleared in one locked step. A change that arrives during the
            // pass then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.vm.BindMobileViewModel viewModel = this.viewModel;
        if ((dirtyFlags & (0x1L | 0x2L | 0x80L)) != 0) {
            androidx.databinding.ObservableField<String> etMobileField = viewModel != null ? viewModel.getMobile() : null;
            // Moves the observer for local id 0 onto the current mobile field; a null field leaves
            // nothing observed in that slot.
            updateRegistration(0, etMobileField);
            // The adapter skips text equal to what the view already shows, so a value echoed back
            // from the edit listener ends the round trip there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, etMobileField != null ? etMobileField.get() : null);
        }
        if ((dirtyFlags & (0x1L | 0x4L | 0x80L)) != 0) {
            androidx.databinding.ObservableField<String> etCodeField = viewModel != null ? viewModel.getVerificationCode() : null;
            updateRegistration(1, etCodeField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, etCodeField != null ? etCodeField.get() : null);
        }
        // The remaining fields are fetched on every pass. This is needed because the countdown
        // text combines two of them, while each registration is still gated by its own bit.
        androidx.databinding.ObservableField<Boolean> canSendCodeField = viewModel != null ? viewModel.getCanSendCode() : null;
        if ((dirtyFlags & (0x1L | 0x8L | 0x80L)) != 0) {
            updateRegistration(2, canSendCodeField);
        }
        // A null field or null value yields null here; safeUnbox below turns it into false or 0.
        Boolean canSendCode = canSendCodeField != null ? canSendCodeField.get() : null;
        androidx.databinding.ObservableField<Boolean> countingDownField = viewModel != null ? viewModel.getCountingDown() : null;
        if ((dirtyFlags & (0x1L | 0x10L | 0x80L)) != 0) {
            updateRegistration(3, countingDownField);
        }
        Boolean countingDown = countingDownField != null ? countingDownField.get() : null;
        androidx.databinding.ObservableField<Long> countdownSecondsField = viewModel != null ? viewModel.getCountdownSeconds() : null;
        if ((dirtyFlags & (0x1L | 0x20L | 0x80L)) != 0) {
            updateRegistration(4, countdownSecondsField);
        }
        Long countdownSeconds = countdownSecondsField != null ? countdownSecondsField.get() : null;
        androidx.databinding.ObservableField<Boolean> canSubmitField = viewModel != null ? viewModel.getCanSubmit() : null;
        if ((dirtyFlags & (0x1L | 0x40L | 0x80L)) != 0) {
            updateRegistration(5, canSubmitField);
        }
        Boolean canSubmit = canSubmitField != null ? canSubmitField.get() : null;
        if ((dirtyFlags & (0x1L | 0x8L | 0x80L)) != 0) {
            // With no view model, safeUnbox(null) is false and the send button is disabled.
            this.btnSendCode.setEnabled(safeUnbox(canSendCode));
        }
        // The countdown text uses both local 3 (0x10) and local 4 (0x20), so a tick of the seconds
        // alone rewrites the caption. For example, countingDown true and 42 seconds give the
        // seconds string formatted with "42".
        if ((dirtyFlags & (0x1L | 0x10L | 0x20L | 0x80L)) != 0) {
            // While counting down the button shows the seconds left, otherwise its send caption.
            this.btnSendCode.setText(safeUnbox(countingDown)
                    ? getRoot().getContext().getString(com.ralvanix.liubei.R.string.seconds, String.valueOf(safeUnbox(countdownSeconds)))
                    : getRoot().getContext().getString(com.ralvanix.liubei.R.string.send_code));
        }
        if ((dirtyFlags & (0x1L | 0x40L | 0x80L)) != 0) {
            // A null canSubmit disables the confirm button.
            this.btnConfirm.setEnabled(safeUnbox(canSubmit));
        }
        // The watchers are installed only on a full invalidate, which normally means once after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, etMobileAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): observable local field 0
        flag 2 (0x4L): observable local field 1
        flag 3 (0x8L): observable local field 2
        flag 4 (0x10L): observable local field 3
        flag 5 (0x20L): observable local field 4
        flag 6 (0x40L): observable local field 5
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
