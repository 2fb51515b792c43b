/*
 * Turns each available-member response into a member picker bottom sheet. A non-empty patient list
 * gets the add-patient graph and the normal select handler; a null response, null list or empty
 * list gets an empty picker whose add action opens the web page.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.ui.BottomSheetListMember
import com.galvinia.patientportal.data.entity.response.PatientListResponse

class MembershipAvailableMemberCollector(private val fragment: MembershipFragment) {
    suspend operator fun invoke(availableList: PatientListResponse?) {
        val bottomSheetListMember = if (availableList?.patients?.isNotEmpty() == true){
            // currentPage holds the member id stored by the add-member confirm callback before the
            // list was requested.
            BottomSheetListMember.Factory.create(
                fragment.currentPage,
                availableList.patients.orEmpty(),
                AddPatientNavigationHandler(fragment),
                AvailableMemberSelectHandler(fragment)
            )
        } else{
            BottomSheetListMember.Factory.create(
                fragment.currentPage,
                emptyList(),
                AddPatientWebHandler(fragment),
                AvailableMemberSelectFallbackHandler(fragment)
            )
        }

        // Shown through the activity's fragment manager, not the fragment's child manager.
        bottomSheetListMember.show(fragment.requireActivity().supportFragmentManager, "list_member")
    }
}
