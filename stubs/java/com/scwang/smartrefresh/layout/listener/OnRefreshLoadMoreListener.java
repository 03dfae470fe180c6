// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which is not
// served here: only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

/** Both listeners in one. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
