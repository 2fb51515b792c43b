/*
 * Shows a dialog whose NumberPicker lists Indonesian month names, and reports the chosen name
 * through onMonthSelected. The OK button uses action 0 of ActionClickListener, which calls
 * submitSelection.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import com.galvinia.patientportal.R
import java.util.Calendar

class MonthPickerDialog(
    context: Context,
    private val currentYearOnly: Boolean,
    private val onMonthSelected: (String) -> Unit
) : Dialog(context) {

    private lateinit var monthPicker: NumberPicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_picker_month)

        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so March gives 2 + 1 = 3.
        val currentMonth = calendar.get(Calendar.MONTH) + 1

        monthPicker = findViewById(R.id.month_list_months)

        monthPicker.minValue = 1
        // With currentYearOnly, later months are out of reach; in March only Januari to Maret are
        // shown.
        monthPicker.maxValue = if (!currentYearOnly) 12 else currentMonth
        monthPicker.wrapSelectorWheel = false

        val months = arrayOf(
            "Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"
        )

        monthPicker.displayedValues = months

        findViewById<Button>(R.id.okButton).setOnClickListener(ActionClickListener(0, months, this))
    }

    companion object {
        @JvmStatic
        fun submitSelection(months: Array<String>, target: MonthPickerDialog) {
            // Picker values start at 1, so value 3 reads months[2], which is Maret.
            val selectedMonthName = months[target.monthPicker.value - 1] // Human index
            target.onMonthSelected.invoke(selectedMonthName)
            target.dismiss()
        }
    }
}
