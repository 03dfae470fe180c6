/*
 * Holds the views of a swipe list layout, assigned once by the constructor: three icons (left,
 * center, right), a SwipeRecyclerView, and title and subtitle labels. There are no binding
 * variables, so callers work with these views directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeListBinding2 extends ViewDataBinding {

    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconCenter;
    public final android.widget.ImageView iconRight;
    public final com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView listView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;

    /**
     * The three ImageViews and two TextViews are positional: callers must pass left, center and
     * right, and then the title before the subtitle.
     */
    public SwipeListBinding2(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageView iconLeft
            , android.widget.ImageView iconCenter
            , android.widget.ImageView iconRight
            , com.ralvanix.widget.recyclerview.swipe.SwipeRecyclerView listView
            , android.widget.TextView titleView
            , android.widget.TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
