/*
 * Opens a delete confirmation bottom sheet for the patient a row reports, handing that patient's
 * id to a DeletePatientDialogListener that performs the deletion on continue.
 */
package com.galvinia.patientportal.features.profile

import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import java.util.Locale

internal class DeletePatientRequestLambda(private val fragment: ProfileFragment) :
    Function1<PatientListResponse.PatientData, Unit> {
    override fun invoke(patient: PatientListResponse.PatientData) {
        // A null id is passed on as an empty string, so the listener always receives a non-null
        // id.
        val patientId = patient.id.orEmpty()
        // The sheet has its back button enabled and its action label uppercased in the device
        // locale, and it is shown on the activity's fragment manager under the "delete_patient"
        // tag.
        BaseSuccessBottomSheetDialog.create(
            fragment.getString(R.string.anda_yakin_akan_menghapus_pasien),
            R.color.orange,
            fragment.getString(R.string.hapus_akun_sub),
            fragment.getString(R.string.hapus_pasien).uppercase(Locale.getDefault()),
            showBack = true,
            iconRes = R.drawable.ic_account_delete,
            listener = DeletePatientDialogListener(fragment, patientId),
        ).show(fragment.requireActivity().supportFragmentManager, "delete_patient")
    }
}
