/*
 * Bottom sheet that lists patients from KunjunganViewModel and reports the user's pick or an
 * add-patient request to a host listener. On view creation it builds PermissionUtils, asks the
 * view model for patients and collects two flows: each patient list gets a fresh adapter marked
 * with the host's selected id, and error states show a toast. The add-patient button forwards only
 * once camera permission is held, plus read-storage below TIRAMISU; otherwise it requests
 * permissions, and onComplete checks them again before forwarding. setPatientId must come before a
 * list arrives, because each adapter copies the id when it is built, while the listener is read at
 * tap time.
 */
package com.galvinia.patientportal.features.kunjungan

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PatientListAdapter
import app.binding.DialogPatientListBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.utils.PermissionUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatientListBottomSheetDialog : BaseBottomSheetDialogFragment<DialogPatientListBinding>(),
    PermissionUtils.PermissionCallback {

    /**
     * Host callback; when null, picks and add-patient taps reach no one, though a pick still
     * dismisses the sheet.
     */
    var listener: PatientSelectionListener? = null
        private set
    /**
     * Copied into every new adapter as selectedId; null marks no row.
     */
    var selectedPatientId: String? = null
        private set

    interface PatientSelectionListener {
        fun onPatientSelected(patient: PatientListResponse.PatientData)
        fun onAddPatient()
    }

    private val viewModel: KunjunganViewModel by viewModel()

    /** The host that hears of the picked patient and of the add-patient button. */
    fun setListener(listener: PatientSelectionListener) {
        this.listener = listener
    }

    /** The patient currently selected on the host screen. */
    fun setPatientId(patientId: String?) {
        selectedPatientId = patientId
    }
    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionUtils: PermissionUtils

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPatientListBinding
        get() = DialogPatientListBinding::inflate

    override fun onBindingCreated(binding: DialogPatientListBinding, view: View) {
        binding.icClose.setOnClickListener { dismiss() }
        binding.btnAddPatient.setOnClickListener { onAddPatientClick() }
    }

    /**
     * On TIRAMISU and later only CAMERA is checked, while older versions also need
     * READ_EXTERNAL_STORAGE; when any is missing the request is started and its outcome is handled
     * in onComplete, not here.
     */
    private fun onAddPatientClick() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (permissionUtils.hasPermission(Manifest.permission.CAMERA)) {
                    listener?.onAddPatient()
                } else {
                    permissionUtils.requestPermissions()
                }
            }
            else -> {
                if (
                    permissionUtils.hasPermission(Manifest.permission.CAMERA) &&
                    permissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    listener?.onAddPatient()
                } else {
                    permissionUtils.requestPermissions()
                }
            }
        }
    }

    override fun onBindingReady(binding: DialogPatientListBinding, view: View) {
        binding.rvPatientList.layoutManager = LinearLayoutManager(context)
    }

    /** Closes the sheet (ActionClickListener's last kind). */
    internal fun onContinueClicked() = dismiss()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onPermissionGranted(permission: String) {
        // No-op
    }

    /**
     * Checks the needed permissions again instead of trusting the request result, and forwards only
     * when all are held.
     */
    override fun onComplete() {
        if (
            permissionUtils.hasPermission(Manifest.permission.CAMERA) &&
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                permissionUtils.hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
        ) {
            listener?.onAddPatient()
        }
    }

    override fun onCancelled() {
        // No-op
    }

    /**
     * The permission helper is built before the fetch and collectors start, so the add-patient
     * button and onComplete can reach it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        permissionUtils = PermissionUtils(this, this)
        viewModel.getPatients()
        collectFlows(listOf(::collectPatientData, ::collectUiState))
    }

    /**
     * Each emission builds a new adapter instead of updating the old one, so selectedPatientId is
     * read again for every list.
     */
    private suspend fun collectPatientData() {
        viewModel.patients.collect { patients ->
            val adapter = PatientListAdapter { selectedPatient ->
                selectedPatient?.let { listener?.onPatientSelected(it) }
                // Runs even when the tapped patient is null, so the sheet closes without telling
                // the host.
                dismiss()
            }
            adapter.selectedId = selectedPatientId
            adapter.submitList(patients?.patients)
            binding.rvPatientList.adapter = adapter
        }
    }

    /**
     * Only error states that have non-null text show a toast; every other state is ignored.
     */
    private suspend fun collectUiState() {
        viewModel.uiState.collect { state ->
            when {
                state.isError -> {
                    state.errorText?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> Unit
            }
        }
    }
}
