/*
 * When a minute is picked, rewrites the entry in the TimePickerAdapter list at the position
 * captured at bind time, not at itemPosition. For example, hour "08" and minute "30" give "08.30".
 * It then drops focus from the minute field without notifying the adapter.
 */
package app.adapter

import android.view.View
import android.widget.AdapterView
import app.binding.ListItemRiwayatKunjunganReminderItemBinding

class MinuteItemClickListener(
    private val binding: ListItemRiwayatKunjunganReminderItemBinding,
    private val adapter: TimePickerAdapter,
    private val position: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, itemPosition: Int, id: Long) {
        // Stores the time as "<hour>.<minute>"
        adapter.getItems()[position] =
            "${binding.timeHourPicker.etDuration.text}.${parent.getItemAtPosition(itemPosition)}"
        binding.timeMinutePicker.etDuration.clearFocus()
    }
}
