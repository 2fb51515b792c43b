/*
 * Shows a bottom sheet where the user types a doctor search, fetches doctor and specialty
 * suggestions from the view model as the text changes, and hands the final query back through the
 * listener in its navigation arguments. onViewCreated wires the views, adapters and skeleton
 * placeholders, then starts collecting three view-model flows whose collectors decide which of the
 * suggestion container, empty state and no-internet layout is visible. The show-all button, the
 * Enter key, onClicked and onClickSpecialty each pass the current text to onSearch and navigate
 * up. The lateinit adapters and skeletons are assigned before collectFlows starts the collectors
 * that read them.
 */
package com.galvinia.patientportal.features.booking.doctorList.searchFilter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseBottomSheetDialogFragment
import app.binding.FragmentSearchDoctorBinding
import com.galvinia.patientportal.features.booking.doctorList.adapter.DoctorSearchAdapter
import com.galvinia.patientportal.features.booking.doctorList.adapter.SpecialityAdapter
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.Skeleton
import com.google.firebase.b_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoctorSearchFragment : BaseBottomSheetDialogFragment<FragmentSearchDoctorBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchDoctorBinding
        get() = FragmentSearchDoctorBinding::inflate

    /**
     * Supplies suggestion lists, the ui state and the emptyState value that drives the no-internet
     * layout.
     */
    internal val viewModel: DoctorSearchViewModel by viewModel()
    /**
     * searchValue pre-fills the field; listener may be null, so every onSearch call goes through a
     * safe call.
     */
    internal val args: DoctorSearchFragmentArgs by navArgs()
    private lateinit var adapterDoctorSuggestion: DoctorSearchAdapter
    internal lateinit var adapterSpecialtySuggestion: SpecialityAdapter
    internal lateinit var skeletonDoctor: Skeleton
    internal lateinit var skeletonSpecialty: Skeleton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchValue = args.searchValue

        with(binding) {
            // A blank argument leaves the field empty, so the uiState collector shows the empty
            // state.
            if (!searchValue.isBlank()) {
                etTitleCariDokter.setText(searchValue)
                // Suggestions are only requested from three characters on
                if (searchValue.length >= 3) {
                    viewModel.getDoctorSearchSuggestion(searchValue)
                }
            }
            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }
            btnShowAll.setOnClickListener {
                args.listener?.onSearch(etTitleCariDokter.text.toString())
                findNavController().navigateUp()
            }
            ivClear.setOnClickListener {
                // Setting null text fires afterTextChanged below, which hides the suggestion
                // container and this clear icon.
                etTitleCariDokter.text = null
            }
            // Retries with whatever is typed now, not the original argument.
            layoutNoInternet.tryAgain.setOnClickListener {
                viewModel.getDoctorSearchSuggestion(etTitleCariDokter.text.toString())
            }
            b_2.h0(this@DoctorSearchFragment, viewModel.emptyState) { isEmpty ->
                if (isEmpty) showNoInternet() else hideNoInternet()
            }
            adapterDoctorSuggestion = DoctorSearchAdapter(DoctorClickHandler(this@DoctorSearchFragment))
            rvDoctorSearch.adapter = adapterDoctorSuggestion
            adapterSpecialtySuggestion = SpecialityAdapter(SpecialityClickHandler(this@DoctorSearchFragment))
            rvSpecialtySearch.adapter = adapterSpecialtySuggestion

            // Ten placeholder rows of the item layout cover the list until the first
            // doctor-suggestion emission calls showOriginal.
            skeletonDoctor = rvDoctorSearch.applySkeleton(R.layout.item_text_doctor_search, 10)
            skeletonDoctor.showShimmer = true
            skeletonDoctor.showSkeleton()

            // Three placeholder rows for specialties; also removed by the doctor collector, not
            // the specialty one.
            skeletonSpecialty = rvSpecialtySearch.applySkeleton(R.layout.item_text_speciality_search, 3)
            skeletonSpecialty.showShimmer = true
            skeletonSpecialty.showSkeleton()

            etTitleCariDokter.addTextChangedListener(
                afterTextChanged = { editable ->
                    if (!editable.isNullOrEmpty()) {
                        containerSearchSuggestion.isVisible = true
                        ivClear.isVisible = true
                        val searchString = editable.toString()
                        viewModel.getDoctorSearchSuggestion(searchString)
                    } else {
                        containerSearchSuggestion.isVisible = false
                        ivClear.isVisible = false
                    }
                }
            )
            // Receives this binding so the key handling can read the field text.
            etTitleCariDokter.setOnKeyListener(DoctorSearchKeyListener(this@DoctorSearchFragment, this))
        }

        // Runs after the adapters and skeletons exist; each collector dereferences them.
        collectFlows(
            listOf(
                ::collectDoctorSuggestions,
                ::collectSpecialitySuggestions,
                ::collectUiState
            )
        )
    }

    internal fun showNoInternet() = with(binding) {
        containerSearchSuggestion.isVisible = false
        emptyState.isVisible = false
        layoutNoInternet.noInternet.isVisible = true
    }

    private suspend fun collectDoctorSuggestions() {
        viewModel.doctorSuggestions.collect { doctors ->
            if (binding.rvDoctorSearch.adapter == null) {
                binding.rvDoctorSearch.adapter = adapterDoctorSuggestion
            }
            skeletonDoctor.showOriginal()
            skeletonSpecialty.showOriginal()

            if (!doctors.isNullOrEmpty()) {
                // Clearing first makes the adapter treat the new list as a full replacement
                // instead of diffing it against the previous one.
                adapterDoctorSuggestion.submitList(null)
                adapterDoctorSuggestion.submitList(doctors)
                binding.tvTitleDoctorSearch.isVisible = true
            } else {
                adapterDoctorSuggestion.submitList(null)
                binding.tvTitleDoctorSearch.isVisible = false
            }
        }
    }

    private suspend fun collectSpecialitySuggestions() {
        // Submits the list as emitted, with no title or empty handling of its own.
        viewModel.specialitySuggestions.collect {
            adapterSpecialtySuggestion.submitList(it)
        }
    }

    private suspend fun collectUiState() {
        // The emitted value itself is not read; each emission only re-evaluates visibility from
        // the field text.
        viewModel.uiState.collect {
            // The current search text decides: suggestions while something is typed, else the empty state.
            if (binding.etTitleCariDokter.text.isNullOrBlank()) {
                with(binding) {
                    containerSearchSuggestion.isVisible = false
                    emptyState.isVisible = true
                    layoutNoInternet.noInternet.isVisible = false
                }
            } else {
                with(binding) {
                    containerSearchSuggestion.isVisible = true
                    layoutNoInternet.noInternet.isVisible = false
                    emptyState.isVisible = false
                }
            }
        }
    }

    private fun onClicked(doctorCode: String, doctorName: String) {
        // Navigates up first and then reports the typed text; the doctor code and name are not
        // forwarded.
        findNavController().navigateUp()
        args.listener?.onSearch(binding.etTitleCariDokter.text.toString())
    }

    /**
     * Reports the typed search text, not the tapped specialty name.
     */
    private fun onClickSpecialty(specialityName: String) {
        findNavController().navigateUp()
        args.listener?.onSearch(binding.etTitleCariDokter.text.toString())
    }

    /** Enter (on release) searches with the typed text and closes the sheet. */
    fun onSearchKey(binding: FragmentSearchDoctorBinding, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on ACTION_UP keeps one Enter press from firing twice (down and up).
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_UP)) {
            args.listener?.onSearch(binding.etTitleCariDokter.text.toString())
            findNavController().navigateUp()
            return true
        }
        // Other keys and the key-down of Enter return false, so the text field still handles them.
        return false
    }

    /**
     * Only the no-internet layout is hidden; the suggestion container and empty state are left to
     * the uiState collector.
     */
    private fun hideNoInternet() = with(binding) {
        layoutNoInternet.noInternet.isVisible = false
    }

    /**
     * Parcelable so the listener can travel inside the navigation arguments.
     */
    interface SearchSuggestionListener : Parcelable {
        fun onSearch(query: String)

        companion object {
            /** Read back from saved arguments (a re-started app), a listener is null: the screen that handed it in is gone. */
            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchSuggestionListener?> {
                override fun createFromParcel(source: Parcel): SearchSuggestionListener? = null
                override fun newArray(size: Int) = arrayOfNulls<SearchSuggestionListener>(size)
            }
        }
    }

}
