/*
 * Supplies a pager with a fixed set of four full-page tour images; no data comes from outside.
 * Each position maps directly to a drawable resource, and each holder looks up its ImageView once,
 * so binding only swaps the image.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galvinia.patientportal.R

class TourPagerAdapter : RecyclerView.Adapter<TourPagerAdapter.TourPageViewHolder>() {

    private val pageCount = 4

    override fun getItemCount(): Int = pageCount

    override fun onBindViewHolder(holder: TourPageViewHolder, position: Int) {
        // Positions 0 to 2 are mapped explicitly, and else covers position 3. If pageCount were
        // raised without new branches, every extra page would repeat the fourth image.
        val imageRes = when(position){
            0 -> R.drawable.tour_image_1
            1 -> R.drawable.tour_image_2
            2 -> R.drawable.tour_image_3
            else -> R.drawable.tour_image_4
        }
        holder.image.setImageResource(imageRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourPageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TourPageViewHolder(inflater.inflate(R.layout.item_pager, parent, false))
    }

    inner class TourPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, not on every bind.
         */
        val image: ImageView = itemView.findViewById(R.id.img_fullpage)
    }
}
