/*
 * Shows a bottom sheet where the user picks a hospital, a specialist and a day, then hands those
 * picks to a listener passed in the navigation arguments. On view creation the arguments seed the
 * view model, and the day spinner is built locally. The hospital and specialist spinners are
 * filled by populateLocationSpinner and populateSpecialists, while the view model's three flows
 * are collected through collector objects that receive this fragment. The apply and reset buttons
 * report to the listener and then pop the sheet off the back stack.
 */
package com.galvinia.patientportal.features.booking.doctorList.contentFilter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapter.StringDropdownAdapter
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import com.galvinia.patientportal.data.entity.response.HospitalListResponse.HospitalData
import com.galvinia.patientportal.data.entity.response.SpesialisasiListResponse.SpecialistData
import app.binding.FragmentContentFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Content Filter Fragment
 *
 */

class ContentFilterFragment : BaseBottomSheetDialogFragment<FragmentContentFilterBinding>(){

    internal val viewModel: ContentFilterViewModel by viewModel()
    internal val navArgs: ContentFilterFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContentFilterBinding
        get() = FragmentContentFilterBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init selection for argument from doctorList
        if(navArgs.selectedHospitalCode.isNotBlank()){
            // A blank code from the arguments leaves whatever hospital code the view model already
            // holds.
            viewModel.selectedHospitalCode = navArgs.selectedHospitalCode
        }

        // selected specialization
        navArgs.selectedSpecialist?.let { viewModel.onSetSelectedSpecialist(it) }
        // selected day
        viewModel.selectedSpecialistName = navArgs.selectedDay

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Apply sends the view model's current hospital code, specialist and day value, the day
        // being stored in selectedSpecialistName. If no listener was passed, the sheet just
        // closes.
        binding.btnApplyFilter.setOnClickListener {
            navArgs.listener?.applyFilter(viewModel.selectedHospitalCode, viewModel.selectedSpecialist, viewModel.selectedSpecialistName)
            findNavController().popBackStack()
        }

        // Reset sends no values, so what clearing means is up to the listener.
        binding.btnResetFilter.setOnClickListener {
            navArgs.listener?.resetFilter()
            findNavController().popBackStack()
        }

        // The "all days" label is put at DEFAULT_POSITION, so every resource day moves one index
        // down. For example, the first resource day ends up at index 1.
        val dayList = resources.getStringArray(R.array.days_array).toMutableList()
        dayList.add(DEFAULT_POSITION, getString(R.string.semua_hari))

        binding.spinnerHari.isSelected = true
        binding.spinnerHari.adapter =
            StringDropdownAdapter(requireContext(), dayList)

        // This first-time day setup runs only while specialistListFetched is false. It ends with
        // onSpecialistListSeted, so later view creations on the same view model keep the existing
        // selection.
        if (!viewModel.specialistListFetched) {
            if (navArgs.selectedDay == getString(R.string.all))
                binding.spinnerHari.setSelection(DEFAULT_POSITION)
            else{
                // Matching is done against lowercased entries, so a stored day value is only found
                // if it is already lowercase.
                val normalizeList = dayList.map { it.lowercase(Locale.ROOT) }
                binding.spinnerHari.setSelection(normalizeList.indexOf(viewModel.selectedSpecialistName))
            }

            // When the argument equals the "all" string, the all string itself is stored.
            // Otherwise the raw argument is stored.
            viewModel.onSetSelectedSpecialistName(
                if (navArgs.selectedDay == getString(R.string.all)){
                    getString(R.string.all)
                } else{
                    navArgs.selectedDay
                }
            )

            viewModel.onSpecialistListSeted()
        }

        // The listener is attached after the initial setSelection calls and is given the same list
        // that backs the adapter, so positions line up.
        binding.spinnerHari.onItemSelectedListener = DaySpinnerListener(this, dayList)

        collectFlows(
            listOf(
                ::collectHospitalList,
                ::collectSpecialist,
                ::collectUiState
            )
        )
    }

    /**
     * Handle branch data list
     *
     */
    private suspend fun collectHospitalList() {
        viewModel.hospitalList.collect(HospitalListCollector<Any?>(this@ContentFilterFragment))
    }

    /**
     * Handle specialist data list
     *
     */
    private suspend fun collectSpecialist() {
        viewModel.specialistList.collect(SpecialistListCollector<Any?>(this@ContentFilterFragment))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UiStateCollector(this@ContentFilterFragment))
    }

    /**
     * Populate hospital spinner list
     *
     * @param locationList
     */
    fun populateLocationSpinner(locationList: ArrayList<HospitalData>) {
        // Labels come from hospitalName.toString(), so a null name shows as the text "null".
        // Spinner positions match the indexes in locationList.
        binding.spinnerLokasi.adapter =
            StringDropdownAdapter(requireContext(), locationList.map { it.hospitalName.toString() })

        binding.spinnerLokasi.onItemSelectedListener = HospitalSpinnerListener(this, locationList)
    }

    /**
     * Handle selected specialist data from spinner
     * 
     * @param specialistDataList
     */
    fun populateSpecialists(specialistDataList: List<SpecialistData>) {
        // A synthetic "all specialisations" entry is placed at index 0 ahead of the fetched list.
        // Every fetched specialist therefore sits one position later in the spinner.
        val mutableSpecialistDataList = arrayListOf(
            SpecialistData(
                specialityId = "semua_spesialisasi",
                specialityIn = getString(R.string.semua_spesialisasi)
            )
        )
        mutableSpecialistDataList.addAll(specialistDataList)

        binding.spinnerSpesialisasi.isSelected = true
        binding.spinnerSpesialisasi.adapter =
            StringDropdownAdapter(
                requireContext(),
                mutableSpecialistDataList.map { it.specialityIn.toString() })
        // This holds the preselected specialist from the arguments, or null, and becomes the
        // starting value for the spinner listener.
        var selectedSpecialistData: SpecialistData? = null
        navArgs.selectedSpecialist?.let {
            selectedSpecialistData = it

            viewModel.selectedSpecialist = it

            val normalizeSpecialist =
                mutableSpecialistDataList.map { specialist -> specialist.specialityId }
            // The position is looked up by specialityId. For example, an id matching the second
            // fetched specialist gives index 2, counting the added entry.
            val selectedSpecialistPosition =
                normalizeSpecialist.indexOf(selectedSpecialistData?.specialityId)

            // Set position specialist based on available specialist in hospital location from parent
            val selectedHospitalSpecialist = mutableSpecialistDataList.filter { specialist ->
                specialist.hospitalCode == selectedSpecialistData?.hospitalCode
            }

            // The spinner is moved only if some listed entry shares the preselected specialist's
            // hospitalCode. In that case the view model's selection is cleared again.
            if (selectedHospitalSpecialist.isNotEmpty()) {
                viewModel.selectedSpecialist = null
                binding.spinnerSpesialisasi.setSelection(selectedSpecialistPosition)
            }
        }

        // The listener receives a holder pre-filled with the preselected specialist, plus the list
        // that includes the added first entry.
        binding.spinnerSpesialisasi.onItemSelectedListener =
            SpecialistSpinnerListener(kotlin.jvm.internal.Ref.ObjectRef<SpecialistData?>().apply { element = selectedSpecialistData }, mutableSpecialistDataList,this)
    }

    /**
     * Interface listener for applying and reset selection
     *
     */
    interface ContentFilterListener : Parcelable {
        /**
         * The location code and specialist arrive nullable, exactly as the view model holds them.
         */
        fun applyFilter(
            locationCode: String?,
            specialist: SpecialistData?,
            specialistName: String?
        )
        fun resetFilter()

        companion object {
            /** Read back from saved arguments (a re-started app), a listener is null: the screen that handed it in is gone. */
            @JvmField
            val CREATOR = object : Parcelable.Creator<ContentFilterListener?> {
                override fun createFromParcel(source: Parcel): ContentFilterListener? = null
                override fun newArray(size: Int) = arrayOfNulls<ContentFilterListener>(size)
            }
        }
    }

    companion object {
        /**
         * Default Spinner position
         *
         */
        const val DEFAULT_POSITION = 0
    }

}
