package com.ralvanix.widget.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid with [horizontal] dp between its columns and [vertical] dp between its rows, and half of
 * each at the grid's outer edges so that every cell has the same width.
 */
class GridSpacingDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val density = view.resources.displayMetrics.density
        val h = (horizontal * density).toInt()
        val v = (vertical * density).toInt()
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        outRect.left = h / 2
        outRect.right = h / 2
        outRect.top = if (position < spanCount) v else v / 2
        outRect.bottom = v / 2
    }
}
