/*
 * Base for RecyclerView adapters that keeps the context and one inflater made from it; subclasses
 * supply the adapter methods and the AdapterView click and long-click callbacks.
 */
package com.ralvanix.mallcloud.view.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

abstract class RecyclerBaseAdapter<VH : RecyclerView.ViewHolder>(val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Ids are positions, so removing an item shifts the ids of the items after it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong();
    }
}
