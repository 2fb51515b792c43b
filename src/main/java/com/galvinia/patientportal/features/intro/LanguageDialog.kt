package com.galvinia.patientportal.features.intro

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import com.galvinia.patientportal.R

/**
 * The language chooser of the tour's first page: Indonesian or English. Choosing the language in use
 * calls [onRefresh]; choosing the other one sets it as the app's language and calls [onRefreshApp]
 * (the caller recreates the activity so every screen reads the new language).
 */
fun Fragment.dialogChooseLanguage(onRefresh: () -> Unit, onRefreshApp: () -> Unit) {
    val tags = arrayOf("in", "en")
    val names = arrayOf(getString(R.string.language_indonesian), getString(R.string.language_english))
    val current = AppCompatDelegate.getApplicationLocales().toLanguageTags().ifEmpty { "in" }
        .replace(Regex("^id\\b"), "in")
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.choose_language)
        .setSingleChoiceItems(names, tags.indexOfFirst { current.startsWith(it) }) { dialog, which ->
            dialog.dismiss()
            if (current.startsWith(tags[which])) {
                onRefresh()
            } else {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tags[which]))
                onRefreshApp()
            }
        }
        .show()
}
