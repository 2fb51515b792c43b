/*
 * Shows visits grouped by month. Each outer row is one map entry, shown as a month header over a
 * nested vertical list of that month's visits. VisitDayAdapter runs the nested list and shares
 * this adapter's listener. Rows follow the map's iteration order.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MonthItemBinding
import com.galvinia.patientportal.features.kunjungan.KunjunganItemClickListener
import com.galvinia.patientportal.model.RiwayatKunjunganModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Locale

class VisitHistoryAdapter(
    private val monthGroups: Map<String, List<RiwayatKunjunganModel>>,
    listener: KunjunganItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The KunjunganItemClickListener is stored as a VisitDayAdapter.VisitActionListener, so the
     * former has to be a subtype of the latter.
     */
    private val listener: VisitDayAdapter.VisitActionListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            MonthItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MonthViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind copies the entries into a list, so position n shows the map's n-th entry.
        val monthItem = monthGroups.toList()[position]
        (holder as MonthViewHolder).bind(monthItem)
    }

    override fun getItemCount() = monthGroups.size

    inner class MonthViewHolder(private val binding: MonthItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rvRiwayatKunjunganDay.layoutManager = LinearLayoutManager(binding.root.context)
        }

        fun bind(monthItem: Pair<String, List<RiwayatKunjunganModel>>) {
            binding.textMonth.text = getMonth(monthItem.first)
            binding.rvRiwayatKunjunganDay.adapter =
                VisitDayAdapter(monthItem.second, listener)
        }

        /**
         * Keys use "M-yyyy". A key equal to the current month gives "BULAN INI". Any other key
         * becomes the full Indonesian month name and year, and a key that can't be parsed is
         * returned unchanged.
         */
        private fun getMonth(monthYear: String): String {
            val formatDateIn = DateTimeFormat.forPattern("M-yyyy")
            val dateIn = DateTime()
            if (formatDateIn.print(dateIn) == monthYear) {
                return "BULAN INI"
            }
            val sdfToMonth = SimpleDateFormat("M-yyyy", Locale("id", "ID", "ID"))
            val sdfYearMonth = SimpleDateFormat("MMMM yyyy", Locale("id", "ID", "ID"))
            return try {
                sdfYearMonth.format(sdfToMonth.parse(monthYear))
            } catch (e: Exception) {
                monthYear
            }
        }

    }
}
