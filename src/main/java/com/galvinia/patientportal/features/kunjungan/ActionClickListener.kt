/*
 * Dispatches a click by the numeric kind to one of several screens, casting the untyped target to
 * the type that kind requires. A mismatched kind and target pair throws ClassCastException only
 * when the click happens.
 */
package com.galvinia.patientportal.features.kunjungan

import android.view.View
import app.binding.FragmentAddPengingatBinding

class ActionClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val b = target as FragmentAddPengingatBinding
                val nextPage = b.vpAddPengingat.currentItem + 1
                // A null adapter counts as zero pages, so the pager never moves past its last
                // page.
                if (nextPage < (b.vpAddPengingat.adapter?.itemCount ?: 0)) {
                    b.vpAddPengingat.setCurrentItem(nextPage, true)
                }
            }
            1 -> (target as AddPengingatPagerFragment).refreshAdapter()
            2 -> (target as DrugDetailFragment).let { it.navigateToAddReminder(it) }
            3 -> (target as LabListFragment).onActionClicked()
            else -> (target as PatientListBottomSheetDialog).onContinueClicked()
        }
    }
}
