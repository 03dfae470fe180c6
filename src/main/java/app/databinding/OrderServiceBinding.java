/*
 * Concrete binding for an order service request form that shows the chosen reason's name and keeps
 * an edit text in two-way sync with the view model's remark ObservableField. Setters mark bit 0x2
 * (reason) or 0x4 (viewModel), a change notification from the remark field marks 0x1, and
 * invalidateAll sets 0x8; executeBindings clears the bits and updates reasonText or editText by
 * mask. Typing flows the other way, through editTextAttrChanged into the remark, which notifies,
 * marks 0x1 and rebinds the edit text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.OrderServiceReason;
import com.ralvanix.mallcloud.vm.OrderServiceRequestViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public class OrderServiceBinding extends OrderServiceRequestBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the edited text back into viewModel.remark
    public InverseBindingListener editTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the 0x8 block has installed it; with no view model or
            // no remark field, the typed text is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(OrderServiceBinding.this.editText);
            OrderServiceRequestViewModel viewModel = OrderServiceBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRemark = viewModel.getRemark();
                if (viewModelRemark != null) {
                    viewModelRemark.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Six id-only views take slots 3 to 8 of the nine-slot array; slots 0 to 2 hold the
        // coordinator, reasonText and editText.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvLimit, 4);
        sViewsWithIds.put(R.id.imageRecyclerView, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public OrderServiceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public OrderServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which holds the remark field. Slot 0
        // is the coordinator, 1 is reasonText and 2 is editText; the rest follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[6]
                , (CoordinatorLayout) bindings[0]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[3]
                , (CenterTitleToolbar) bindings[8]
                , (CollapsingToolbarLayout) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.coordinator.setTag(null);
        this.editText.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask below and is the only bit that installs the text watcher.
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
    public void setReason(OrderServiceReason Reason) {
        this.reason = Reason;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(OrderServiceRequestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelField((ObservableField) object, fieldId);
    }

    public final boolean onChangeViewModelField(ObservableField<String> ViewModelField, int fieldId) {
        // Only fieldId 0 marks the remark bit 0x1; returning true tells the base class to request
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderServiceReason reason = this.reason;
        OrderServiceRequestViewModel viewModel = this.viewModel;
        // 0xa: reason changed
        long reasonDirty = dirtyFlags & 0xaL;
        // 0xa is the reason bit plus a full refresh; a null reason leaves the name null, which
        // blanks reasonText.
        String reasonName = reasonDirty != 0 && reason != null ? reason.getName() : null;
        // 0xd: viewModel or its remark changed
        long remarkDirty = dirtyFlags & 0xdL;
        String javaLangStringViewModelGet;
        if (remarkDirty != 0) {
            ObservableField<String> viewModelRemark = (viewModel != null) ? viewModel.getRemark() : null;
            // Re-registering on each viewModel or remark change moves the observer to the current
            // remark field, and a null field drops the old registration, so a replaced view model
            // stops driving the edit text.
            updateRegistration(0, viewModelRemark);
            javaLangStringViewModelGet = (viewModelRemark != null) ? viewModelRemark.get() : null;
        } else {
            javaLangStringViewModelGet = null;
        }
        if (remarkDirty != 0) {
            // Example of the two-way loop: typing "late" calls onChange, which sets remark to
            // "late"; the field's notification sets 0x1, so this block writes "late" back, and the
            // adapter's setText leaves the view untouched when its text already matches.
            TextViewBindingAdapter.setText(this.editText, javaLangStringViewModelGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full refresh installs the watcher, which happens on the constructor's
            // invalidateAll and on any later invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextAttrChanged);
        }
        if (reasonDirty != 0) {
            TextViewBindingAdapter.setText(this.reasonText, reasonName);
        }
    }

}
