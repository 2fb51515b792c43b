/*
 * Shows one pager page for a single drug: its name, a page counter, a start date, a duration
 * dropdown and a list of dose times. It packs these into a ReminderItem through buildReminderItem.
 * setDrug, setCurrentPage and setMaxPage must be called before the view is created, because
 * onViewCreated copies their values into the text views only once. buildReminderItem reads drug,
 * the duration, the time list and startDate at the moment it is called.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.StringDropdownAdapter
import app.adapter.TimePickerAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.data.entity.request.ReminderItem
import app.binding.FeatureGate
import com.galvinia.patientportal.features.addPatient.addNonExistingPatient.AlamatTouchListener
import com.galvinia.patientportal.model.DrugModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPengingatPagerFragment : BaseFragment<BaseViewModel, FeatureGate>(R.layout.fragment_add_pengingat_pager) {
    private val bindingDelegate = FragmentViewBindingDelegate(FeatureGate::class.java, this)
    override val binding: FeatureGate by bindingDelegate
    override val viewModel: BaseViewModel by viewModel<KunjunganViewModel>()
    private var drug: DrugModel.Drug? = null
    /**
     * The time list starts with one slot, "08.00", and its items become the reminder's times.
     */
    private val adapter = TimePickerAdapter(arrayListOf("08.00"))
    /**
     * Holds the start date as yyyy-MM-dd. onViewCreated sets it to today, and the date picker
     * replaces it.
     */
    internal var startDate: String? = null
    private var currentPage = 1
    private var maxPage = 1
    /**
     * Kept as text from the dropdown and parsed with toInt only in buildReminderItem. Its default
     * "1" matches the text set on etDuration.
     */
    private var duration: String = "1"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        with(binding) {
            tvDrugNameContent.text = drug?.drugName
            // The counter is split across two views: page 2 of 3 shows "2/" and "3".
            tvCurrentPager.text = "$currentPage/"
            tvMaxPager.text = "$maxPage"
            tvDateStartContent.text = DateTimeFormat.forPattern("dd MMMM yyyy").print(DateTime())
            // The displayed label and startDate both come from the current time, so they start on
            // the same day.
            startDate = DateTimeFormat.forPattern("yyyy-MM-dd").print(DateTime())
            rvAddPengingat.adapter = adapter
            rvAddPengingat.layoutManager = LinearLayoutManager(context)
            btnAddReminderItem.setOnClickListener {
                // Posting to the main looper runs addItem in a later main-thread message, not
                // inside the click callback.
                Handler(Looper.getMainLooper()).post(adapter::addItem)
            }
        }
        binding.tvDateStartContent.setOnClickListener {
            val today = Calendar.getInstance()
            // The picker always opens on today, not on the date chosen last.
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    val instance = Calendar.getInstance()
                    // DatePickerDialog gives a zero-based month, which Calendar.set also expects,
                    // so 5 March arrives as month 2 and needs no adjustment.
                    instance.set(year, month, dayOfMonth)
                    // The label is shown to the user; startDate keeps the yyyy-MM-dd form for the reminder
                    val label = SimpleDateFormat("dd MMMM yyyy", Locale("id", "ID", "ID")).format(instance.time)
                    startDate = SimpleDateFormat("yyyy-MM-dd", Locale("id", "ID", "ID")).format(instance.time)
                    this.binding.tvDateStartContent.text = label
                },
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        val adapterDropdown = StringDropdownAdapter(requireContext(), resources.getStringArray(R.array.number_array_30).asList())
        binding.etDuration.setAdapter(adapterDropdown)
        binding.etDuration.setOnClickListener { binding.etDuration.showDropDown() }
        binding.etDuration.setText("1")
        binding.etDuration.setOnTouchListener(AlamatTouchListener(2))
        // With no key listener the field cannot be typed into, so duration only changes through
        // dropdown picks.
        binding.etDuration.keyListener = null
        binding.etDuration.onFocusChangeListener = DurationFocusListener(binding)
        binding.etDuration.setOnItemClickListener { adapterView, _, position, _ ->
            binding.etDuration.clearFocus()
            // The picked entry's text becomes the duration that buildReminderItem later parses.
            duration = (adapterView.getItemAtPosition(position) as? String).toString()
        }
    }

    /**
     * Arguments are, in order: duration as an int, drug id, time list, startDate and the
     * before-eating flag. Without a drug, the id and the flag are null.
     */
    fun buildReminderItem(): ReminderItem {
        return ReminderItem(
            this.duration.toInt(),
            drug?.id,
            this.adapter.getItems(),
            this.startDate,
            drug?.takeMedicineBeforeEating
        )
    }

    /**
     * Changes made after onViewCreated do not update the counter text.
     */
    fun setCurrentPage(page: Int) { currentPage = page }
    fun setMaxPage(max: Int) { maxPage = max }
    fun setDrug(drug: DrugModel.Drug) { this.drug = drug }
    /** Redraws the time slots (ActionClickListener kind 1). */
    internal fun refreshAdapter() = adapter.notifyDataSetChanged()

    companion object
}
