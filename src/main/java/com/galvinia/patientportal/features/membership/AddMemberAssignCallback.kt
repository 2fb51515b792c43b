package com.galvinia.patientportal.features.membership

class AddMemberAssignCallback(
    private val fragment: MembershipFragment,
    private val page: Int,
    private val memberId: Int
) : MembershipConfirmationAssignPatientFragment.ConfirmListener {
    /**
     * The page is recorded before the assign request starts.
     */
    override fun onConfirm() {
        fragment.setCurrentPage(page)
        fragment.viewModel.assignTo(memberId)
    }
}
