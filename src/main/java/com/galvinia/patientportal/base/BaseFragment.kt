/*
 * Base for screens that pair a view model with a view binding, and a collection of helpers they
 * share. On attach it creates a connectivity observer and registers itself as its listener; each
 * network change then toggles back navigation on the host activity and sets the view model's
 * isFirstLoad flag. The observer is unregistered on detach. The remaining methods wrap common UI
 * work: error and no-internet bottom sheets, snackbars, clipboard copy, the camera permission
 * request, opening links, and collecting suspend functions tied to the view lifecycle.
 */
package com.galvinia.patientportal.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.galvinia.patientportal.AppNavigationActions
import com.galvinia.patientportal.R
import com.galvinia.patientportal.activity.EkaActivity
import com.galvinia.patientportal.base.ui.BaseFailedBottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.reflect.KSuspendFunction0
import kotlinx.coroutines.launch
import unnamed.NetworkConnectivityObserver
import unnamed.NetworkConnectivityObserver.NetworkStateListener

/**
 * Subclasses pass their layout to Fragment's constructor so the view is inflated from it, and must
 * supply binding and viewModel themselves.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
  layoutResource: Int
) : Fragment(layoutResource), NetworkStateListener {
  companion object {
    /**
     * Passed as the request code to ActivityCompat.requestPermissions, so the activity's
     * permission result callback can match this request.
     */
    const val CAMERA_PERMISSION_REQUEST_CODE = 0x320
  }

  private var snackbar: Snackbar? = null
  /**
   * Assigned only in onAttach, so reading connectionStatus before attach throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var connectivityManager: NetworkConnectivityObserver

  abstract val binding: VB

  abstract val viewModel: VM

  /**
   * Asks the observer again on every read; nothing is cached.
   */
  val connectionStatus: Boolean
    get() = connectivityManager.isConnected()

  fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
  }

  protected fun isCameraPermissionGranted() = ContextCompat.checkSelfPermission(
    requireActivity(), Manifest.permission.CAMERA
  ) == PackageManager.PERMISSION_GRANTED

  /**
   * Lifecycle event responder.
   * */

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // A new observer is built on each attach; the previous one had its callback removed in
    // onDetach.
    connectivityManager = NetworkConnectivityObserver(context)

    // Register internet observer
    connectivityManager.registerCallback(this)
  }

  override fun onDetach() {
    super.onDetach()

    connectivityManager.unregisterCallback()
  }

  /**
   * Requires the host activity to be an EkaActivity, otherwise the cast throws. Going offline
   * blocks back navigation and clears isFirstLoad; reconnecting restores both.
   */
  override fun onNetworkConnectionChanged(isConnected: Boolean) {
    (requireActivity() as EkaActivity).setAllowBackNavigation(isConnected)
    viewModel.isFirstLoad = isConnected
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A translation Z of 100 makes this view draw above sibling views with lower elevation.
    ViewCompat.setTranslationZ(
      view, 100F
    )
  }

  protected fun openWebView(
    url: String, title: String
  ) {
    // Requires this fragment to sit inside a navigation host, since findNavController throws
    // otherwise.
    findNavController()
      .navigate(AppNavigationActions.actionToWebView(url, title))
  }

  protected fun openBrowser(context: Context, url: String) {
    context.startActivity(
      Intent(Intent.ACTION_VIEW, Uri.parse(url))
    )
  }

  fun openKeyboard(view: View) {
    val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggling shows the keyboard if hidden and hides it if shown; the view only supplies the
    // context.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
  }

  fun showError(
    fragmentManager: FragmentManager,
    message: String,
    action: (() -> Unit)? = null
  ) {
    // The duplicate check looks in the manager passed in, but the dialog is added to
    // childFragmentManager. The guard therefore only sees an existing dialog when the caller
    // passes childFragmentManager.
    if (fragmentManager.findFragmentByTag(
        "BaseFailedBottomSheetDialog"
      ) != null
    ) return

    BaseFailedBottomSheetDialog.Factory.create(
        description = message,
        onRetry = action
      )
      .show(childFragmentManager, "BaseFailedBottomSheetDialog")
  }

  /**
   * Has no duplicate check, so the tag lets callers tell several dialogs apart.
   */
  fun showError(
    title: String,
    message: String,
    action: (() -> Unit)? = null,
    tag: String = "BaseFailedBottomSheetDialog"
  ) {
    BaseFailedBottomSheetDialog.Factory.create(
        title = title,
        description = message,
        onRetry = action
      )
      .show(childFragmentManager, tag)
  }

  fun showError(
    title: String, message: String, continueText: String, action: (() -> Unit)? = null
  ) {
    BaseFailedBottomSheetDialog.Factory.create(
        title = title,
        description = message,
        buttonText = continueText,
        onRetry = action,
        showClose = true
      )
      .show(childFragmentManager, "BaseFailedBottomSheetDialog")
  }

  fun showNoInternet(
    fragmentManager: FragmentManager, action: (() -> Unit)? = null
  ) {

    // The same guard as the first showError, keyed on the "NO_INTERNET" tag.
    if (fragmentManager.findFragmentByTag(
        "NO_INTERNET"
      ) != null
    ) return

    BaseFailedBottomSheetDialog.Factory.create(showNoInternet = true, onRetry = action)
      .show(
        childFragmentManager, "NO_INTERNET"
      )
  }

  fun copyTextToClipboard(textView: TextView, message: String? = "Kode Berhasil Disalin") {
    val textStr = textView.text.toString()

    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    val clip = android.content.ClipData.newPlainText("Copied Text", textStr)
    clipboard.setPrimaryClip(clip)

    // Uses a short duration. A null message shows an empty snackbar.
    showSnackbar(message ?: "", indefinite = false)
  }

  fun showSnackbar(
    message: String,
    indefinite: Boolean = true,
    action_title: String? = null,
    action: (() -> Unit)? = null
  ) {
    val lengthDuration: Int
    // If the fragment has no activity, rootView is null and nothing is shown.
    val rootView = activity?.window?.decorView?.rootView
    // The default is indefinite, so the snackbar stays until it is dismissed or replaced.
    lengthDuration = if (indefinite) Snackbar.LENGTH_INDEFINITE
    else Snackbar.LENGTH_SHORT
    val snackbar =
      if (rootView != null) Snackbar.make(rootView, message, lengthDuration)
      else null
    if (action != null) {
      if (snackbar != null) {
        // Kind 0 makes the listener just run the action.
        snackbar.setAction(action_title, SnackbarClickListener(action, 0))
      }
    }
    // Lifts the snackbar 200 pixels above its default bottom position.
    snackbar?.view?.translationY = -200f
    // Keeps only the latest snackbar and replaces any earlier reference.
    this.snackbar = snackbar
    snackbar?.show()
  }

  /**
   * Each collector runs in its own child coroutine. repeatOnLifecycle starts them once the view
   * lifecycle reaches CREATED and cancels them together when the view is destroyed. For example,
   * two collectors give two concurrent coroutines. This must be called after the view exists,
   * since viewLifecycleOwner throws before that.
   */
  protected fun collectFlows(collectors: List<KSuspendFunction0<Unit>>) {
    val activity = (requireActivity() as EkaActivity)

    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectors.forEach { collector ->
          launch {
            collector()
          }
        }
      }
    }
  }


  protected fun requestCameraPermission() {
    // Requests only when not already granted. The outcome arrives through the activity with
    // CAMERA_PERMISSION_REQUEST_CODE.
    if (ContextCompat.checkSelfPermission(
        requireActivity(), Manifest.permission.CAMERA
      )
      != PackageManager.PERMISSION_GRANTED
    ) {
      ActivityCompat.requestPermissions(
        requireActivity(),
        arrayOf(Manifest.permission.CAMERA),
        CAMERA_PERMISSION_REQUEST_CODE
      )
    }
  }

  protected fun openWhatsAppWithLink(link: String) {
    try {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.data = Uri.parse(link)
      startActivity(intent)
    } catch (e: Exception) {
      showSnackbar(
        getString(R.string.whatsapp_not_installed),
        action_title = null,
        action = null
      )
    }
  }
}
