/*
 * Shows a dialog for choosing one of the last eleven years, ending at the current one. The picker
 * and its labels are built in onCreate, and confirmSelection passes the chosen year to the
 * callback and closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import com.galvinia.patientportal.R
import java.util.Calendar

class YearPickerDialog(
    context: Context,
    private val onYearSelected: (Int) -> Unit
) : Dialog(context) {

    private lateinit var yearPicker: NumberPicker
    /**
     * Read once when the dialog is constructed, and used for both ends of the range.
     */
    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker_year)

        yearPicker = findViewById(R.id.year_list_years)
        // Range is currentYear - 10 to currentYear, which is eleven values. That matches the
        // eleven labels below, since displayedValues needs one label per value.
        yearPicker.minValue = currentYear - 10
        yearPicker.maxValue = currentYear
        // Stops the wheel from jumping from the newest year to the oldest.
        yearPicker.wrapSelectorWheel = false
        yearPicker.setFormatter { it.toString() }
        yearPicker.displayedValues = Array(11) { (currentYear - 10 + it).toString() }
        yearPicker.value = Calendar.getInstance().get(Calendar.YEAR)

        val okButton: Button = findViewById(R.id.okButton)
        okButton.setOnClickListener { confirmSelection() }
    }


    /**
     * Used both by the OK button and by OnClickDispatcher action 0. Calling it before onCreate
     * throws, because yearPicker is still uninitialized.
     */
    fun confirmSelection() {
        val yearTerpilih = yearPicker.value
        onYearSelected.invoke(yearTerpilih)
        dismiss()
    }
}
