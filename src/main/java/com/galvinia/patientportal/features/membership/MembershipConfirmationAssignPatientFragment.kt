/*
 * Bottom sheet that asks the user to confirm assigning a patient. Continue logs an analytics
 * event, calls the listener registered through setListener if there is one, then dismisses; cancel
 * only dismisses. The listener must be set before the tap, or confirming just closes the sheet.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.logEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.MembershipConfirmationAssignPatientBinding
import org.koin.android.ext.android.inject

class MembershipConfirmationAssignPatientFragment :
    BaseBottomSheetDialogFragment<MembershipConfirmationAssignPatientBinding>()
{
    private val tracker: AnalyticsLogger by inject()
    private var listener: ConfirmListener? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) ->
    MembershipConfirmationAssignPatientBinding
        get() = MembershipConfirmationAssignPatientBinding::inflate

    /**
     * The view's parent is stretched to match its own parent and passed with the screen height in
     * pixels to fitSheetToHeight; if the parent is not a ViewGroup, nothing is resized.
     */
    override fun onStart() {
        super.onStart()
        val parentView = requireView().parent as? ViewGroup ?: return
        parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        fitSheetToHeight(resources.displayMetrics.heightPixels, parentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancelConfirm.setOnClickListener { cancelConfirm() }
        binding.btnContinueConfirm.setOnClickListener { confirmAssign() }
    }

    private fun cancelConfirm(){
        dismiss()
    }

    /**
     * The listener is called before dismiss, so it runs while the sheet is still showing.
     */
    fun confirmAssign(){
        tracker.logEvent("click_member_information")
        listener?.onConfirm()
        dismiss()
    }

    fun interface ConfirmListener {
        fun onConfirm()
    }

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }
}
