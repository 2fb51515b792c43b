/*
 * Shows the drugs scheduled at one reminder hour and lets the user mark them all done or back to
 * waiting. On view creation it gives the view model the reminder date and requests the detail for
 * the prn, hour and item id from its nav arguments. It also wires both buttons and collects three
 * flows: UI state, the drug list that fills selectedReminders, and the create response.
 */
package com.galvinia.patientportal.features.pengingat

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentReminderDetailBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.request.ReminderStateId
import com.galvinia.patientportal.data.entity.request.ReminderStateRequest
import com.galvinia.patientportal.features.kunjungan.pin.PinClickDispatcher
import com.galvinia.patientportal.model.PengingatDataModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.applySkeleton
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment Detail Obat per Jadwal.
 *
 * Menampilkan daftar obat pada satu jadwal pengingat; tombol "done" dan "cancel"
 * mengirim state "done" / "waiting" untuk semua pengingat di daftar.
 */
class ReminderDetailFragment :
    BaseFragment<PengingatViewModel, FragmentReminderDetailBinding>(R.layout.fragment_reminder_detail){
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val binding: FragmentReminderDetailBinding by FragmentViewBindingDelegate(FragmentReminderDetailBinding::class.java, this)

    override val viewModel: PengingatViewModel by viewModel()

    /** NavArgs detail pengingat */
    internal val navArgs: ReminderDetailFragmentArgs by navArgs()

    /**
     * Filled by DrugListCollector as items arrive. Both buttons send every id in it, so an empty
     * list still posts a request with no ids.
     */
    internal var selectedReminders = ArrayList<PengingatDataModel.ReminderItemsModel>()

    /**
     * Internal wrapper so code outside this class can show a snackbar; the two trailing arguments
     * are always null.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) = super.showSnackbar(message, indefinite, null, null)

    interface PengingatDetailListener : Parcelable {
        fun pengingatStateHandle()

        companion object {
            /** Read back from saved arguments (a re-started app), a listener is null: the screen that handed it in is gone. */
            @JvmField
            val CREATOR = object : Parcelable.Creator<PengingatDetailListener?> {
                override fun createFromParcel(source: Parcel): PengingatDetailListener? = null
                override fun newArray(size: Int) = arrayOfNulls<PengingatDetailListener>(size)
            }
        }
    }

    // =====================================================================
    // Action Functions
    // =====================================================================
    fun markDone() {
        val prn = navArgs.prn // Get prn reminder from navArgs.
        // Each selected item becomes one ReminderStateId keyed by its id; with items 3 and 8 the
        // request carries two ids with state "done".
        val reminderStateId = selectedReminders.map { ReminderStateId(it.id) }
        viewModel.postStateReminder(prn, ReminderStateRequest(reminderState = "done", reminderStateId))
    }

    fun markWaiting() {
        val prn = navArgs.prn // Get prn reminder from navArgs.
        val reminderStateId = selectedReminders.map { ReminderStateId(it.id) }
        // Same request as markDone with state "waiting", so cancel reverts the whole list rather
        // than a single item.
        viewModel.postStateReminder(prn, ReminderStateRequest(reminderState = "waiting", reminderStateId))
    }
    private suspend fun collectUiState() {
        viewModel.uiState.collect { state ->
            UiStateCollector(this).emit(state)
        }
    }
    private suspend fun collectDetailPengingat() {
        // The hour label is set from the nav arguments before collect suspends, so it shows while
        // the drug list is still loading.
        binding.tvDrugHourValue.text = navArgs.reminderHour
        // Null entries are dropped before the list reaches DrugListCollector, while a null
        // response is passed on as null.
        viewModel.reminderItems.collect { response ->
            // DrugListCollector appends each drug to selectedReminders and shows the rows.
            DrugListCollector(this).emit(response?.filterNotNull())
        }
    }
    private suspend fun collectSuccessStateReminder() {
        // ReminderCreateCollector is passed directly as the flow collector and receives every
        // create response.
        viewModel.createResponse.collect(ReminderCreateCollector(this))
    }
    // =====================================================================
    // Lifecycle
    // =====================================================================

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored on the view model before the fetch, whose call passes only prn, hour and item id.
        viewModel.reminderDate = navArgs.reminderDate
        // A null itemId is sent as an empty string.
        viewModel.fetchPengingatDetail(
            navArgs.prn,
            navArgs.reminderHour,
            navArgs.itemId.orEmpty(),
        )
        // Back button di header
        binding.ivBack.setOnClickListener(PinClickDispatcher(this, 7))
        binding.tvPageTitle.text = getString(R.string.detail_pengingat)
        binding.btnHandleReminderDone.setOnClickListener { markDone() }
        binding.btnHandleReminderCancel.setOnClickListener { markWaiting() }
        binding.rvDrugList.apply {
            layoutManager = LinearLayoutManager(context)
            // Shows one skeleton row built from the drug item layout.
            applySkeleton(R.layout.list_item_drug, 1).showSkeleton()
        }
        // The three collectors are handed to the base class as function references, and each
        // suspends on its own flow.
        collectFlows(
            listOf(
                ::collectUiState,
                ::collectDetailPengingat,
                ::collectSuccessStateReminder,
            )
        )
    }

}
