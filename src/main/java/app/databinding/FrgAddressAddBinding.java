/*
 * Two-way binding between the address form's three edit texts and three string ObservableFields of
 * the view model. Setting viewModel, or a change in any of those fields, sets a dirty bit and
 * schedules a rebind. executeBindings then re-reads only the fields whose bits are set,
 * re-registers on them and pushes their text into the matching edit text. In the other direction,
 * text watchers installed on an invalidate-all pass call the AttrChanged listeners, which copy
 * typed text into the fields. The toolbar, area text, switch and button are only exposed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * New-address screen (frg_address_add). The receiver name, phone and detail address edit texts are
 * bound both ways to the view model; the area text, default switch and save button are wired by
 * AddressAddFragment.
 */
public class FrgAddressAddBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slots 1 to 3 hold the edit texts, which carry binding tags
        // and are found through those instead.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvAreaId, 5);
        sViewsWithIds.put(R.id.switchDef, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }

    // views
    public final android.widget.EditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etDetail;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final android.widget.TextView tvAreaId;
    public final android.widget.Switch switchDef;
    public final com.ralvanix.widget.common.round.RoundTextView btnSave;

    // variable viewModel
    protected com.ralvanix.mallcloud.vm.AddressViewModel viewModel;

    public com.ralvanix.mallcloud.vm.AddressViewModel getViewModel() {
        return viewModel;
    }

    // Writes the edited text of etName back into viewModel.getReceiverName()
    private final androidx.databinding.InverseBindingListener etNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.ralvanix.mallcloud.vm.AddressViewModel viewModel = FrgAddressAddBinding.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> field = viewModel.getReceiverName();
                if (field != null) {
                    // Setting the field fires its callback, which marks bit 0x2 and rebinds etName
                    // with the same text; TextViewBindingAdapter.setText skips unchanged text, so
                    // the loop ends there and the cursor stays put.
                    field.set(text);
                }
            }
        }
    };

    // Writes the edited text of etPhone back into viewModel.getPhone()
    private final androidx.databinding.InverseBindingListener etPhoneAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.ralvanix.mallcloud.vm.AddressViewModel viewModel = FrgAddressAddBinding.this.viewModel;
            if (viewModel != null) {
                // Same path as the name listener, but the phone field's change marks bit 0x4.
                androidx.databinding.ObservableField<String> field = viewModel.getPhone();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    // Writes the edited text of etDetail back into viewModel.getDetailAddress()
    private final androidx.databinding.InverseBindingListener etDetailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetail);
            com.ralvanix.mallcloud.vm.AddressViewModel viewModel = FrgAddressAddBinding.this.viewModel;
            if (viewModel != null) {
                // Same path again, with the detail field's change marking bit 0x8.
                androidx.databinding.ObservableField<String> field = viewModel.getDetailAddress();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    public FrgAddressAddBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: 0 root; 1 etName; 2 etPhone; 3 etDetail; 4 toolbar; 5 tvAreaId; 6 switchDef; 7 btnSave
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FrgAddressAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, ids 0 to 2, one for each ObservableField registered in
        // executeBindings; onFieldChange relies on this count.
        super(bindingComponent, root, 3);
        this.etName = (android.widget.EditText) bindings[1];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etDetail = (android.widget.EditText) bindings[3];
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[4];
        this.tvAreaId = (android.widget.TextView) bindings[5];
        this.switchDef = (android.widget.Switch) bindings[6];
        this.btnSave = (com.ralvanix.widget.common.round.RoundTextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // The root and the three edit texts lost their mapping tags above; the root is now tagged
        // with this binding.
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit; it makes executeBindings refresh all three texts and
            // install the text watchers.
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

    // variable setter
    public void setViewModel(com.ralvanix.mallcloud.vm.AddressViewModel viewModel) {
        // Stored before the bit is raised, so the pass scheduled below reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass fetch all three fields from the new model and move the
            // registrations to them.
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
            return false;
        }
        synchronized (this) {
            // Example: a change to the phone field arrives as localFieldId 1 and sets bit 1 << 2 =
            // 0x4, so only the etPhone block runs on the next pass.
            mDirtyFlags |= 1L << (1 + localFieldId);
        }
        // Returning true makes the library schedule the rebind; the false returns above schedule
        // nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.vm.AddressViewModel viewModel = this.viewModel;
        // Runs for a new view model, a change of the name field or a full invalidate.
        if ((dirtyFlags & (0x1L | 0x2L | 0x10L)) != 0) {
            androidx.databinding.ObservableField<String> etNameField = viewModel != null ? viewModel.getReceiverName() : null;
            // Moves slot 0's listener to this field, dropping any field of an earlier view model;
            // passing null unregisters the slot.
            updateRegistration(0, etNameField);
            // A null view model or field gives null, which the adapter shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, etNameField != null ? etNameField.get() : null);
        }
        if ((dirtyFlags & (0x1L | 0x4L | 0x10L)) != 0) {
            androidx.databinding.ObservableField<String> etPhoneField = viewModel != null ? viewModel.getPhone() : null;
            updateRegistration(1, etPhoneField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, etPhoneField != null ? etPhoneField.get() : null);
        }
        if ((dirtyFlags & (0x1L | 0x8L | 0x10L)) != 0) {
            androidx.databinding.ObservableField<String> etDetailField = viewModel != null ? viewModel.getDetailAddress() : null;
            updateRegistration(2, etDetailField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetail, etDetailField != null ? etDetailField.get() : null);
        }
        // setTextWatcher replaces any watcher it installed earlier on the same view, so repeated
        // invalidates do not stack watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetail, null, null, null, etDetailAttrChanged);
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
