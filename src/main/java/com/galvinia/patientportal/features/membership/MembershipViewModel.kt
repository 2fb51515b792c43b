/*
 * Drives the membership screens by launching a coroutine on appConfig.dispatcher for each public
 * action, collecting a repository flow, and on Success storing the payload in a private flow that
 * is exposed read-only. Every outcome also writes a UiState into the base class's _uiState. Some
 * actions share state: getAvailableMemberList stores membershipId, which assignMemberToMembership
 * later sends together with selectedIds, and useMembership reads hospital. getPackageMembership
 * keeps page and lastPage across calls. onAssigneeLoaded clears the assign result and reloads the
 * membership summary.
 */
package com.galvinia.patientportal.features.membership

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.model.Result
import app.model.UiState
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.RequestAssigneeMember
import com.galvinia.patientportal.data.entity.request.RequestCheckUseMembership
import com.galvinia.patientportal.data.entity.request.RequestUseMembership
import com.galvinia.patientportal.data.entity.response.MembershipListResponse
import com.galvinia.patientportal.data.entity.response.MembershipPackageDetailResponse
import com.galvinia.patientportal.data.entity.response.PatientListResponse
import com.galvinia.patientportal.data.entity.response.ResponseCheckUseMembership
import com.galvinia.patientportal.data.entity.response.ResponsePackageMembershipList
import com.galvinia.patientportal.data.entity.response.ResponseUseMembership
import com.galvinia.patientportal.data.repository.AccountRepository
import com.galvinia.patientportal.utils.ViewModelUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ResponseSuccessAssignee

class MembershipViewModel(
    viewModelUtils: ViewModelUtils,
    private val repository: AccountRepository
) : BaseViewModel(viewModelUtils) {

    /**
     * Read by useMembership for its hospital code; while this is null the request carries a null
     * code.
     */
    var hospital: MembershipListResponse.Hospital? = null

    private val mutablePackageList = MutableStateFlow<MembershipListResponse?>(null)
    val packageList = mutablePackageList.asStateFlow()

    private val mutableDetailPackage = MutableStateFlow<MembershipPackageDetailResponse?>(null)
    val detailPackages = mutableDetailPackage.asStateFlow()

    /**
     * The replay of one means a collector that subscribes after the emit still receives the latest
     * patient list.
     */
    private val selectedPatients = MutableSharedFlow<PatientListResponse>(1, 0)
    val patients = selectedPatients.asSharedFlow()

    private val mutableAssignee = MutableStateFlow<ResponseSuccessAssignee?>(null)
    val assigneResponse = mutableAssignee.asStateFlow()

    private val mutableUseMembership = MutableStateFlow<ResponseUseMembership?>(null)
    val useMembershipResponse = mutableUseMembership.asStateFlow()

    private val mutableCheckUseMembership = MutableStateFlow<ResponseCheckUseMembership?>(null)
    val checkUseMembershipResponse = mutableCheckUseMembership.asStateFlow()

    /**
     * Being a Set, memberships that are equal across appended pages collapse into one entry.
     */
    private val mutableMemberships =
        MutableStateFlow<Set<ResponsePackageMembershipList.PackageMembership>>(setOf())
    val myMemberships = mutableMemberships.asStateFlow()

    /**
     * Stays -1 until getAvailableMemberList stores an id, and assignMemberToMembership sends
     * whatever value it holds.
     */
    private var membershipId = -1
    /**
     * Sent unchanged by assignMemberToMembership, so the caller must fill it before assigning.
     */
    var selectedIds = listOf<Int>()

    val message = MutableStateFlow<String?>(null)

    /** The package search text. */
    val searchState = MutableStateFlow<String?>(null)

    /**
     * Set to -1 on a fresh load and then overwritten from the response's pagination meta;
     * getPackageMembership itself never compares page against it.
     */
    var lastPage = 0
    var page = 1
    /**
     * No loading state is set before the request; only the outcome updates _uiState.
     */
    fun assignMemberToMembership() {
        viewModelScope.launch(appConfig.dispatcher) {
            val bodyRequest = RequestAssigneeMember(membershipId, selectedIds)
            repository.assignMember(bodyRequest).collect {
                when (it) {
                    is Result.Success -> {
                        mutableAssignee.value = it.data
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    /**
     * The request takes membershipPatientId first and patientId second, which is the reverse of
     * this method's parameter order.
     */
    fun checkUseMembership(patientId: Int, membershipPatientId: Int) {
        viewModelScope.launch(appConfig.dispatcher) {
            val bodyRequest = RequestCheckUseMembership(membershipPatientId, patientId)
            repository.checkMembershipUsage(bodyRequest).collect {
                when (it) {
                    is Result.Success -> {
                        mutableCheckUseMembership.value = it.data
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    /**
     * Only the package list and the detail are reset; the memberships set, the assign result and
     * the use results keep their values.
     */
    fun clearState() {
        mutablePackageList.value = null
        mutableDetailPackage.value = null
    }

    /** Resets the screen state once a card-use result has been shown. */
    fun consumeState() {
        _uiState.value = UiState(isLoading = false, isSuccess = false, isError = false)
    }

    /** After members were assigned: the assign result is consumed and the cards reload. */
    fun onAssigneeLoaded() {
        mutableAssignee.value = null
        getMembershipList()
    }

    /**
     * The id is stored before the coroutine starts, so a later assign uses it even if this fetch
     * fails. A successful fetch emits to the shared flow and leaves _uiState unchanged.
     */
    fun getAvailableMemberList(membershipId: Int) {
        this.membershipId = membershipId
        viewModelScope.launch(appConfig.dispatcher) {
            repository.getAvailableMembers(membershipId).collect {
                when (it) {
                    is Result.Success -> selectedPatients.emit(it.data)
                    is Result.Failure -> {
                        _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    fun getMembershipList() {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getMembershipSummary().collect {
                when (it) {
                    is Result.Success -> {
                        mutablePackageList.value = it.data
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        // isFirstLoad comes from the base class. When it is true the failure
                        // message is shown as an error; otherwise a list-level state with the
                        // fixed text "No Network" replaces it.
                        if (isFirstLoad) {
                            _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                        } else {
                            _uiState.value = UiState(
                                showErrorList = true,
                                errorText = "No Network",
                                isNoNetwork = true, isLoading = false, isSuccess = false, isError = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A loading state is set first, then success stores the detail or failure shows its message.
     */
    fun getMembershipPackageDetail(packageSlug: String) {
        viewModelScope.launch(appConfig.dispatcher) {
            _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
            repository.getPackageDetail(packageSlug).collect {
                when (it) {
                    is Result.Success -> {
                        mutableDetailPackage.value = it.data
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    }
                    is Result.Failure -> {
                        _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                    }
                }
            }
        }
    }

    /**
     * No request is made while isFirstLoad is false. A load-more call advances page before
     * fetching (page 1 becomes 2), while a fresh call resets page to 1 and lastPage to -1.
     */
    fun getPackageMembership(isLoadMore: Boolean) {
        viewModelScope.launch(appConfig.dispatcher) {
            if (isFirstLoad) {
                if (isLoadMore) {
                    page += 1
                    _uiState.value = UiState(isLoadMore = true, isLoading = false, isSuccess = false, isError = false)
                } else {
                    page = 1
                    lastPage = -1
                    _uiState.value = UiState(isLoading = true, isSuccess = false, isError = false)
                }
                repository.getPackages(page).collect {
                    when (it) {
                        is Result.Success -> {
                            // A fresh first page replaces the list; later pages are appended
                            if (page == 1) {
                                mutableMemberships.value = setOf()
                            }
                            _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                            val data = it.data
                            // += builds a new set instead of mutating the old one, so the
                            // StateFlow emits. For example, holding {A, B} and receiving [B, C]
                            // gives {A, B, C} when the two Bs are equal.
                            mutableMemberships.value += data.packageMembership
                            // An empty page replaces the success state set just above with
                            // isEmpty, and this happens even on later pages.
                            if (data.packageMembership.isEmpty()) {
                                _uiState.value = UiState(isEmpty = true, isLoading = false, isSuccess = false, isError = false)
                            }
                            // Without pagination meta both fall back to 1, which resets paging to
                            // its start.
                            page = data.meta?.pagination?.currentPage ?: 1
                            lastPage = data.meta?.pagination?.lastPage ?: 1
                        }

                        is Result.Failure -> {
                            _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                            // A failure drops every loaded item, including pages fetched earlier.
                            mutableMemberships.value = setOf()
                        }
                    }
                }
            } else {
                // With nothing loaded, the error fills the list area; with items already shown, it
                // appears as a dialog so the items stay visible.
                if (mutableMemberships.value.isEmpty()) {
                    _uiState.value = UiState(
                        showErrorList = true,
                        errorText = "No Network",
                        isNoNetwork = true, isLoading = false, isSuccess = false, isError = false
                    )
                } else {
                    _uiState.value =
                        UiState(showErrorDialog = true, errorText = "No Network", isNoNetwork = true, isLoading = false, isSuccess = false, isError = false)
                }
            }
        }
    }

    /**
     * membershipPatientId may be null and is passed into the request unchanged.
     */
    fun useMembership(membershipPatientId: Int?) {
        viewModelScope.launch(appConfig.dispatcher) {
            val bodyRequest =
                RequestUseMembership(hospital?.hospitalCode, membershipPatientId)
            repository.useMembership(bodyRequest).collect {
                when (it) {
                    is Result.Success -> {
                        mutableUseMembership.value = it.data
                        _uiState.value = UiState(isSuccess = true, isLoading = false, isError = false)
                    }

                    is Result.Failure -> {
                        // Mirrors getMembershipList except that the fallback uses a dialog rather
                        // than the list-error state.
                        if (isFirstLoad) {
                            _uiState.value = UiState(isError = true, errorText = it.message, isLoading = false, isSuccess = false)
                        } else {
                            _uiState.value =
                                UiState(
                                    showErrorDialog = true,
                                    errorText = "No Network",
                                    isNoNetwork = true, isLoading = false, isSuccess = false, isError = false
                                )
                        }
                    }
                }
            }
        }
    }
}
