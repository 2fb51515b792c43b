/*
 * Shows one doctor's profile screen. It takes the doctor slug from the navigation arguments. When
 * the slug is usable, it starts a skeleton and asks the view model for hospitals; otherwise it
 * shows an empty state. Either way it hands itself to four flow collectors and exposes
 * setHospitalList, bindDoctorProfile, setContentVisible and showMessage to them. bindDoctorProfile
 * fills the views and wires the appointment button to navigate or to dial, so the hospital list
 * should be set before a profile is bound if the phone lookup is to find anything.
 */
package com.galvinia.patientportal.features.booking.doctorList.doctorProfile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.adapter.WeekScheduleDropdownAdapter
import app.ext.loadImage
import com.galvinia.patientportal.R
import com.galvinia.patientportal.WebViewDirections
import com.galvinia.patientportal.base.AnalyticsLogger
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse.WeekSchedule
import com.galvinia.patientportal.data.entity.response.DoctorListBookingResponse.WeekScheduleItem
import com.galvinia.patientportal.data.entity.response.DoctorProfileResponse
import com.galvinia.patientportal.data.entity.response.HospitalListResponse.HospitalData
import app.binding.FragmentDoctorProfileBinding
import com.galvinia.patientportal.features.booking.doctorList.adapter.DoctorListAdapter
import com.galvinia.patientportal.features.booking.doctorList.adapter.ScheduleDayAdapter
import com.galvinia.patientportal.model.AppointmentArguments
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.applySkeleton
import com.faltenreich.skeletonlayout.createSkeleton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoctorProfileFragment : BaseFragment<DoctorProfileViewModel, FragmentDoctorProfileBinding>(R.layout.fragment_doctor_profile) {

    /**
     * Resolved lazily from Koin on first use, and passed to the static AnalyticsLogger.logEvent
     * calls.
     */
    private val analytics: AnalyticsLogger by inject()

    override val viewModel: DoctorProfileViewModel by viewModel()
    override val binding: FragmentDoctorProfileBinding by FragmentViewBindingDelegate(FragmentDoctorProfileBinding::class.java, this)

    /**
     * Lazily read from the fragment's arguments bundle, so it is only valid once the fragment has
     * arguments.
     */
    internal val doctorProfileNavArgs by navArgs<DoctorProfileFragmentArgs>()

    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapterDoctorList: DoctorListAdapter
    internal var recyclerSkeleton: com.faltenreich.skeletonlayout.Skeleton? = null
    /**
     * Only created when the slug is valid, so it stays null on the empty-state path.
     */
    internal var containerSkeleton: com.faltenreich.skeletonlayout.Skeleton? = null

    /**
     * Used by the phone lookup in bindDoctorProfile and copied into the doctor list adapter when
     * the view is created.
     */
    internal var hospitalList: List<HospitalData>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.doctorId = doctorProfileNavArgs.doctorSlug
        // The slug arrives as a string, so an absent doctor can show up as the literal text "null"
        // as well as an empty string; both lead to the empty state.
        if (viewModel.doctorId.isNotEmpty() && viewModel.doctorId != "null" ) {
            containerSkeleton =
                binding.containerProfile.createSkeleton(SkeletonConfig.default(requireContext()))
            containerSkeleton?.showSkeleton()
            viewModel.getHospitalList()
            binding.run {
                //click
                btnBack.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

                //click
                btnOpenPartner.setOnClickListener {
                    PartnerDialogFragment().show(childFragmentManager, PartnerDialogFragment::class.java.simpleName)
                }

                //click
                layoutNoInternet.tryAgain.setOnClickListener {
                    // Shows the content again before the reload, and only the doctor list is
                    // requested here; profile and hospitals are not.
                    setContentVisible(true)
                    viewModel.loadDoctors()
                }
            }
        } else {
            binding.containerEmptyState.visibility = View.VISIBLE
            binding.nestedScrollView.visibility = View.GONE
        }

        // Built with a copy of the current hospital list, so later calls to setHospitalList do not
        // change what this adapter holds; on a first creation the list is normally still null.
        adapterDoctorList = DoctorListAdapter(BookingActionHandler(this), hospitalList?.let { ArrayList(it) })
        binding.rvDoctorList.adapter = adapterDoctorList

        binding.nestedScrollView.setOnScrollChangeListener(DoctorProfileScrollListener(this))

        //skeleton
        recyclerSkeleton = binding.rvDoctorList.applySkeleton(
            R.layout.list_item_doctor_booking, 3
        ).apply {
            showShimmer = true
            showSkeleton()
        }

        // Logged on both the valid and the empty-state path.
        AnalyticsLogger.logEvent(analytics, "doctor_profile")
        // The four suspend functions are passed as references so collectFlows can run each
        // collection.
        collectFlows(
            listOf(
                ::collectDoctorProfile,
                ::collectHospitalList,
                ::collectDoctorList,
                ::collectUiState,
            )
        )
    }

    /**
     * Replaces the list only; views already bound keep the phone number they looked up earlier.
     */
    fun setHospitalList(data: ArrayList<HospitalData>?) {
        hospitalList = data
    }

    fun bindDoctorProfile(data: DoctorProfileResponse?) {
        binding.run {
            // A null response or profile returns early and leaves every view as it was.
            val profileData = data?.profileData ?: return

            ivProfileImg.loadImage(
                url = profileData.avatar,
                placeHolder = ContextCompat.getDrawable(requireContext(), R.drawable.ic_find_doctor)
            )

            tvTitleNameDoctorValue.text = profileData.fullName
            // Joined with a bare comma, so two specialities read "A,B"; a null list sets null
            // text.
            tvProfileValue.text = profileData.specialities?.joinToString(",")
            // The asset base URL makes the relative css/custom.css link resolve inside the app's
            // assets, and educationalBackground is inserted as raw HTML, or "-" when null.
            wvProfileBackgroundValue.loadDataWithBaseURL(
                "file:///android_asset/",
                buildString {
                    append("<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=no'><link rel=\"stylesheet\" type=\"text/css\" href=\"css/custom.css\">\n" + "  </head>")
                    append("    <body>")
                    append(profileData.educationalBackground ?: "-")
                    append("</body>")
                    append("        </html>")
                },
                "text/html",
                "charset=UTF-8",
                null
            )

            val scheduleList = arrayListOf<WeekSchedule>()
            profileData.weekSchedules?.forEach {
                scheduleList.add(it)
            }

            // HANDLE BINDING DOCTOR SCHEDULE
            val scheduleDayAdapter = ScheduleDayAdapter()
            rvJadwalPraktek.adapter = scheduleDayAdapter

            // Only the first schedule's items fill the day list at first, grouped in first-seen
            // order: days Mon, Tue, Mon give [Mon to items 1 and 3, Tue to item 2]. The block uses
            // also, not ?.also, so it still runs on a null map and submits an empty list.
            scheduleList.firstOrNull()?.weekSchedule?.groupBy {
                it.day
            }.also {
                scheduleDayAdapter.submitList(it.toScheduleList())
                // A null schedule list leaves the spinner without an adapter.
                spinner.adapter = data.profileData?.weekSchedules?.let { list ->
                    WeekScheduleDropdownAdapter(requireContext(), list)
                }

                // Only exactly one schedule disables the spinner; zero or a null list keeps it
                // enabled.
                val scheduleListSize = data.profileData?.weekSchedules?.size == 1
                if (scheduleListSize) {
                    spinner.isEnabled = false
                    containerSpinner.setBackgroundResource(R.drawable.rounded_corner_stroke_grey_disabled)
                } else {
                    spinner.isEnabled = true
                    containerSpinner.setBackgroundResource(R.drawable.rounded_corner_stroke_grey)
                }

                // Inside also, this is the binding from run, passed along with the adapter and the
                // copied schedule list.
                spinner.onItemSelectedListener =
                    WeekScheduleSelectionListener(data, this@DoctorProfileFragment, scheduleList, scheduleDayAdapter, this)
            } //end of binding schedule

            // GENERATE UI IF DOCTOR CAN MAKE APPOINTMENT OR NOT
            val hospitalPhone: String?
            if (data.profileData?.canMakeAppointment == true) {
                // Appointments can be booked in the app, so the call hint is hidden and the button
                // opens the appointment flow.
                tvAppointmentCallInfo.visibility = View.GONE
                tvCreateAppointment.apply {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    // set button appointment to normal
                    setOnClickListener { onSetAppointmentClick(data, this@run) }
                }
            } else {
                // Appointments cannot be booked here, so the button gets a phone icon and dials
                // the hospital instead.
                tvAppointmentCallInfo.visibility = View.VISIBLE
                tvCreateAppointment.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_feather_phone_call_white,
                        0,
                        0,
                        0
                    )

                    // The phone number is matched by hospital name against the spinner item
                    // selected while binding, and is looked up once here. It is null when the list
                    // is missing or no name matches.
                    hospitalPhone = hospitalList?.let {
                        it.find { hos ->
                            val currentSelectedHospital =
                                spinner.selectedItem as DoctorListBookingResponse.WeekSchedule?
                            hos.hospitalName == currentSelectedHospital?.hospitalName
                        }?.hospitalPhone
                    }

                    binding.tvAppointmentCallInfo.text = requireContext().getString(
                            R.string.call_appointment_content,
                            hospitalPhone
                        )

                    // set button appointment to call
                    setOnClickListener {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call, so it needs no call permission.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$hospitalPhone")))
                    }
                }
            }
        }
    }

    // Turns the schedule items grouped by day into a list of day/items pairs
    internal fun Map<*, List<WeekScheduleItem>>?.toScheduleList(): ArrayList<Pair<String, List<WeekScheduleItem>>> =
        ArrayList<Pair<String, List<WeekScheduleItem>>>().apply {
            // A null map gives an empty list; each key is turned into a string, in the map's own
            // order.
            this@toScheduleList?.forEach { (k, v) -> add(Pair(k.toString(), v)) }
        }

    /**
     * The binding parameter shadows the fragment property; the spinner's current selection
     * supplies the hospital fields, and any missing value goes to the appointment screen as an
     * empty string.
     */
    private fun onSetAppointmentClick(data: DoctorProfileResponse, binding: FragmentDoctorProfileBinding) {
        AnalyticsLogger.logEvent(analytics, "click_set_appointment_profile")
        if (data.profileData != null) {
            val currentSelectedHospital =
                binding.spinner.selectedItem as DoctorListBookingResponse.WeekSchedule?
            findNavController().navigate(
                WebViewDirections.actionToAppointment(
                    AppointmentArguments(
                        data.profileData?.slug ?: "",
                        data.profileData?.doctorId ?: "",
                        currentSelectedHospital?.specialityId ?: "",
                        currentSelectedHospital?.hospitalCode ?: "",
                        currentSelectedHospital?.hospitalId ?: "",
                        currentSelectedHospital?.hospitalName ?: "",
                    )
                )
            )
        }
    }

    private suspend fun collectDoctorList() {
        // Each collector receives the fragment so it can call back into the public and internal
        // members above.
        viewModel.doctorListFlow.collect(DoctorListCollector(this))
    }

    private suspend fun collectDoctorProfile() {
        viewModel.doctorProfileFlow.collect(DoctorProfileCollector(this))
    }

    private suspend fun collectHospitalList() {
        viewModel.hospitalListFlow.collect(DoctorHospitalListCollector<Any?>(this))
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect(UiStateCollector(this))
    }

    // Shows the profile content and hides the no-internet view, or the other way round
    fun setContentVisible(isContentVisible: Boolean) {
        binding.run {
            // INVISIBLE keeps the scroll view's space in the layout while the no-internet view
            // shows.
            nestedScrollView.visibility = if (isContentVisible) View.VISIBLE else View.INVISIBLE
            layoutNoInternet.noInternet.visibility = if (isContentVisible) View.GONE else View.VISIBLE
        }
    }

    /** The snackbar of BaseFragment, for the collectors of this screen. */
    internal fun showMessage(message: String) = showSnackbar(message, false)

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
