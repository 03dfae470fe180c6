package com.ralvanix.core.model.vm

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models, with the page shapes that list screens receive.
 */
open class BaseViewModel : ViewModel() {

    /** One page of a paged list: whether it replaces the list, its items, and whether more follow. */
    class PageResult<T>(val isRefresh: Boolean, val data: List<T>?, val hasMore: Boolean) {
        val noMore: Boolean
            get() = !hasMore

        val list: List<T>?
            get() = data

        fun items(): List<T>? = data

        fun noMoreData(): Boolean = !hasMore
    }

    /** One page of a list, items under [list]. */
    class ListData<T>(val isRefresh: Boolean, val list: List<T>?, val hasMore: Boolean)

    /** One page of a list, items under [data] / [items]. */
    class PageData<T>(val isRefresh: Boolean, val data: List<T>?, val hasMore: Boolean) {
        val items: List<T>?
            get() = data

        fun hasMore(): Boolean = hasMore

        fun replacesList(): Boolean = isRefresh
    }
}
