package com.ralvanix.widget.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a row or grid of images: [space] dp to the right of every image but the last in its row,
 * and [space] dp above every row after the first.
 */
class ImageItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val px = (space * view.resources.displayMetrics.density).toInt()
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: Int.MAX_VALUE
        val count = parent.adapter?.itemCount ?: 0
        if ((position + 1) % spanCount != 0 && position != count - 1) outRect.right = px
        if (position >= spanCount) outRect.top = px
    }
}
