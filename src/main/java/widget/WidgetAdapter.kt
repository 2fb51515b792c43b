package widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppointmentHistoryItemBinding
import app.ext.ImageLoader
import com.galvinia.patientportal.data.entity.response.ResponseCarePlan
import com.galvinia.patientportal.features.home.OnePageAppointmentAction

/**
 * Home's widget of the earlier appointment the server sent (the care plan): doctor, hospital and
 * patient, and a button that books the same appointment again (the one-page appointment screen).
 * No care plan, no row.
 */
class WidgetAdapter(carePlan: ResponseCarePlan?) : RecyclerView.Adapter<WidgetAdapter.ViewHolder>() {
    private val items = listOfNotNull(carePlan?.carePlan)

    class ViewHolder(val binding: AppointmentHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AppointmentHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val plan = items[position]
        with(holder.binding) {
            ImageLoader.load(image, plan.doctor?.avatar)
            doctorName.text = plan.doctor?.doctorName
            hospitalName.text = plan.hospital?.location ?: plan.hospital?.address
            patientName.text = plan.patient?.fullName
            btnMakeAppointment.setOnClickListener { view ->
                plan.appointmentId?.let { view.findNavController().navigate(OnePageAppointmentAction(it)) }
            }
        }
    }
}
