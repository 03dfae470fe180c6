/*
 * Abstract holder for the cart screen's views plus the two variables, viewModel and total, that
 * CartActivityBinding binds. The constructor keeps the views as final fields, and both setters are
 * left to the subclass, which pairs each with a dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.mallcloud.vm.CartViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

public abstract class CartLayoutBinding
        extends ViewDataBinding {

    /**
     * The subclass stores the view model and sets bit 8, which makes both observable flags be
     * re-read and re-registered on the next pass.
     */
    public abstract void setViewModel(CartViewModel viewModel);


    /**
     * The subclass stores the amount and sets bit 4, which rebuilds only the total text.
     */
    public abstract void setTotal(BigDecimal total);

    public CartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundButton btnDelete
            , RoundButton btnCheckout
            , Button btnGo
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
            , CenterTitleToolbar toolbar
            , TextView tvTotal
            , TextView tvSelectAll
            , TextView tvCount
            , View viewBar
            , LinearLayout viewList
            , LinearLayout layoutList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnCheckout = btnCheckout;
        this.btnGo = btnGo;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTotal = tvTotal;
        this.tvSelectAll = tvSelectAll;
        this.tvCount = tvCount;
        this.viewBar = viewBar;
        this.viewList = viewList;
    }
    /**
     * Public, but written through setViewModel and setTotal: a direct assignment sets no dirty
     * bit, so the screen keeps its old state until something else triggers a rebind of those
     * parts.
     */
    public CartViewModel viewModel;
    public BigDecimal total;

    public final RoundButton btnDelete;
    public final RoundButton btnCheckout;

    public final Button btnGo;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvTotal;

    public final TextView tvSelectAll;

    public final TextView tvCount;

    public final View viewBar;

    public final LinearLayout viewList;
}
