/*
 * Binds an order card layout that has no data variables. The constructor maps the card views by id
 * into eighteen slots, passes them to the base constructor and keeps the root CardView.
 * executeBindings only clears the pending flag. invalidateAll sets bit 1, so hasPendingBindings
 * reports true until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.liubei.R;
import com.ralvanix.widget.common.round.RoundButton;

public class OrderCardBindingImpl extends OrderCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Root of the layout, taken from slot 0; its tag is cleared like that of a bound view.
     */
    public final CardView cardRoot;

    static {
        // Every child view is reached by id, so slots 1 to 17 follow the order listed here and the
        // root sits at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrder, 1);
        // This id comes from the com.ralvanix.core R class rather than the app's own R, so it must
        // exist in that module for the lookup to find ivLogo.
        sViewsWithIds.put(com.ralvanix.core.R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivRight, 4);
        sViewsWithIds.put(R.id.tvOrderStatus, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.tvPayInfo, 10);
        sViewsWithIds.put(R.id.ivIsTK, 11);
        sViewsWithIds.put(R.id.tvMoney, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.btnToPay, 14);
        sViewsWithIds.put(R.id.btnSureBuy, 15);
        sViewsWithIds.put(R.id.btnBuyAgain, 16);
        sViewsWithIds.put(R.id.btnComment, 17);
    }

    public OrderCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public OrderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from slot order, so each cast picks its
        // slot by position; for example, slot 16 is btnBuyAgain and slot 1 is the tvOrder layout.
        super(bindingComponent, root, 0, ((RoundButton)bindings[16]), ((RoundButton)bindings[17]), ((RoundButton)bindings[15]), ((RoundButton)bindings[14]), ((ImageView)bindings[6]), ((ImageView)bindings[11]), ((ImageView)bindings[2]), ((ImageView)bindings[4]), ((LinearLayout)bindings[13]), ((RecyclerView)bindings[8]), ((TextView)bindings[12]), ((TextView)bindings[3]), ((LinearLayout)bindings[1]), ((TextView)bindings[5]), ((TextView)bindings[10]), ((View)bindings[7]), ((View)bindings[9]));
        this.mDirtyFlags = -1L;
        this.cardRoot = (CardView)bindings[0];
        this.cardRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables to bind, so the pass only marks the binding as up to date.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so onFieldChange never asks for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
