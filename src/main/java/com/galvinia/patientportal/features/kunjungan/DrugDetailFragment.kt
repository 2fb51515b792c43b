/*
 * Shows the drugs for one case and lets the user go on to add a reminder for them. onViewCreated
 * asks DrugDetailViewModel for the list using the caseId from the navigation arguments. It then
 * wires the back and add-reminder buttons, lays a skeleton over the list, and connects the view
 * model's loading, detail and error streams to handler classes that receive this fragment.
 * drugList and visitDate are never assigned in this class, so whatever they hold when the button
 * is pressed is what gets forwarded.
 */
package com.galvinia.patientportal.features.kunjungan

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.base.BaseViewModel
import com.galvinia.patientportal.model.DrugModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.firebase.b_2
import app.binding.FragmentDrugDetailBinding

class DrugDetailFragment :
    BaseFragment<DrugDetailViewModel, FragmentDrugDetailBinding>(R.layout.fragment_drug_detail) {

    internal var drugList: List<DrugModel.Drug>? = null
    internal var visitDate: String? = null

    companion object {
        const val ZERO = 0
    }

    internal fun showSnackbar(message: String, indefinite: Boolean) =
        super.showSnackbar(message, indefinite, null, null)

    /**
     * The view model is created on first access without synchronization. The factory uses this
     * fragment as the owner, so the view model lives in this fragment's own store.
     */
    override val viewModel: DrugDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DrugDetailViewModelFactory(this, null, OwnerFragmentProvider(this), null, null)
    )

    /**
     * Reading navArgs throws IllegalStateException, through NavArgsProvider, when the fragment has
     * no arguments bundle.
     */
    private val navArgs: DrugDetailFragmentArgs by NavArgsLazy(DrugDetailFragmentArgs::class, NavArgsProvider(this))
    override val binding: FragmentDrugDetailBinding by FragmentViewBindingDelegate(FragmentDrugDetailBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch starts before initLiveData connects the handlers.
        viewModel
            .getListDrug(navArgs.caseId)
        initClickListener()
        initRecyclerView()
        initLiveData()
    }

    private fun initClickListener() {
        with(binding) {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }
            btnAddReminder.setOnClickListener {
                navigateToAddReminder(this@DrugDetailFragment)
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvDrugList.layoutManager = LinearLayoutManager(context)
        // The skeleton is built from list_item_drug rows and is shown straight away.
        binding.rvDrugList.applySkeleton(R.layout.list_item_drug)
            .showSkeleton()
    }

    private fun initLiveData() {
        b_2.h0(this, viewModel.loading, DrugDetailLoadingObserver(this))
        b_2.h0(this, viewModel.drugDetail, DrugListLoadedObserver(this))
        b_2.h0(this, viewModel.errorLiveData, DrugErrorObserver(this))
    }

    internal fun navigateToAddReminder(fragment: DrugDetailFragment) {
        // A null drugList becomes a null array, and visitDate is sent under the argument name
        // prnNumber.
        val action = ActionDrugDetailFragmentToAddPengingatFragment(
            drugList = fragment.drugList?.toTypedArray(),
            prnNumber = fragment.visitDate,
            caseId = fragment.navArgs.caseId
        )
        fragment
            .findNavController()
            .navigate(action)
    }
}
