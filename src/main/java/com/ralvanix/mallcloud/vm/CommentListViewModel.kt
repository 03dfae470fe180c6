/*
 * Loads paged evaluations for an id through getConsultList and keeps the page number itself.
 * Success posts a PageResult with the refresh flag, the items and hasMore, paired with (count,
 * present). refreshEvent fires after success and after failure.
 */
package com.ralvanix.mallcloud.vm

import com.ralvanix.core.model.vm.BaseBindingViewModel
import com.ralvanix.core.model.vm.BaseViewModel
import com.ralvanix.mallcloud.model.bean.EvaluateDetail
import com.ralvanix.mallcloud.model.response.EvaluateListResponse
import app.api.MallApi
import app.login.LoginPresenter
import app.login.TokenAwareObserver
import lib.app.core.data.live.ResultLiveData
import java.math.BigDecimal

class CommentListViewModel(
    private val api: MallApi,
    val loginHelper: LoginPresenter
) : BaseBindingViewModel() {

    private var pageIndex = 1

    val refreshEvent = ResultLiveData<Unit>()

    val evaluateResult = ResultLiveData<Pair<BaseViewModel.PageResult<EvaluateDetail>, Pair<Int, BigDecimal>>>()

    private fun notifyRefresh() {
        refreshEvent.call()
    }

    /**
     * Refresh resets to page 1, and load-more moves forward before the request. Example: after
     * pages 1 and 2, load-more requests page 3; if it fails, pageIndex returns to 2, so the next
     * load-more requests 3 again.
     */
    fun loadEvaluates(id: Long, refresh: Boolean, pageSize: Int = 20) {
        if (refresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }

        subscribe(
            api.getConsultList(id, pageIndex, pageSize),
            object : TokenAwareObserver<EvaluateListResponse>() {
                override fun onSuccess(response: EvaluateListResponse) {
                    evaluateResult.value = BaseViewModel.PageResult(
                        refresh,
                        response.evaluates(),
                        response.hasMore()
                    ) to (response.count() to response.present())

                    notifyRefresh()
                }

                override fun onError(e: Throwable, transportError: Boolean) {
                    // Rolls back the page change. After a failed refresh this leaves 0, so the
                    // next load-more requests page 1.
                    pageIndex--
                    notifyRefresh()
                }
            })
    }
}
