package com.ralvanix.widget.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same [space] dp between the cells of a grid, across and down, with no space at the
 * grid's outer edges.
 */
class GridSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val px = (space * view.resources.displayMetrics.density).toInt()
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        outRect.left = column * px / spanCount
        outRect.right = px - (column + 1) * px / spanCount
        if (position >= spanCount) outRect.top = px
    }
}
