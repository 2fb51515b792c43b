package com.galvinia.patientportal.features.kunjungan

import android.view.View
import androidx.fragment.app.FragmentManager
import app.binding.FragmentAddPengingatBinding

/**
 * The add-reminder pager's "save" button (type 2, set on the last page): gathers one ReminderItem
 * from every drug page, in page order, and posts them for the case through the view model.
 * FragmentStateAdapter keeps its pages in [pages] under the tags "f0", "f1", ...
 */
class ClickListener(
    private val fragment: AddPengingatFragment,
    private val type: Int,
    private val binding: FragmentAddPengingatBinding,
    private val pages: FragmentManager,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val count = binding.vpAddPengingat.adapter?.itemCount ?: 0
        fragment.reminders.clear()
        for (position in 0 until count) {
            val page = pages.findFragmentByTag("f$position") as? AddPengingatPagerFragment ?: continue
            fragment.reminders.add(page.buildReminderItem())
        }
        fragment.viewModel.createReminder(fragment.navArgText, fragment.navArgLabel, fragment.reminders)
    }
}
