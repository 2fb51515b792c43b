/*
 * Renders visit history one day per row. Each row has drug, lab and radiology buttons, date and
 * hospital text, and a nested list of visits. Each button's look and clickability come from its
 * count: null or non-positive gives a grey, desaturated, inert button, and a positive count gives
 * an active one. Taps reach the VisitActionListener with a ServiceType and the case id. Drug taps
 * call it directly; lab and radiology taps go through VisitActionClickListener. Lab rows also post
 * a local broadcast about unread results.
 */
package app.adapter

import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.VisitHistoryDayBinding
import app.dashboard.DashboardActivity
import com.galvinia.patientportal.R
import com.galvinia.patientportal.model.RiwayatKunjunganModel

class VisitDayAdapter(
    private val dayList: List<RiwayatKunjunganModel>,
    val listener: VisitActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val viewType = 0
    }

    /**
     * DRUG is sent from a lambda in bind. LAB and RADIOLOGY are sent by VisitActionClickListener
     * with kind 0 and 1.
     */
    enum class ServiceType {
        DRUG,
        LAB,
        RADIOLOGY,
    }

    /**
     * The list is fixed at construction; nothing here changes it, so a new data set needs a new
     * adapter.
     */
    override fun getItemCount(): Int = dayList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only VisitDayViewHolder.
        return (holder as VisitDayViewHolder).bind(dayList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = VisitDayViewHolder(
        VisitHistoryDayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class VisitDayViewHolder(
        private val binding: VisitHistoryDayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Icons are loaded once per holder and reused on every bind, so desaturate() alters these
        // same instances and a positive count clears the filter again.
        private val drugIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_obat)
        private val labIcon = ContextCompat.getDrawable(itemView.context, R.drawable.ic_lab)
        private val radiologyIcon =
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_radiology)

        // Nested list of the day's visits; it gets a fresh VisitDetailAdapter on every bind.
        private val doctorList = binding.rvDoctors

        init {
            // Set once per holder, since the layout manager outlives the adapters that bind swaps
            // in.
            doctorList.layoutManager = LinearLayoutManager(itemView.context)
        }

        fun bind(dayItem: RiwayatKunjunganModel) {

            with(binding) {

                val itemPrescription = drugIcon
                val drugCount = dayItem.drugCount
                // Null and zero-or-negative counts look the same: grey text, desaturated icon and
                // light-grey background, with no click listener (a recycled row's is removed here).
                // Only a positive count gets red text and a click handler.
                btnObat.setOnClickListener(null)
                when {
                    drugCount == null -> {
                        cardTextObat.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.doveg_ray
                            )
                        )
                        ivObat.setImageDrawable(desaturate(itemPrescription))
                        btnObat.setBackgroundResource(R.drawable.sharp_corner_lightgrey_w_stroke)
                    }

                    // Reached only for a non-null count. A value of 0 or less is treated like
                    // null.
                    drugCount.toInt() <= 0 -> {
                        cardTextObat.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.doveg_ray
                            )
                        )
                        ivObat.setImageDrawable(desaturate(itemPrescription))
                        btnObat.setBackgroundResource(R.drawable.sharp_corner_lightgrey_w_stroke)
                    }

                    else -> {
                        cardTextObat.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.indian_red
                            )
                        )
                        // The same drawable that desaturate may have filtered on an earlier bind
                        // of this holder. Clearing the filter restores its colour.
                        ivObat.setImageDrawable(itemPrescription?.apply { clearColorFilter() })
                        btnObat.setBackgroundResource(R.drawable.sharp_corner_w_stroke)

                        btnObat.setOnClickListener { listener.onActionClick(ServiceType.DRUG, dayItem.caseId.toString()) }
                    }
                }

                val itemLab = labIcon
                val labCount = dayItem.labCount
                btnLab.setOnClickListener(null)
                // Removed up front so a recycled row never keeps the red dot when this day's lab
                // count is null or non-positive. Only the positive branch can add it back.
                cardTextLaboratorium.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                when {
                    labCount == null -> {
                        cardTextLaboratorium.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.doveg_ray
                            )
                        )
                        ivLab.setImageDrawable(desaturate(itemLab))
                        btnLab.setBackgroundResource(R.drawable.sharp_corner_lightgrey_w_stroke)
                    }

                    labCount.toInt() <= 0 -> {
                        cardTextLaboratorium.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.doveg_ray
                            )
                        )
                        ivLab.setImageDrawable(desaturate(itemLab))
                        btnLab.setBackgroundResource(R.drawable.sharp_corner_lightgrey_w_stroke)
                    }

                    else -> {
                        cardTextLaboratorium.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.indian_red
                            )
                        )
                        ivLab.setImageDrawable(itemLab?.apply { clearColorFilter() })
                        btnLab.setBackgroundResource(R.drawable.sharp_corner_w_stroke)
                        // kind 0 makes VisitActionClickListener report ServiceType.LAB with this
                        // day's case id.
                        btnLab.setOnClickListener(VisitActionClickListener(this@VisitDayAdapter, dayItem, 0))

                        val lbm = LocalBroadcastManager.getInstance(itemView.context)
                        // Only an explicit true counts as unread; null and false take the else
                        // branch.
                        if(dayItem.isUnreadLab == true){
                            // The broadcast and the drawable change are posted, so they run on the
                            // UI thread after bind returns. A row with a positive lab count sends
                            // one broadcast each time it is bound: RECEIVE_TEST_UPDATES when
                            // unread, REMOVE_RECEIVE_TEST_UPDATES otherwise.
                            cardTextLaboratorium.post {
                                val intent = Intent(DashboardActivity.RECEIVE_TEST_UPDATES)
                                lbm.sendBroadcast(intent)
                                cardTextLaboratorium.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, ContextCompat.getDrawable(cardTextLaboratorium.context, R.drawable.sharp_red_dot),
                                    null
                                )
                            }
                        } else {
                            cardTextLaboratorium.post {
                                val intent = Intent(DashboardActivity.REMOVE_RECEIVE_TEST_UPDATES)
                                lbm.sendBroadcast(intent)
                                cardTextLaboratorium.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null
                                )
                            }
                        }
                    }
                }

                val itemRadiology = radiologyIcon
                val radiologyCount = dayItem.radiologyCount
                btnRadiology.setOnClickListener(null)
                when {
                    radiologyCount == null -> {
                        cardTextRadiologi.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.doveg_ray
                            )
                        )
                        ivRadiology.setImageDrawable(desaturate(itemRadiology))
                        btnRadiology.setBackgroundResource(R.drawable.sharp_corner_lightgrey_w_stroke)
                    }

                    radiologyCount.toInt() <= 0 -> {
                        cardTextRadiologi.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.doveg_ray
                            )
                        )
                        ivRadiology.setImageDrawable(desaturate(itemRadiology))
                        btnRadiology.setBackgroundResource(R.drawable.sharp_corner_lightgrey_w_stroke)
                    }

                    else -> {
                        cardTextRadiologi.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.indian_red
                            )
                        )
                        ivRadiology.setImageDrawable(itemRadiology?.apply { clearColorFilter() })
                        btnRadiology.setBackgroundResource(R.drawable.sharp_corner_w_stroke)
                        // kind 1 makes VisitActionClickListener report ServiceType.RADIOLOGY.
                        btnRadiology.setOnClickListener(VisitActionClickListener(this@VisitDayAdapter, dayItem, 1))
                    }
                }

                cardTextDate.text = dayItem.caseDateDay
                cardTextMonth.text = dayItem.caseDateMonth
                cardTextYear.text = dayItem.caseDateYear
                // Drops one trailing comma only. For example, "Monday," becomes "Monday", and a
                // label without a comma is unchanged.
                cardTextDay.text = dayItem.caseDateLabel?.removeSuffix(",")
                cardTextSite.text = dayItem.hospital?.hospitalName

                // When opVisitLists is null the result is null. Assigning it then removes any
                // adapter left on a recycled row, so the nested list shows nothing.
                val adapter = dayItem.opVisitLists?.run {
                    // Entries whose movementType equals "Laboratory" fall under key true and all
                    // others under false. Null entries land in the false group and are dropped by
                    // filterNotNull below.
                    val (labs, others) = groupBy { data ->
                        data?.movementType == "Laboratory"
                    }.run {
                        return@run Pair(this[true].orEmpty(), this[false].orEmpty())
                    }

                    // keeps the first lab entry per case
                    val filteredLab = labs.distinctBy { data -> data?.caseId }

                    // Labs come first, then the rest in their original order. For example, labs [A
                    // case 1, B case 1, C case 2] and others [D] give [A, C, D]. Lab entries with
                    // a null caseId collapse into a single entry.
                    return@run VisitDetailAdapter(filteredLab.plus(others).filterNotNull())
                }
                doctorList.adapter = adapter
            }
        }
    }

    /**
     * Receives the tapped service and the day's case id as a string.
     */
    interface VisitActionListener {
        fun onActionClick(serviceType: ServiceType, caseId: String)
    }

    /**
     * Applies a zero-saturation colour matrix to the given drawable in place and returns that same
     * object, turning it grey; null passes through. A later positive count undoes this with
     * clearColorFilter.
     */
    private fun desaturate(drawable: Drawable?): Drawable? {
        return drawable?.also {
            it.setColorFilter(ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }))
        }
    }
}
