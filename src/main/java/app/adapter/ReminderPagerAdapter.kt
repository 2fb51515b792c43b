/*
 * Supplies one AddPengingatPagerFragment page per drug to a ViewPager2, using the host fragment's
 * child fragment manager and lifecycle. Each page gets its 1-based number and the total, so
 * position 0 of 3 drugs becomes page 1 of 3.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galvinia.patientportal.features.kunjungan.AddPengingatPagerFragment
import com.galvinia.patientportal.model.DrugModel

class ReminderPagerAdapter(
    fragment: Fragment,
    private val drugs: List<DrugModel.Drug>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    override fun getItemCount(): Int {
        return drugs.size
    }

    override fun createFragment(position: Int): Fragment {
        val drug = drugs[position]
        val pagerFragment = AddPengingatPagerFragment()
        pagerFragment.setCurrentPage(position + 1)
        pagerFragment.setMaxPage(drugs.size)
        pagerFragment.setDrug(drug)
        return pagerFragment
    }
}
