/*
 * Binds the feedback layout, handing the app bar, root, picture list, toolbar and label to the
 * superclass. This class keeps its own references to the toolbar, both inputs and the submit
 * button. setViewModel stores the view model, sets bit 0x1 and requests a rebind, but
 * executeBindings reads no flags and only zeroes them. Neither flag therefore causes any view
 * change. They only make hasPendingBindings report a pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.vm.FeedBackViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

/**
 * Feedback form: the text, the picture list, an optional phone and the submit button. The view
 * model is only kept; nothing is bound by expression, so executeBindings only clears the flags.
 */
public class FrgFeedBackBinding extends FeedbackBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.etContent, 4);
        sViewsWithIds.put(R.id.textView7, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }

    // views
    public final CenterTitleToolbar toolbar;
    public final EditText etContent;
    public final EditText etPhone;
    public final Button btnSubmit;

    public long mDirtyFlags = -1L;

    public FrgFeedBackBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0, plus the eight ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FrgFeedBackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CoordinatorLayout argument is bindings[0], the root, and it ends up in the
        // superclass's coordinator field.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0],
                (RecyclerView) bindings[6], (CenterTitleToolbar) bindings[3],
                (CollapsingToolbarLayout) bindings[2], (TextView) bindings[5]);
        // Only the root's binding tag is cleared. Every other view is found by id.
        this.coordinator.setTag(null);
        // The toolbar is also passed to the superclass above. This field holds the same slot-3
        // view.
        this.toolbar = (CenterTitleToolbar) bindings[3];
        this.etContent = (EditText) bindings[4];
        this.etPhone = (EditText) bindings[7];
        this.btnSubmit = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FeedBackViewModel viewModel) {
        // Stored before flagging. No expression reads it during executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate value. A nonzero value is what makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that the setters and executeBindings use, so it
            // sees their latest writes.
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
            // Clearing the flags is the whole pass, because no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
