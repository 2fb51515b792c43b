/*
 * A bottom sheet for picking members from `memberList`, where at most `maxSelection` can be
 * chosen. The factory sets the list, the limit and the callbacks, and these must be in place
 * before the view is created. `onViewCreated` switches between the list and an empty-state message
 * and feeds the list to a `PatientListAdapter2`. `onStart` then sizes the sheet: full height when
 * there are members, 30% of the screen when the list is empty. Save hands `selectedMembers` to
 * `onSave`.
 */
package com.galvinia.patientportal.base.ui

import android.view.LayoutInflater
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.adapter.PatientListAdapter2
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import app.binding.BottomSheetListMemberBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetListMember : BaseBottomSheetDialogFragment<BottomSheetListMemberBinding>() {
    private lateinit var listMemberAdapter: PatientListAdapter2

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetListMemberBinding get() = BottomSheetListMemberBinding::inflate

    var maxSelection: Int = 0
    lateinit var memberList: List<PatientListResponse.PatientData>
    /**
     * This is the set that `onSave` receives and that `updateFooterVisibility` checks; save passes
     * this same instance, not a copy.
     */
    var selectedMembers = hashSetOf<PatientListResponse.PatientData>()

    var onCancel: (() -> Unit)? = null
    var onSave: ((hashSet: HashSet<PatientListResponse.PatientData>) -> Unit)? = null


    override fun onStart() {
        super.onStart()

        if (memberList.isNotEmpty()) {
            // Sheet uses match_parent and can be expanded
            val root = binding.parent as? ViewGroup ?: return
            root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            val screenHeight = resources.displayMetrics.heightPixels
            fitSheetToHeight(screenHeight, root)
        } else {
            // Sheet uses exact height (0.3 of screen)
            val root = binding.parent as? ViewGroup ?: return

            // The empty sheet opens expanded so that its short, fixed-height body shows in full.
            sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetDialog.behavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT

            // For example, a 2400 px screen gives a sheet 720 px tall.
            val desired = (Resources.getSystem().displayMetrics.heightPixels * 0.3).toInt()
            root.layoutParams = root.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = desired
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            listeners()

            // A non-empty list shows the description and the list; an empty list shows only the
            // two failure texts.
            description.isVisible = memberList.isNotEmpty()
            listMember.isVisible = memberList.isNotEmpty()
            tvFailedDesc.isVisible = memberList.isEmpty()
            tvFailed.isVisible = memberList.isEmpty()

            description.text = getString(R.string.empty_member_desc)

            // The adapter is built again each time the view is created, and both selection
            // handlers receive this fragment.
            listMemberAdapter = PatientListAdapter2(
                maxSelection = maxSelection,
                onLimitReached = MaxMembersToastAction(this@BottomSheetListMember),
                onSelectionChanged = MembersSelectionHandler(this@BottomSheetListMember)
            )

            binding.listMember.apply {
                isNestedScrollingEnabled = false
                setAdapter(listMemberAdapter)
            }
            listMemberAdapter.submitList(memberList)

        }
    }

    /**
     * The footer holding save is shown only while at least one member is selected. It is public so
     * it can be called after `selectedMembers` changes.
     */
    fun updateFooterVisibility() {
        binding.footer.isVisible = selectedMembers.isNotEmpty()
    }

    private fun listeners() {
        with(binding){
            icClose.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }

            btnAddPatient.setOnClickListener{
                //todo add patient
            }

            // Save invokes `onSave` with the current selection, which may be empty, and then
            // dismisses the sheet.
            btnSave.setOnClickListener {
                onSave?.invoke(selectedMembers)
                dismiss()
            }
        }
    }



    /**
     * `maxSelection` and `memberList` are required; both callbacks are optional.
     */
    companion object Factory {
        fun create(
            maxSelection: Int,
            memberList : List<PatientListResponse.PatientData>,
            onCancel: (() -> Unit)? = null,
            onSave: ((hashSet: HashSet<PatientListResponse.PatientData>) -> Unit)? = null,
        ): BottomSheetListMember {
            val dialog = BottomSheetListMember()
            dialog.maxSelection = maxSelection
            dialog.memberList = memberList
            dialog.onCancel = onCancel
            dialog.onSave = onSave
            return dialog
        }
    }
}
