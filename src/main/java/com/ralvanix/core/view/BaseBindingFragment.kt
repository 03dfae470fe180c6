/*
 * Makes a data-binding layout the fragment's view and gives subclasses hooks for the toolbar,
 * loading, empty, error and dialog states. onCreateView inflates the binding, and onViewCreated
 * wires the toolbar and then runs the init hooks. onDestroyView drops the loading dialog so it
 * does not outlive the view. A view model's UiEvent reaches the screen only through
 * onViewModelEvent, which maps each request onto these same hooks, so overriding a hook also
 * changes how view-model requests appear. The AlertDialog helpers and showToast(String) return
 * quietly when the fragment has no context.
 */
package com.ralvanix.core.view

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.ralvanix.core.model.vm.BaseBindingViewModel.UiEvent

/**
 * A fragment whose view is a data-binding layout.
 *
 * The layout comes from whichever of [getLayoutId], [layoutResourceId] or [layoutId] the subclass
 * overrides. After the view is created the init hooks run in this order: [initData], [initView],
 * [initViews], [setupViews], [initListener], [initEvent], [setupObservers], [observeData],
 * [initViewModelEvent].
 *
 * The UI-state hooks (loading, empty, error) funnel into a few roots, so an override of any of
 * them sees the calls made through the others: loading ends in [showLoading]`()` / [hideLoading],
 * errors end in `showError(message, retry)` → [onError] → [onLoadFailed], which shows the message.
 * View-model requests arrive through [onViewModelEvent].
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it or binding before then throws, because the lateinit
     * field is unset.
     */
    lateinit var mBinding: B

    val binding: B
        get() = mBinding

    /** True while the loading indicator is shown. */
    var isLoadingShown: Boolean = false
        /**
         * Only showLoading(String?), hideLoading and onDestroyView change it.
         */
        private set

    /**
     * A single ProgressDialog is reused across calls: showLoading creates it lazily, and
     * onDestroyView drops it so a later view gets one built on a live context.
     */
    private var loadingIndicator: Dialog? = null

    // ---- layout ----

    open fun getLayoutId(): Int = 0

    open val layoutResourceId: Int
        get() = 0

    open fun layoutId(): Int = 0

    /**
     * The first nonzero id wins, checked in this order: getLayoutId, layoutResourceId, layoutId.
     * For example, getLayoutId 0 and layoutResourceId R.layout.x inflate x, whatever layoutId
     * returns. A subclass must make one of the three nonzero, or 0 reaches
     * DataBindingUtil.inflate.
     */
    private fun resolveLayoutId(): Int {
        val id = getLayoutId()
        if (id != 0) return id
        val resourceId = layoutResourceId
        if (resourceId != 0) return resourceId
        return layoutId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, resolveLayoutId(), container, false)
        // Uses the view's lifecycle, not the fragment's, so LiveData bound in the layout stops
        // updating once the view is destroyed, even while the fragment waits on the back stack.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the init hooks, so initView and the hooks after it already find the toolbar
        // set as the action bar.
        setupToolbar(view)
        initData()
        initView()
        initViews()
        setupViews()
        initListener()
        initEvent()
        setupObservers()
        observeData()
        initViewModelEvent()
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not stay on screen after its view is gone. Setting it
        // to null makes the next showLoading build a new dialog for the new context.
        loadingIndicator?.dismiss()
        loadingIndicator = null
        isLoadingShown = false
        super.onDestroyView()
    }

    /** A screen of the navigation graph shows its own toolbar as the action bar, so its options menu shows there. */
    private fun setupToolbar(view: View) {
        // The toolbar is set up only when the layout has a Toolbar with id toolbar and the host is
        // an AppCompatActivity. The fragment must also be a direct child of a NavHostFragment, and
        // hasToolbar or showToolbar must be true; a fragment nested deeper is skipped.
        val toolbar = view.findViewById<View>(com.ralvanix.core.R.id.toolbar) as? Toolbar ?: return
        val activity = activity as? AppCompatActivity ?: return
        if (parentFragment !is NavHostFragment || !(hasToolbar() || showToolbar)) return
        activity.setSupportActionBar(toolbar)
        // Only when both showBack and isBackEnabled are true does the up arrow appear, and it then
        // runs navigateBack.
        if (showBack() && isBackEnabled()) {
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener { navigateBack() }
        }
    }

    // ---- init hooks ----

    open fun initView() {
    }

    open fun initViews() {
    }

    open fun initData() {
    }

    open fun setupViews() {
    }

    open fun setupObservers() {
    }

    open fun initEvent() {
    }

    open fun initViewModelEvent() {
    }

    open fun initListener() {
    }

    open fun observeData() {
    }

    // ---- flags ----

    open fun showBack(): Boolean = true

    open fun hasToolbar(): Boolean = true

    /**
     * Defaults to hasToolbar, so overriding hasToolbar alone changes both flags.
     */
    open val showToolbar: Boolean
        get() = hasToolbar()

    open fun isBackEnabled(): Boolean = true

    open fun canTransApp(): Boolean = false

    open fun isLazyLoadEnabled(): Boolean = false

    open fun useDataBinding(): Boolean = true

    /** The icon of the next [alertToast], or null. */
    open fun getIconRes(): Int? = null

    // ---- navigation ----

    open fun finishActivity() {
        activity?.finish()
    }

    /** Goes back one destination; at the first destination the activity is finished. */
    open fun navigateBack() {
        if (!NavHostFragment.findNavController(this).navigateUp()) {
            finishActivity()
        }
    }

    /**
     * UiEvent.Finish lands here, so it pops one destination and finishes the activity only at the
     * first destination.
     */
    fun finish() {
        navigateBack()
    }

    fun onBackPressed() {
        // requireActivity throws if the fragment is detached.
        requireActivity().onBackPressed()
    }

    // ---- loading ----

    open fun showLoading() {
        // The no-argument hook delegates here, so overriding showLoading(String?) covers both.
        showLoading(null)
    }

    /** Shows the loading indicator; view-model loading events come here, not to the no-argument hook. */
    open fun showLoading(message: String?) {
        // The flag is set before the context check, so it can read true while no dialog is on
        // screen.
        isLoadingShown = true
        val context = context ?: return
        // Cancelable, so a back press dismisses the dialog; isLoadingShown keeps its value when
        // that happens.
        if (loadingIndicator == null) {
            @Suppress("DEPRECATION")
            loadingIndicator = ProgressDialog(context).apply { setCancelable(true) }
        }
        loadingIndicator?.show()
    }

    open fun showLoading(msg: String, retryAction: (() -> Unit)?) {
        // View-model Loading events arrive here with an empty message and no retry action.
        showLoading(msg)
    }

    open fun hideLoading(delay: String? = null) {
        isLoadingShown = false
        // Dismisses but keeps the dialog, so the next showLoading shows the same instance.
        loadingIndicator?.dismiss()
    }

    open fun dismissLoading() {
        hideLoading(null)
    }

    open fun hideRefresh(message: String? = null) {
        // UiEvent.ResetState lands here and so only hides the loading indicator.
        hideLoading(null)
    }

    // ---- empty and content ----

    open fun showEmpty() {
        // Chains to showEmptyState and then to hideLoading, so with no overrides an empty page
        // just ends loading.
        showEmptyState()
    }

    open fun showEmptyState() {
        hideLoading(null)
    }

    open fun showEmptyState(i: Int, s: String?) {
        // The Int and String arguments are dropped, and the call ends where showEmpty does.
        showEmptyState()
    }

    open fun updateEmptyState() {
    }

    open fun showContent() {
        hideLoading(null)
    }

    // ---- errors ----

    open fun showError(message: String?, retry: (() -> Unit)?) {
        // Loading is hidden first, so any error path ends the indicator before the message
        // appears.
        hideLoading(null)
        onError(message)
    }

    open fun showError(message: String, tag: String?) {
        // The cast is needed because a bare null matches both the retry overload and the (String,
        // String?) overload when message is a String. The showError(code, msg) overload below has
        // no such clash, because msg is a String?.
        showError(message, null as (() -> Unit)?)
    }

    open fun showError(code: Int, msg: String?) {
        showError(msg, null)
    }

    open fun showErrorMessage(message: String, delay: String?) {
        showError(message, null as (() -> Unit)?)
    }

    open fun showErrorWithRetry(message: String?, retry: (() -> Unit)?) {
        showError(message, retry)
    }

    open fun showNetworkError(tag: String?, reload: (() -> Unit)?) {
        // onNetFailure runs before the message, so a subclass can react to lost connectivity
        // first. For example, UiEvent.NetworkError calls this with tag null, which flows through
        // showError(null, reload) and onError(null) to onLoadFailed(null), and no toast appears.
        onNetFailure()
        showError(tag, reload)
    }

    open fun onNetFailure() {
        hideLoading(null)
    }

    open fun onError(message: String?) {
        onLoadFailed(message)
    }

    open fun onLoadFailed(s: String? = null) {
        // A null or empty message shows nothing, so an error without text only hides loading.
        if (!s.isNullOrEmpty()) {
            showToast(s)
        }
    }

    /**
     * OK runs errAction; Cancel only closes the dialog.
     */
    open fun showRetryDialog(title: String?, errAction: () -> Unit) {
        hideLoading(null)
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(title)
            .setPositiveButton(android.R.string.ok) { _, _ -> errAction() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    // ---- messages and dialogs ----

    fun showToast(message: String?) {
        val context = context ?: return
        // A null message shows an empty toast rather than being skipped.
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    fun showToast(@StringRes res: Int) {
        // Unlike the String overload, getString needs an attached fragment and throws without one.
        showToast(getString(res))
    }

    fun showMessage(message: String?) {
        showToast(message)
    }

    fun showMessage(@StringRes res: Int) {
        showToast(res)
    }

    /** A toast of [res]; the icon of [getIconRes] is read for it. */
    fun alertToast(@StringRes res: Int) {
        getIconRes()
        showToast(res)
    }

    fun showConfirm(message: String?, action: () -> Unit) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showConfirmDialog(
        positiveButtonClick: () -> Unit,
        @StringRes messageResId: Int,
        @StringRes positiveButtonResId: Int,
        @StringRes negativeButtonResId: Int
    ) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(messageResId)
            .setPositiveButton(positiveButtonResId) { _, _ -> positiveButtonClick() }
            .setNegativeButton(negativeButtonResId, null)
            .show()
    }

    /**
     * Reorders the arguments into the other overload: confirmText becomes the positive button and
     * cancelText the negative. For example, (msg, R.string.no, R.string.yes, f) shows Yes, which
     * runs f, and No.
     */
    fun showConfirmDialog(
        @StringRes messageRes: Int,
        @StringRes cancelText: Int,
        @StringRes confirmText: Int,
        onConfirm: () -> Unit
    ) {
        showConfirmDialog(onConfirm, messageRes, confirmText, cancelText)
    }

    fun showMessageDialog(requireMessage: String, title: String, positiveButtonText: String) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(requireMessage)
            .setPositiveButton(positiveButtonText, null)
            .show()
    }

    // ---- view-model requests ----

    /** Shows a UI request of one of this screen's view models. */
    open fun onViewModelEvent(event: UiEvent) {
        // For Toast and Message, a nonzero res wins and text is ignored. Error and ErrorView both
        // end in showError(message, retry). Alert shows the resource string with OK and Cancel
        // buttons.
        when (event) {
            is UiEvent.Loading -> if (event.show) showLoading("", null) else hideLoading(null)
            is UiEvent.Toast -> if (event.res != 0) showToast(event.res) else showToast(event.text)
            is UiEvent.Message -> if (event.res != 0) showMessage(event.res) else showMessage(event.text)
            is UiEvent.Error -> showError(event.message, event.retry)
            is UiEvent.ErrorView -> showErrorWithRetry(event.message, event.reload)
            is UiEvent.NetworkError -> showNetworkError(null, event.reload)
            is UiEvent.RetryDialog -> showRetryDialog(event.message, event.reload)
            is UiEvent.Alert -> showConfirm(getString(event.message), event.action)
            is UiEvent.Confirm -> showViewModelConfirm(event)
            is UiEvent.Dialog -> showViewModelDialog(event)
            UiEvent.Finish -> finish()
            // Routed through hideRefresh, so a subclass that overrides hideRefresh can restore its
            // pull-to-refresh state.
            UiEvent.ResetState -> hideRefresh(null)
        }
    }

    private fun showViewModelConfirm(event: UiEvent.Confirm) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(getString(event.title, event.arg))
            .setPositiveButton(if (event.okTitle != 0) event.okTitle else android.R.string.ok) { _, _ ->
                event.messageFun?.invoke()
                event.action?.invoke()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showViewModelDialog(event: UiEvent.Dialog) {
        val context = context ?: return
        val builder = AlertDialog.Builder(context)
        if (event.title != 0) builder.setTitle(event.title)
        if (event.content != 0) builder.setMessage(event.content)
        if (event.icon != 0) builder.setIcon(event.icon)
        // buttonText becomes the negative button and actionButtonText the positive one.
        if (event.buttonText != 0) {
            builder.setNegativeButton(event.buttonText) { _, _ -> event.buttonAction?.invoke() }
        }
        if (event.actionButtonText != 0) {
            builder.setPositiveButton(event.actionButtonText) { _, _ -> event.action?.invoke() }
        }
        // With neither label set, one OK button runs action. For example, a Dialog with only title
        // and content and a null action shows OK, which just closes it.
        if (event.buttonText == 0 && event.actionButtonText == 0) {
            builder.setPositiveButton(android.R.string.ok) { _, _ -> event.action?.invoke() }
        }
        builder.show()
    }
}
