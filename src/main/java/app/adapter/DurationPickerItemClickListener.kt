/*
 * Handles a pick from a list by joining the picked item with the minute field's text, so "3" and
 * "15" give "3.15". It then stores that string in the adapter's items at the row fixed when this
 * listener was built.
 */
package app.adapter

import android.view.View
import android.widget.AdapterView
import app.binding.ListItemRiwayatKunjunganReminderItemBinding

class DurationPickerItemClickListener(private val binding:ListItemRiwayatKunjunganReminderItemBinding,
private val editor:TimePickerAdapter,private val position:Int) :  AdapterView.OnItemClickListener{
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        newPosition: Int,
        id: Long
    ) {
        val duration = binding.timeMinutePicker.etDuration.text
        val value = "${parent.getItemAtPosition(newPosition)}.$duration"
        editor.getItems()[position]=value
        binding.timeHourPicker.etDuration.clearFocus()
    }

}
