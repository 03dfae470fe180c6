/*
 * Lays out a content child filling the width and menu children in a row to its right. The menu is
 * revealed by scrolling the whole layout horizontally between 0 and the menu's total width. Both
 * onInterceptTouchEvent and onTouchEvent watch for a horizontal move past the touch slop, which
 * starts a drag that follows the finger. On release the layout settles open or closed at the
 * halfway point through an OverScroller stepped from computeScroll. A static openItem records one
 * open instance so that opening or touching another closes it first.
 */
package com.ralvanix.widget.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

/**
 * A list item whose first child is its content and whose other children are menu views laid out
 * to the right of it, off screen. A horizontal swipe to the left slides the content aside and
 * reveals the menu; a swipe back, or a tap on the content while open, hides it again.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Shared by all instances, so only one item is recorded as open; it is cleared only by the
     * item it points to.
     */
    private static SwipeMenuLayout openItem;

    private final OverScroller scroller;
    /**
     * Minimum finger travel in pixels, scaled for the screen, before a move counts as a swipe.
     */
    private final int touchSlop;
    private float downX;
    /**
     * The press point is used for slop checks; lastX is the previous move position, used for
     * per-move scroll steps.
     */
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean swipeEnable = true;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** Width of the menu views together. */
    public int getMenuWidth() {
        // Starts at 1 because child 0 is the content; GONE children add nothing. It reads measured
        // widths, so it is 0 before the first measure.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        return width;
    }

    public boolean isMenuOpen() {
        // Any scroll to the right counts as open, including a menu part-way out during a drag.
        return getScrollX() > 0;
    }

    public void smoothOpenMenu() {
        // Closes any other open item first, then claims openItem before the animation starts.
        if (openItem != null && openItem != this) {
            openItem.smoothCloseMenu();
        }
        openItem = this;
        smoothScrollTo(getMenuWidth());
    }

    public void smoothCloseMenu() {
        // openItem is cleared only when it points at this item, so closing one item cannot drop
        // another's record.
        if (openItem == this) {
            openItem = null;
        }
        smoothScrollTo(0);
    }

    /** Closes at once, without animation (for example when the item is rebound). */
    public void quickClose() {
        if (openItem == this) {
            openItem = null;
        }
        // Stopping the animation first keeps computeScroll from moving the view again after the
        // jump to 0.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int x) {
        scroller.abortAnimation();
        // A 250 ms animation from the current scroll, so a half-dragged item only covers the rest
        // of the way. postInvalidateOnAnimation gets computeScroll called on the next frame.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Once the scroller finishes, computeScrollOffset returns false and the chain of
        // invalidations ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Only the content is measured against the parent's spec, and the layout's height
            // follows it.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // With no width limit the layout takes the content's width plus margins.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
        }
        height = Math.max(height, getSuggestedMinimumHeight()) + getPaddingTop() + getPaddingBottom();
        // Menu children share the content's inner height: MATCH_PARENT gets it exactly, and others
        // resolve their own height within it. Widths are measured unspecified, so each menu keeps
        // its natural width.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childHeightSpec = lp.height == LayoutParams.MATCH_PARENT ? menuHeightSpec
                        : getChildMeasureSpec(menuHeightSpec, lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        lp.leftMargin + lp.rightMargin, lp.width), childHeightSpec);
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            // The content is given the full inner width. Each menu child keeps its measured width
            // and starts after the previous child's right margin, beyond the right edge.
            int width = i == 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - lp.leftMargin - lp.rightMargin
                    : child.getMeasuredWidth();
            // The content is measured again only when its width differs, for example a
            // WRAP_CONTENT content measured narrower than the layout.
            if (i == 0 && child.getMeasuredWidth() != width) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
            child.layout(childLeft, top + lp.topMargin, childLeft + width, top + lp.topMargin + child.getMeasuredHeight());
            left = childLeft + width + lp.rightMargin;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The press is recorded in both handlers, since a down no child takes goes on to
                // onTouchEvent.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Touching any other item closes the one that is open.
                if (openItem != null && openItem != this) {
                    openItem.smoothCloseMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // A drag needs horizontal travel past the slop that also exceeds vertical travel.
                // Returning true takes the rest of the gesture from the child.
                if (swipeEnable && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    // The parent is told not to intercept, so it does not take over the gesture
                    // partway through a swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while the menu is open only closes the menu.
                if (isMenuOpen() && ev.getX() < getWidth() - getScrollX()) {
                    // The content's visible part ends at width minus scroll. For example, width
                    // 400 with 120 revealed: a lift at x < 280 closes the menu, while lifts on the
                    // menu reach its children.
                    smoothCloseMenu();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // super gets the down so this layout's own press and click handling can start;
                // true keeps the rest of the gesture here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Covers gestures that reach this handler directly, where the intercept check
                // never started a drag.
                if (!dragging && swipeEnable && Math.abs(ev.getX() - downX) > touchSlop
                        && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // The press becomes a swipe, so it must not end as a click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Moving the finger left adds the same distance to the scroll, kept within
                    // 0..menu width. For example, scroll 40, lastX 300 and x 280 give 60.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
                    lastX = ev.getX();
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Release settles by position: past half the menu width opens, otherwise
                    // closes. For example, with a 200 menu, 101 opens and 100 closes. CANCEL
                    // settles the same way.
                    if (getScrollX() > getMenuWidth() / 2) {
                        smoothOpenMenu();
                    } else {
                        smoothCloseMenu();
                    }
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closing without animation leaves a detached item closed and drops openItem if it points
        // at it.
        quickClose();
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Measure and layout cast every child's params to MarginLayoutParams. These overrides make
        // inflated, default and converted params of that type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the width and wrap their height.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
