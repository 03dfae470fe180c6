/*
 * Binds a layout's edit field two-way to the mobile ObservableField of a
 * ChangeMobileStepViewModel. Setters and field-change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * field and writes its text into editText. The reverse direction runs through fieldListener, which
 * the text watcher calls on each edit and which copies the text back into the same field. The
 * watcher is attached only on a pass that carries the invalidateAll bit, which the constructor
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.vm.ChangeMobileStepViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.ClearEditText;

public class ChangeMobileStepBindingImpl extends ChangeMobileStepBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // Writes the edited text back into the view model's mobile field
    public InverseBindingListener fieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String getEditTextTextValue = TextViewBindingAdapter.getTextString(editText);
            ChangeMobileStepViewModel viewModel = ChangeMobileStepBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> text = viewModel.getMobile();
                if (text != null) {
                    text.set(getEditTextTextValue);
                }
            }
        }
    };
    /**
     * Bit 1 is a change inside the mobile field, 2 a new view model and 4 a full invalidation. The
     * value -1 marks all of them pending until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1;

    public ChangeMobileStepBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout maps 7 views: index 0 is the root, 1 is the edit field, and the rest come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(ChangeMobileStepViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, the one registered by updateRegistration in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTextField((ObservableField) object, fieldId);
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
            // Replaces the pending bits rather than adding to them, leaving only bit 4. That bit
            // falls in mask 7, so the next pass rebinds the text and also attaches the watcher.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public ChangeMobileStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppBarLayout) bindings[4], (CoordinatorLayout) bindings[0], (ClearEditText) bindings[1], (TextView) bindings[2], (CenterTitleToolbar) bindings[6], (CollapsingToolbarLayout) bindings[5], (View) bindings[3]);
        // Clears the tags the layout put on these views.
        coordinatorLayout.setTag(null);
        editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 only for fieldId 0 and returns true so the base class schedules a rebind; any
     * other field id is ignored.
     */
    public final boolean onChangeTextField(ObservableField<String> textField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one lock, so bits added by a setter in the meantime
            // wait for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChangeMobileStepViewModel viewModel = this.mViewModel;
        long changed = dirtyFlags & 7;
        String mobile = null;
        if (changed != 0) {
            ObservableField<String> textField = null;
            if (viewModel != null) {
                textField = viewModel.getMobile();
            }
            // Re-registers slot 0 on the current field, so replacing the view model moves
            // observation to the new field; a null field leaves nothing observed.
            updateRegistration(0, textField);
            if (textField != null) {
                mobile = textField.get();
            }
        }
        if (changed != 0) {
            // A null view model or field writes null into the edit field.
            TextViewBindingAdapter.setText(editText, mobile);
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs once per invalidation, so a single watcher forwards edits to fieldListener.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, fieldListener);
        }
    }
}
