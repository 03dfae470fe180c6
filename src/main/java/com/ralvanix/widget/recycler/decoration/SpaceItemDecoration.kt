/*
 * Sets per-item offsets chosen by layout manager type. In a grid the column gap is split across
 * each row so every cell gives up the same width. A top gap goes on every row after the first. In
 * a linear list, or with any other manager, the gap goes before every item but the first.
 */
package com.ralvanix.widget.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] dp between the rows of a list (between the columns of a horizontal one). In a grid,
 * [space] dp separates the rows and [second] dp the columns.
 */
class SpaceItemDecoration(private val space: Int, private val second: Int = space) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        // dp values become pixels by screen density, truncated toward zero.
        val main = (space * density).toInt()
        val cross = (second * density).toInt()
        // GridLayoutManager extends LinearLayoutManager, so it must be matched first.
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = lm.spanCount
                // The span index and row index come from the span size lookup, so wide items land
                // in the right column and row. For example, with 3 columns and a cross gap of 30:
                // column 0 gets 0 left and 20 right, column 1 gets 10 and 10, column 2 gets 20 and
                // 0. Each cell loses 20px and each gap is 30.
                val column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                outRect.left = column * cross / spanCount
                outRect.right = cross - (column + 1) * cross / spanCount
                if (lm.spanSizeLookup.getSpanGroupIndex(position, spanCount) > 0) outRect.top = main
            }
            is LinearLayoutManager -> if (position > 0) {
                // A horizontal list takes the gap on the left, a vertical one on top.
                if (lm.orientation == RecyclerView.HORIZONTAL) outRect.left = main else outRect.top = main
            }
            else -> if (position > 0) outRect.top = main
        }
    }
}
