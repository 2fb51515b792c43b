/*
 * Shows the payment types for a transaction, lets the user pick one and sends that choice to the
 * view model. onViewCreated prepares the list with the code passed in the navigation arguments as
 * the selection, shows placeholder rows and requests the list. It then collects three view model
 * flows through collectFlows. Tapping an item calls updatePembayaranMethod, and the loading flow
 * then either goes back or reports an error.
 */
package com.galvinia.patientportal.features.transaction.paymentMethod

import app.adapter.PaymentTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PaymentChoiceBinding
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.BaseFragment
import com.galvinia.patientportal.utils.delegate.FragmentViewBindingDelegate
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class PilihPembayaranFragment :BaseFragment<PembayaranViewModel, PaymentChoiceBinding>(R.layout.fragment_pilih_pembayaran),
    PaymentTypeAdapter.PaymentTypeListener {
    override val viewModel: PembayaranViewModel by viewModel()
    override val binding: PaymentChoiceBinding by FragmentViewBindingDelegate(PaymentChoiceBinding::class.java, this)

    private val navArgs : PilihPembayaranFragmentArgs by navArgs()

    private lateinit var skeleton: Skeleton

    private val pilihPembayaranAdapter = PaymentTypeAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before collectFlows, because collectPembayaranTypeData calls showOriginal
        // on the lateinit skeleton, which throws if it was never assigned.
        setupAdapter()
        setupListener()
        initData()

        collectFlows(
            listOf(
                ::collectPembayaranTypeData,
                ::collectPembayaranUpdate,
                ::collectUiState
            )
        )
    }

    /**
     * The skeleton stays visible while the value is null, has an error or holds an empty list;
     * only a non-empty list replaces it with real rows.
     */
    private suspend fun collectPembayaranTypeData() {
        viewModel.pembayaranType.collect {
            if (it != null) {
                if (it.error != null) {
                    // Errors are routed by comparing their text with the localized
                    // connection-error string, so a message worded any other way goes to the
                    // snackbar.
                    if (it.error == getString(R.string.error_connection)) {
                        handleNoInternet()
                    } else {
                        showSnackbar(it.error, false)
                    }
                    return@collect
                } else {
                    val listData = it.data
                    // A null or empty list leaves the adapter's previous contents and the
                    // placeholders untouched.
                    if (listData.isNullOrEmpty().not()) {
                        skeleton.showOriginal()

                        pilihPembayaranAdapter.submitList(listData)
                    }
                }
            }
        }
    }

    private suspend fun collectPembayaranUpdate() {
        // Null is ignored, true closes this screen with navigateUp and false keeps it open with an
        // error snackbar.
        viewModel.loading.collect{loadingValue->
            if (loadingValue != null) {
                if (loadingValue == true) {
                    findNavController().navigateUp()
                }else{
                    showSnackbar("Update Payment Method Error!", false)
                }
            }
        }
    }

    private suspend fun collectUiState() {
        viewModel.uiState.collect {
            if (it.isError) {
                // If errorText is null, toString makes the snackbar show the text "null".
                showSnackbar(it.errorText.toString(), false)
            }
        }
    }

    private fun handleNoInternet() {

    }

    private fun initData(){
        viewModel.getPembayaranTypeList()
    }

    private fun setupAdapter(){
        // The selection from the navigation arguments is handed to the adapter before any list is
        // submitted.
        pilihPembayaranAdapter.setSelected(navArgs.selectedPaymentCode)
        binding.rvPilihPembayaran.adapter = pilihPembayaranAdapter
        binding.rvPilihPembayaran.layoutManager = LinearLayoutManager(context)

        // This shows five placeholder rows built from the list item layout until real data
        // arrives.
        skeleton = binding.rvPilihPembayaran.applySkeleton(R.layout.list_item_pilih_pembayaran,
            5)
        skeleton.showSkeleton()
    }

    private fun setupListener(){
        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * The selected flag is not used, so every tap sends the transaction id and the tapped code.
     */
    override fun pilihPembayaran(pembayaranTypeCode: String, selected: Boolean) {
        viewModel.updatePembayaranMethod(navArgs.transactionId,pembayaranTypeCode)
    }
}
