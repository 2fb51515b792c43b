/*
 * Lists reminder times as "hour.minute" strings, with one RecyclerView row per entry holding hour
 * and minute dropdown fields filled from string arrays. Binding splits the stored string into the
 * two fields. It attaches listeners that write picks back into the shared items list at the bound
 * position. The delete icon's click goes through ActionClickListener type 0. New rows start at
 * "08.00".
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemRiwayatKunjunganReminderItemBinding
import app.binding.TimePickerLayoutBinding
import app.ui.click.OnClickDispatcher
import com.galvinia.patientportal.R

class TimePickerAdapter(private val items: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the backing list itself, not a copy, so the pick listeners edit it in place.
     */
    fun getItems(): MutableList<String> {
        return items
    }

    fun addItem() {
        items.add("08.00")
        notifyItemInserted(items.size - 1)
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        // Listeners in every row hold the position captured at bind time, so a full refresh is
        // needed to rebind the rows after the removed one. For example, after removing index 1 of
        // 3, the old third row rebinds with position 1.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemRiwayatKunjunganReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimePickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TimePickerViewHolder).bind(position, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class TimePickerViewHolder(
        private val binding: ListItemRiwayatKunjunganReminderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each view holder loads both arrays once and reuses them on every rebind.
         */
        private val hourArray = itemView.context.resources.getStringArray(R.array.hour_array)
        private val minuteArray = itemView.context.resources.getStringArray(R.array.minute_array)

        fun bind(position: Int, dataItem: String) {
            binding.timeHourPicker.prefix.text = itemView.context.getString(R.string.jam)
            binding.timeMinutePicker.prefix.text = itemView.context.getString(R.string.menit)
            bindPicker(this, dataItem, binding.timeHourPicker, true)
            bindPicker(this, dataItem, binding.timeMinutePicker, false)

            binding.timeHourPicker.etDuration.onItemClickListener = DurationPickerItemClickListener(binding, this@TimePickerAdapter, position)
            binding.timeMinutePicker.etDuration.onItemClickListener = MinuteItemClickListener(binding, this@TimePickerAdapter, position)
            binding.icDelete.setOnClickListener(ActionClickListener(this@TimePickerAdapter,position, 0))
        }

        private fun bindPicker(
            holder: TimePickerViewHolder,
            dataMap: String,
            picker: TimePickerLayoutBinding,
            isHour: Boolean
        ) {
            val context = holder.itemView.context
            val listItems = when (isHour) {
                true -> holder.hourArray.asList()
                false -> holder.minuteArray.asList()
            }
            val adapter = StringDropdownAdapter(context, listItems)
            picker.etDuration.setAdapter(adapter)
            picker.etDuration.setOnClickListener(OnClickDispatcher(picker, 2))
            picker.etDuration.setText(
                when (isHour) {
                    true -> dataMap.substringBefore(".")
                    false -> dataMap.substringAfter(".", dataMap)
                }
            )
            picker.etDuration.setOnTouchListener(DropdownTouchListener(0))
            // With no key listener the field cannot be typed into, so its value changes only
            // through dropdown picks.
            picker.etDuration.keyListener = null
            picker.etDuration.onFocusChangeListener = FocusChangeListener(picker, 0)
        }
    }
}
