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
        // The adapter hands over (free slots, membership id): the slots cap the member picker,
        // the id is the membership whose assignable patients are loaded.
        fragment.currentPage = memberId
        fragment.viewModel.getAvailableMemberList(page)
    }
}
