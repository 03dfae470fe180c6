/*
 * Abstract binding base for a feedback screen that holds a FeedBackViewModel slot and final
 * references to the coordinator and recycler view. Subclasses implement setViewModel to react when
 * a new model is supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.mallcloud.vm.FeedBackViewModel;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class FeedbackBinding extends ViewDataBinding {
    /**
     * Null until setViewModel assigns it; unlike the view fields, it can change after
     * construction.
     */
    public FeedBackViewModel viewModel;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;

    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator, RecyclerView recyclerView, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(FeedBackViewModel viewModel);
}
