/*
 * Shows reminders grouped by day in three nested lists. Each row here is a day header whose inner
 * RecyclerView uses ReminderGroupAdapter for the hour groups, and each group in turn nests
 * ReminderItemsAdapter for single reminders. Data arrives only through updateDays, as pairs of a
 * day label and that day's hour groups. The same click listener is passed down unchanged, so taps
 * at the group and item levels reach one handler.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemDateDayBinding
import com.galvinia.patientportal.adapters.ListPengingatClickListener
import com.galvinia.patientportal.model.PengingatDataModel.PengingatDataModelNested
import java.text.SimpleDateFormat
import java.util.Locale

class ReminderDayAdapter(
    private val clickListener: ListPengingatClickListener
) : RecyclerView.Adapter<ReminderDayAdapter.ReminderDayViewHolder>() {

    /**
     * Each entry pairs a day label, expected in the pattern "EEEE, dd MMMM yyyy", with its hour
     * groups.
     */
    private var days =
        ArrayList<Pair<String, List<Pair<String, List<PengingatDataModelNested>>>>>()

    fun updateDays(list: ArrayList<Pair<String, List<Pair<String, List<PengingatDataModelNested>>>>>) {
        days.clear()
        // The caller's list is copied into a new ArrayList, so later changes to it do not reach
        // the adapter until the next updateDays call.
        days = ArrayList(list)
        // There is no diffing here: every update rebinds all rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onBindViewHolder(holder: ReminderDayViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderDayViewHolder {
        return ReminderDayViewHolder(parent)
    }

    inner class ReminderDayViewHolder(
        private val binding: ListItemDateDayBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            ListItemDateDayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(pengingatPengingatDataModel: Pair<String, List<Pair<String, List<PengingatDataModelNested>>>>) =
            with(binding) {
                // The label is parsed with the full Indonesian-locale pattern and shown again as
                // only its "dd MMMM" part. If parsing throws, the raw label is shown unchanged.
                tvDate.text = pengingatPengingatDataModel.first?.let { date ->
                    val locale = Locale("id", "ID", "ID")
                    val dateFormat = SimpleDateFormat("EEEE, dd MMMM yyyy", locale)
                    val formatter = SimpleDateFormat("dd MMMM", locale)
                    try {
                        formatter.format(dateFormat.parse(date))
                    } catch (e: Exception) {
                        date
                    }
                }
                // The day name is the text before the first comma; a label without a comma is
                // shown whole, because substringBefore returns the full string when the delimiter
                // is missing.
                tvDay.text = pengingatPengingatDataModel.first?.substringBefore(",")

                // A fresh group adapter and layout manager are created on every bind, so nested
                // lists are rebuilt each time a row is reused.
                val riwayatGroupAdapter = ReminderGroupAdapter(clickListener)

                rvRiwayatKunjunganDay.layoutManager = LinearLayoutManager(root.context)
                rvRiwayatKunjunganDay.adapter = riwayatGroupAdapter
                riwayatGroupAdapter.submitList(pengingatPengingatDataModel.second)
            }
    }
}
