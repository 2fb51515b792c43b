/*
 * Hosts the reminder-adding screen: a pager with one page per drug from the navigation arguments,
 * a close button and a page-change callback. onViewCreated copies the drug list before building
 * the pager adapter, because the adapter is made from that list. The case id, PRN number,
 * reminders list and showSnackbar are internal so that helpers in this package can use them.
 */
package com.galvinia.patientportal.features.kunjungan

import app.adapter.ReminderPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.data.entity.request.ReminderItem
import app.binding.FragmentAddPengingatBinding
import com.galvinia.patientportal.model.DrugModel
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.google.firebase.b_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPengingatFragment: BaseFragment<DrugDetailViewModel, FragmentAddPengingatBinding>(R.layout.fragment_add_pengingat) {
    private val bindingDelegate = FragmentViewBindingDelegate(FragmentAddPengingatBinding::class.java, this)
    override val binding: FragmentAddPengingatBinding by bindingDelegate
    override val viewModel: DrugDetailViewModel by viewModel()
    private val navArgsLazy: NavArgsLazy<AddPengingatFragmentArgs> = navArgs()
    /**
     * Reads caseId lazily from the navigation arguments, so it only works once the fragment has
     * its arguments.
     */
    internal val navArgText get() = navArgsLazy.value.caseId
    internal val navArgLabel get() = navArgsLazy.value.prnNumber
    var drugs: List<DrugModel.Drug>? = null
    internal val reminders = ArrayList<ReminderItem>()

    /**
     * Passes null for both trailing parameters of BaseFragment.showSnackbar, leaving callers only
     * the message and the indefinite flag.
     */
    internal fun showSnackbar(message: String, indefinite: Boolean) =
        super.showSnackbar(message, indefinite, null, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // drugList may be absent; drugs then stays null and no adapter is built.
        navArgsLazy.value.drugList?.asList()?.let { drugs = it.toList() }
        b_2.h0(this, viewModel.createReminderResult, ReminderCreatedHandler(this))
        b_2.h0(this, viewModel.errorLiveData, ErrorSnackbarHandler(this))
        val binding = binding as FragmentAddPengingatBinding
        binding.icClose.setOnClickListener(AddPengingatClickListener(this, 0))
        // With a null drug list the pager gets a null adapter and shows no pages.
        val adapter = drugs?.let {
            ReminderPagerAdapter(this, it)
        }
        binding.vpAddPengingat.adapter = adapter
        val fm = childFragmentManager
        // The callback gets this fragment, the binding and the child fragment manager.
        binding.vpAddPengingat.registerOnPageChangeCallback(AddPengingatPageListener(this, binding, fm))
    }
}
