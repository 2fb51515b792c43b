package com.galvinia.patientportal.trans

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galvinia.patientportal.R
import com.galvinia.patientportal.base.ui.BaseSuccessBottomSheetDialog
import com.galvinia.patientportal.features.transaction.confirmAddress.ConfirmAddressFragment
import com.galvinia.patientportal.features.transaction.selectAddress.SelectAddressFragment
import com.galvinia.patientportal.features.transaction.shippingAndPayment.ShippingAndPaymentFragment
import com.galvinia.patientportal.start.AppHost
import com.google.android.gms.maps.model.LatLng
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Medicines of a paid bill delivered home: the photo of the receipt uploaded, the address picked on
 * the map and confirmed with a note, the request sent. One run of the job (once sent, the bill's row no
 * longer offers "Kirim obat"): sending without an address, and to an address beyond the range, come first.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private val hospital = LatLng(-6.2441, 106.7991)
    private val blokM = LatLng(-6.2444, 106.8003)
    private val bekasi = LatLng(-6.2253, 107.0004)

    /** [button] ("Tambah alamat" or "Ubah"): the map, moved to [point], that address used and confirmed with [note]. */
    private fun pickAddress(activity: Activity, button: View, point: LatLng, note: String): ShippingAndPaymentFragment {
        TransHost.click(button)
        val map = TransHost.screenFragment<SelectAddressFragment>(activity)
        PlayServicesMap(hospital).apply { readyFor(map, "mapReadyCallback") }.moveTo(point)
        AppHost.runFor(3000) { map.binding.tvAddress.text.isNotEmpty() }
        TransHost.click(map.binding.btnUseAddress)
        val confirm = TransHost.screenFragment<ConfirmAddressFragment>(activity)
        confirm.binding.notes.setText(note)
        TransHost.click(confirm.binding.btnSave)
        return TransHost.screenFragment<ShippingAndPaymentFragment>(activity)
    }

    /** "Unggah kwitansi" from the gallery: the picker answers with a photo. */
    private fun uploadReceipt(activity: Activity, shipping: ShippingAndPaymentFragment) {
        TransHost.click(shipping.binding.btnUploadKwitansi)
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        options.listView.performItemClick(options.listView.getChildAt(0), 0, 0)
        AppHost.runFor(300)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val photo = File(activity.cacheDir, "kwitansi.jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.runFor(3000) { shipping.binding.btnActionSubmit.isEnabled }
    }

    /** The confirmation sheet the submit button opens, continued. */
    private fun sendRequest(activity: Activity, shipping: ShippingAndPaymentFragment) {
        TransHost.click(shipping.binding.btnActionSubmit)
        val sheet = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(BaseSuccessBottomSheetDialog::class.java.name) as DialogFragment
        TransHost.click(sheet.dialog!!.findViewById<View>(R.id.btn_continue), 3000)
    }

    @Test
    fun medicinesOfAPaidBillAreDeliveredToThePickedAddress() {
        // budi's paid bill CASE-5004: "Kirim obat" on its row of the Transaksi tab's "Selesai" list
        val activity = TransHost.openBills("budi@example.com")
        TransHost.click(TransHost.billRow(activity, "CASE-5004", paid = true).findViewById(R.id.request_sent_item))
        var shipping = TransHost.screenFragment<ShippingAndPaymentFragment>(activity)
        AppHost.runFor(3000) { shipping.binding.patientName.text.isNotEmpty() }
        // the receipt comes first: nothing can be sent yet
        assertFalse(shipping.binding.btnActionSubmit.isEnabled)
        uploadReceipt(activity, shipping)
        assertTrue(shipping.binding.btnActionSubmit.isEnabled)

        // sent with the receipt but no address: no crash, the screen stays and a sheet asks for the address first
        sendRequest(activity, shipping)
        val asks = shipping.childFragmentManager.findFragmentByTag("BaseFailedBottomSheetDialog") as DialogFragment
        assertEquals(activity.getString(R.string.pilih_alamat_pengiriman_terlebih_dahulu),
            asks.dialog!!.findViewById<android.widget.TextView>(R.id.modal_text_main).text.toString())
        assertEquals("ShippingAndPaymentFragment", AppHost.screen(activity))
        TransHost.click(asks.dialog!!.findViewById(R.id.modal_button))

        // an address in Bekasi, about 22 km from the hospital: the server refuses, the screen says so and stays
        shipping = pickAddress(activity, shipping.binding.btnAddAddress, bekasi, "")
        assertEquals("Jl. Bulevar Ahmad Yani, Bekasi Utara, Bekasi 17142", shipping.binding.address.text.toString())
        sendRequest(activity, shipping)
        assertEquals(activity.getString(R.string.pengiriman_diluar_jangkauan), ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals("ShippingAndPaymentFragment", AppHost.screen(activity))
        assertFalse(TransHost.serverGet("transactions/3004").getJSONObject("data").getJSONObject("shipment").getString("address").contains("Bekasi"))

        // "Ubah": Blok M, with a note
        shipping = pickAddress(activity, shipping.binding.btnUbah, blokM, "Pagar hijau")
        assertEquals("Jl. Melawai Raya, Kebayoran Baru, Jakarta Selatan 12160", shipping.binding.address.text.toString())
        assertEquals("Pagar hijau", shipping.binding.notes.text.toString())
        assertTrue(shipping.binding.btnActionSubmit.isEnabled)
        sendRequest(activity, shipping)

        // the success sheet, and the server holds the delivery with the receipt
        val done = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BaseSuccessBottomSheetDialog>()
            .lastOrNull() ?: shipping.parentFragmentManager.fragments.filterIsInstance<BaseSuccessBottomSheetDialog>().last()
        assertEquals(activity.getString(R.string.success_request_title), done.title)
        val shipment = TransHost.serverGet("transactions/3004").getJSONObject("data").getJSONObject("shipment")
        assertTrue(shipment.getBoolean("use_delivery"))
        assertEquals("Jl. Melawai Raya, Kebayoran Baru, Jakarta Selatan 12160", shipment.getString("address"))
        assertEquals("Pagar hijau", shipment.getString("notes"))
        assertEquals("requested", shipment.getString("status"))
    }
}
