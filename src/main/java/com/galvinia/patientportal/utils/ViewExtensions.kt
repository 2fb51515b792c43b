package com.galvinia.patientportal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galvinia.patientportal.R
import com.google.android.material.snackbar.Snackbar

/**
 * Observes [liveData] and hands each value to [block]. A fragment observes for its view
 * lifecycle, an activity for its own.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) {
    val owner = if (this is Fragment) viewLifecycleOwner else this
    liveData.observe(owner, Observer { block(it) })
}

/** Opens [url] in the browser (or the app that handles it). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Shows [message] in a short snackbar on [view]. */
fun Activity.showSnackBar(view: View, message: String?) {
    Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_SHORT).show()
}

/**
 * Tells the user the session has ended; the dialog can't be cancelled, and its button calls
 * [onConfirm] (which logs the user out / sends them to login).
 */
fun showSessionExpiredDialog(context: Context, onConfirm: () -> Unit) {
    AlertDialog.Builder(context)
        .setTitle(R.string.session_expired_title)
        .setMessage(R.string.session_expired_message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .show()
}
