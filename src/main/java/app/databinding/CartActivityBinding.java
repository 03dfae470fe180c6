/*
 * Binds the cart screen to a CartViewModel and a total amount. The view model's select-all and
 * empty flags are ObservableFields registered as local fields 0 and 1, so a change to either sets
 * bit 1 or 2 through onFieldChange; setTotal sets bit 4, setViewModel bit 8 and invalidateAll bit
 * 16. executeBindings takes the bits and recomputes only the groups they touch: the select-all
 * flag swaps layoutList and viewList, the empty flag hides the delete and checkout buttons and the
 * total texts, and the total is formatted into tvTotal.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.vm.CartViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

public class CartActivityBinding
        extends CartLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.viewList, 11);
        sViewsWithIds.put(R.id.tvSelectAll, 12);
        sViewsWithIds.put(R.id.btnGo, 13);
    }
    /**
     * The root (slot 0) and the view in slot 1 are held here, as they are not passed to
     * CartLayoutBinding.
     */
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutList;

    /**
     * All bits set at construction; invalidateAll in the constructor replaces them with 16.
     */
    public long mDirtyFlags = -1L;

    public CartActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CartActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: one slot for each ObservableField registered in executeBindings.
        super(bindingComponent, root, 2
                ,(RoundButton) bindings[4]
                ,(RoundButton) bindings[5]
                ,(Button) bindings[13]
                ,(RecyclerView) bindings[10]
                ,(SmartRefreshLayout) bindings[9]
                ,(CenterTitleToolbar) bindings[8]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]
                ,(TextView) bindings[12]
                ,(View) bindings[7]
                ,(LinearLayout) bindings[6]
                ,(LinearLayout) bindings[11]
        );
        this.btnDelete.setTag(null);
        this.btnCheckout.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[0];
        this.layoutBottom.setTag(null);
        this.layoutList = (LinearLayout) bindings[1];
        this.layoutList.setTag(null);
        this.tvTotal.setTag(null);
        this.tvSelectAll.setTag(null);
        this.viewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BigDecimal total = this.total;
        CartViewModel viewModel = this.viewModel;
        // 0x14 covers bit 4 (total set) and bit 16 (full refresh), so the total is reformatted
        // only then; otherwise totalText stays null and is not used.
        String totalText = (dirtyFlags & 0x14L) != 0L ? util.PriceFormatter.format(total) : null;
        int viewListVisibility;
        int layoutListVisibility;
        int btnDeleteVisibility;
        int tvTotalVisibility;
        int btnCheckoutVisibility;
        // 0x1b is the union of the masks 0x19 and 0x1a below, so this block runs if the select-all
        // flag, the empty flag, the view model or a full refresh changed.
        if ((0x1bL & dirtyFlags) != 0L) {
            long selectedFlags = dirtyFlags & 0x19L;
            // Stays GONE unless the empty flag is read below as false.
            btnCheckoutVisibility = View.GONE;
            if (selectedFlags != 0L) {
                ObservableField<Boolean> selectedState;
                if (viewModel != null) {
                    selectedState = viewModel.getSelectAllFlag();
                } else {
                    selectedState = null;
                }
                // Registering under id 0 makes later changes to this ObservableField reach
                // onFieldChange with localFieldId 0.
                updateRegistration(0, selectedState);
                // A null view model or an unset field unboxes to false, so with no view model
                // viewList is GONE and layoutList is VISIBLE.
                boolean selected = ViewDataBinding.safeUnbox(selectedState != null ? selectedState.get() : null);
                if (selectedFlags != 0L) {
                    long flags;
                    long branchFlag;
                    if (selected) {
                        flags = dirtyFlags | 0x40L;
                        branchFlag = 1024L;
                    } else {
                        flags = dirtyFlags | 0x20L;
                        branchFlag = 512L;
                    }
                    dirtyFlags = flags | branchFlag;
                }
                // When selected, viewList shows and layoutList hides; otherwise the reverse.
                viewListVisibility = selected ? View.VISIBLE : View.GONE;
                layoutListVisibility = selected ? View.GONE : View.VISIBLE;
            } else {
                // 0 is View.VISIBLE, but these values are used only when mask 0x19 matches, which
                // is exactly when the branch above ran.
                layoutListVisibility = 0;
                viewListVisibility = 0;
            }
            // 0x1a is bit 2 (empty flag changed), bit 8 (view model set) and bit 16 (full
            // refresh).
            long emptyFlags = dirtyFlags & 0x1aL;
            if (emptyFlags != 0L) {
                ObservableField<Boolean> emptyState;
                if (viewModel != null) {
                    emptyState = viewModel.getEmptyFlag();
                } else {
                    emptyState = null;
                }
                updateRegistration(1, emptyState);
                // Example: an empty flag holding true gives btnDelete and btnCheckout GONE and
                // tvTotal and tvSelectAll INVISIBLE; false or null shows all four.
                boolean empty = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.get() : null);
                if (emptyFlags != 0L) {
                    long flags;
                    long branchFlag;
                    if (empty) {
                        flags = dirtyFlags | 0x100L | 0x1000L;
                        branchFlag = 16384L;
                    } else {
                        flags = dirtyFlags | 0x80L | 0x800L;
                        branchFlag = 8192L;
                    }
                    dirtyFlags = flags | branchFlag;
                }
                // Empty cart: delete and checkout are hidden. Otherwise both are shown.
                btnDeleteVisibility = empty ? View.GONE : View.VISIBLE;
                if (!empty) {
                    btnCheckoutVisibility = View.VISIBLE;
                }
                if (empty) {
                    // INVISIBLE: when the cart is empty the total and select-all texts
                    // keep their space in the bar.
                    tvTotalVisibility = View.INVISIBLE;
                } else {
                    tvTotalVisibility = View.VISIBLE;
                }
            } else {
                // Placeholders: the visibility writes below need mask 0x1a, which is false on this
                // path.
                tvTotalVisibility = 0;
                btnDeleteVisibility = 0;
                btnCheckoutVisibility = 0;
            }
        } else {
            // Reached when none of bits 1, 2, 8 or 16 is set, for example after setTotal alone;
            // only the total text is then rewritten.
            tvTotalVisibility = 0;
            layoutListVisibility = 0;
            viewListVisibility = 0;
            btnDeleteVisibility = 0;
            btnCheckoutVisibility = 0;
        }
        if ((0x1aL & dirtyFlags) != 0L) {
            this.btnDelete.setVisibility(btnDeleteVisibility);
            this.btnCheckout.setVisibility(btnCheckoutVisibility);
            this.tvTotal.setVisibility(tvTotalVisibility);
            this.tvSelectAll.setVisibility(tvTotalVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.layoutList.setVisibility(layoutListVisibility);
            this.viewList.setVisibility(viewListVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // totalText was built under the same 0x14 mask on this pass; it goes to
            // MoneyTextBinder with the money_unit and product_detail_ratio strings and false.
            app.login.binding.MoneyTextBinder.setMoneyText(this.tvTotal, this.tvTotal.getResources().getString(R.string.money_unit), totalText,
                    this.tvTotal.getResources().getString(R.string.product_detail_ratio), false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 16 lies in every mask executeBindings tests (0x14, 0x19,
            // 0x1a), so the next pass rebuilds all of it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the select-all flag, 1 for the
        // empty flag.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedState((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmptyState((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedState(ObservableField<java.lang.Boolean> SelectedState, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableField reports when its value is
            // set; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyState(ObservableField<java.lang.Boolean> EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTotal(BigDecimal total) {
        this.total = total;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // 32 is a property id for listeners; bit 4 lies only in mask 0x14, so just the total text
        // is redone.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        // Bit 8 lies in 0x19 and 0x1a but not 0x14, so a new view model re-reads and re-registers
        // both flags while the total text is left as is.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
