/*
 * Abstract binding base for a page built on a SwipeRecyclerView inside a coordinator with an app
 * bar and toolbar; the constructor stores the coordinator and recycler view as final fields and
 * hands the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView;

public abstract class SwipePageBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;
    public final SwipeRecyclerView recyclerView;

    public SwipePageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator, SwipeRecyclerView recyclerView, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }
}
