/*
 * Wraps the score radio group and its good, normal and bad buttons, found by id. It has no
 * variables, so executeBindings only clears the flags; it is the contained binding that the
 * product row invalidates, checks and runs on each of its own passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Good, normal and bad choice of one evaluated product; the root is the radio group. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgOrderSubmitItemScoreBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbGoodComment, 1);
        // These slot numbers are the indices the constructor reads from bindings.
        sViewsWithIds.put(R.id.rbNormalComment, 2);
        sViewsWithIds.put(R.id.rbBadComment, 3);
    }

    // views
    public final android.widget.RadioGroup radioGroup;
    public final android.widget.RadioButton rbGoodComment;
    public final android.widget.RadioButton rbNormalComment;
    public final android.widget.RadioButton rbBadComment;

    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FrgOrderSubmitItemScoreBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FrgOrderSubmitItemScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.radioGroup = (android.widget.RadioGroup) bindings[0];
        // The root view is the radio group itself, and only its tag is cleared.
        this.radioGroup.setTag(null);
        this.rbGoodComment = (android.widget.RadioButton) bindings[1];
        this.rbNormalComment = (android.widget.RadioButton) bindings[2];
        this.rbBadComment = (android.widget.RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags.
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
            // Nothing to bind; clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
