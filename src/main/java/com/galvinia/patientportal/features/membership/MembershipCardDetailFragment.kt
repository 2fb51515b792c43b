/*
 * Shows one membership card from the navigation arguments and lets the patient pick a hospital and
 * swipe to use the membership. On creation it fills the labels, builds the hospital spinner and
 * asks the view model whether this membership is already in use. It then collects three view model
 * flows through collector objects that each receive this fragment. A swipe calls useMembership
 * with the membership id, and the back button logs an event and navigates up. reloadMembership and
 * pushHospitalSelectionCollector are public entry points that rerun the check or the submit.
 */
package com.galvinia.patientportal.features.membership

import com.galvinia.patientportal.base.logEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import app.binding.FragmentMembershipCardDetailBinding
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipCardDetailFragment :
    BaseFragment<MembershipViewModel, FragmentMembershipCardDetailBinding>(
        R.layout.fragment_membership_card_detail
    ) {
    override val binding by FragmentViewBindingDelegate(FragmentMembershipCardDetailBinding::class.java, this)
    override val viewModel : MembershipViewModel by viewModel()
    /**
     * Every label, id and hospital list below is read from membershipArgument in these navigation
     * arguments; nullable ids are turned into 0 where they are sent.
     */
    val navArgs : MembershipCardDetailFragmentArgs by navArgs()
    internal val tracker: AnalyticsLogger by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupAdapter()
        checkMembershipState()

        // The use result's empty start (read as "not used") is collected before the check, whose
        // answer may already be in when collection starts and would otherwise be undone by it.
        collectFlows(
            listOf(
                ::collectUseState,
                ::collectCheckUseState,
                ::collectUiState
            )
        )
    }

    private fun setupViews(){
        // A swipe submits the membership id; the hospital picked in the spinner was stored in the
        // view model by HospitalSpinnerListener.
        binding.swipe.setSwipeGestureListener { pushHospitalSelection() }
        with(binding){
            tvMemberName.text = navArgs.membershipArgument.patientName
            tvMemberType.text = navArgs.membershipArgument.packageName
            tvMemberBirthdateValue.text = navArgs.membershipArgument.patientDob
            tvMemberActiveValue.text = navArgs.membershipArgument.memberExpiration
            btnBack.setOnClickListener { cancelScan() }
        }
    }

    /**
     * A null hospital list in the arguments becomes an empty list, which leaves the spinner with
     * no items.
     */
    private fun setupAdapter(){
        binding.spinner.apply {
            this.adapter = HospitalAdapter(
                requireContext(),
                navArgs.membershipArgument.hospitals?.toList() ?: emptyList()
            )
            // The chosen hospital goes to the view model (the code useMembership sends).
            val hospitalListener = HospitalSpinnerListener(this@MembershipCardDetailFragment)
            // The spinner has a single listener slot, so this wrapper forwards each callback to
            // hospitalListener and, on a selection only, also logs the dropdown analytics event.
            onItemSelectedListener = (object :
                AdapterView.OnItemSelectedListener{
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                        hospitalListener.onItemSelected(p0, p1, p2, p3)
                        tracker.logEvent(
                            "click_select_dropdown_hospital_name"
                        )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {
                    hospitalListener.onNothingSelected(p0)
                }

            })
        }
    }

    /**
     * Both the closed spinner and its dropdown rows use the platform simple_spinner_dropdown_item
     * layout and show only hospitalName; because both view methods are overridden, the DEFAULT_ID
     * resource given to ArrayAdapter is never inflated by this adapter.
     */
    inner class HospitalAdapter(
        context : Context,
        members: List<MembershipListResponse.Hospital>
    ): ArrayAdapter<MembershipListResponse.Hospital>(context, DEFAULT_ID, members) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindItemView(position, convertView, parent)
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindItemView(position, convertView, parent)
        /**
         * A recycled convertView is reused as is, and only its text1 is rewritten; a null item
         * sets the text to null, so the row shows empty. The local named binding is a plain View,
         * not the fragment's binding.
         */
        private fun bindItemView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = getItem(position)
            val binding = convertView ?: LayoutInflater.from(context).inflate(
                android.R.layout.simple_spinner_dropdown_item, parent, false
            )
            binding.findViewById<TextView>(android.R.id.text1).text = item?.hospitalName
            return binding
        }
    }

    private suspend fun collectCheckUseState() {
        viewModel.checkUseMembershipResponse.collect(
            CheckUseStateCollector(this)
        )
    }
    private suspend fun collectUseState() {
        viewModel.useMembershipResponse.collect(
            MembershipUsageCollector(this)
        )
    }
    private suspend fun collectUiState() {
        viewModel.uiState.collect(
            MembershipCardUseStateCollector(this)
        )
    }

    /**
     * A missing membershipPatientId is sent as 0 rather than skipping the call.
     */
    internal fun pushHospitalSelection() {
        viewModel.useMembership(
            navArgs.membershipArgument.membershipPatientId ?: 0
        )
    }

    /**
     * Both ids fall back to 0 when absent, so the check request is made even with incomplete
     * arguments.
     */
    private fun checkMembershipState(){
        viewModel.checkUseMembership(
            patientId = navArgs.membershipArgument.patientId ?: 0,
            membershipPatientId = navArgs.membershipArgument.membershipPatientId ?: 0
        )
    }

    private fun cancelScan(){
        tracker.logEvent("click_back_to_membership_card_list")
        findNavController().navigateUp()
    }

    /**
     * Public wrapper around checkMembershipState for code holding a reference to this fragment.
     */
    fun reloadMembership() {
        checkMembershipState()
    }

    /**
     * Public wrapper that sends the same request a swipe does.
     */
    fun pushHospitalSelectionCollector() {
        pushHospitalSelection()
    }

    companion object {
        /**
         * Passed to ArrayAdapter as its layout resource; 0 is not a valid resource id, which is
         * harmless only because HospitalAdapter inflates its own rows.
         */
        private const val DEFAULT_ID = 0
    }
}
