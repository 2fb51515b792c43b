/*
 * Base for bottom-sheet dialog fragments that inflate a view binding, follow network connectivity
 * and offer helpers for sizing the sheet, snackbars, failure dialogs and the keyboard. In order,
 * onAttach registers this fragment with a NetworkConnectivityObserver, onCreateDialog builds the
 * sheet expanded and not cancelable, onCreateView inflates the subclass's binding, and
 * onViewCreated makes the sheet cancelable before calling the two binding hooks. onDestroyView
 * drops the binding and onDetach unregisters the observer. Connectivity changes switch back
 * navigation on the host activity.
 */
package com.galvinia.patientportal.base

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import unnamed.NetworkConnectivityObserver
import kotlin.reflect.KFunction

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(),
    NetworkConnectivityObserver.NetworkStateListener {
    /**
     * Set in onCreateDialog; the sheet helpers throw if called before the dialog exists.
     */
    lateinit var sheetDialog: BottomSheetDialog
    /**
     * Only disableInteractive changes this, and nothing in this class sets it back to true.
     */
    private var interactive = true

    fun isInteractive(): Boolean = interactive

    fun disableInteractive() {
        interactive = false
    }
    /**
     * Expands the sheet with an automatic peek height, then gives the container full width and the
     * given height in pixels.
     */
    protected fun fitSheetToHeight(height: Int, container: ViewGroup) {
        this.sheetDialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }

        val displayFrame = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(displayFrame)
        container.apply {
            // Reassigning layoutParams makes the view lay itself out again; the container must
            // already have layout params.
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = height
            }
        }
    }

    /** Full-height sheets (the PIN screens): open expanded and close without a half-way stop. */
    protected fun setupBottomSheet() {
        sheetDialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    /**
     * Alias that gives the same expanded sheet with no collapsed stop.
     */
    protected fun setupSheet() = setupBottomSheet()

    private fun showFailedDialog(message: String) {
        val dialog = BaseFailedBottomSheetDialog.create(
            description = message
        )
        dialog.show(
            childFragmentManager, "BaseFailedBottomSheetDialog"
        )

    }

    fun showNoInternetDialogIfAbsent(fragmentManager: FragmentManager) {
        // Looking up the tag first keeps repeated calls from stacking several no-internet sheets.
        if (fragmentManager.findFragmentByTag("NO_INTERNET") == null) {
            BaseFailedBottomSheetDialog.create(true).show(
                fragmentManager, "NO_INTERNET"
            )
        }

    }

    fun showSnackbar(message: String) {
        val snackbar: Snackbar? = activity?.window?.decorView?.rootView?.let {
            Snackbar.make(
                it,
                message,
                Snackbar.LENGTH_SHORT
            )
        }
        // Raises the snackbar 200 px above the bottom; with no activity, nothing is shown.
        snackbar?.view?.translationY = -200f
        snackbar?.show()
    }


    /* Observer context*/
    private lateinit var connectivityManager: NetworkConnectivityObserver
    /**
     * Final, so every subclass registers for connectivity callbacks, which come back to
     * onNetworkConnectionChanged.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        connectivityManager = NetworkConnectivityObserver(context)
        connectivityManager.registerCallback(this)
    }

    /*Dialog Creation*/
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sheetDialog = ChildBackDismissDialog(
            this@BaseBottomSheetDialogFragment,
            requireContext(),
            theme
        )
        // Stays non-cancelable until onViewCreated turns cancel back on.
        setCancelable(false)
        sheetDialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return sheetDialog
    }

    /*Binding inflater*/
    protected abstract val bindingInflater: (
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) -> VB

    private var _binding: VB? = null

    /*Creating view binding*/
    open fun onBindingReady(binding: VB, view: View) {}
    open fun onBindingCreated(binding: VB, view: View) {}

    /**
     * Each entry must be a no-argument suspend function reference, or the cast fails at runtime.
     * Every collector runs in its own coroutine whenever the view reaches STARTED and is cancelled
     * at STOPPED. Call only after the view exists.
     */
    protected fun collectFlows(collectors: List<KFunction<Unit>>) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (collector in collectors) {
                    launch {
                        (collector as suspend () -> Unit).invoke()
                    }
                }
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.dialog?.let {
            // The dialog is null when the fragment is not shown as a dialog, and then no animation
            // is set.
            it.window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
        // attachToParent is false because the dialog attaches the root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    /**
     * Throws IllegalArgumentException outside the span from onCreateView to onDestroyView.
     */
    val binding: VB get() = requireNotNull(_binding)

    final override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    final override fun onDetach() {
        super.onDetach()
        // Balances the registration made in onAttach.
        connectivityManager.unregisterCallback()
    }

    /**
     * The host must be an EkaActivity or this cast throws; going offline blocks back navigation
     * there.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        (requireActivity() as EkaActivity).setAllowBackNavigation(isConnected)
    }

    protected fun getConnectionStatus(): Boolean {
        return connectivityManager.isConnected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(true)
        // onBindingReady always runs before onBindingCreated.
        onBindingReady(binding, view)
        onBindingCreated(binding, view)
    }

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
    companion object{
        const val INITIAL_STATE = 0
    }
}
