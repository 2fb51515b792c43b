/*
 * Describes the JSON body of a transaction detail response as Moshi data classes. A top-level
 * wrapper holds a nullable transaction record and nullable metadata. The record nests a payment
 * invoice and a shipment, and the shipment nests its delivery allowance. Every property is
 * nullable, so a missing key or a JSON null decodes to null rather than throwing. Each @Json name
 * is the key on the wire, so a Kotlin property can be renamed freely but the name string must
 * still match the payload. Only the shipment branch is Parcelable and can travel in a Bundle or
 * Intent.
 */
package unnamed

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * generateAdapter = true makes Moshi's codegen build an adapter for this class at compile time.
 * Each nested class carries the same annotation because it gets its own generated adapter, which
 * the parent's adapter uses when it reaches that field.
 */
@JsonClass(generateAdapter = true)
data class ResponseDetailTransaction(
    @Json(name = "data")
        val data: DetailTransaction?,

    @Json(name = "meta")
        val meta: Meta?
) {
    /**
     * Returning an empty string replaces the data-class toString, so logging or string-templating
     * a whole response prints nothing. equals, hashCode, copy and componentN are still generated
     * from the constructor properties.
     */
    override fun toString(): String = ""

    /**
     * The transaction record. histories is List<Any?>, so Moshi turns each element into a Map,
     * List, String, Double, Boolean or null depending on its JSON type. grandTotal is Int?, so a
     * fractional number under that key makes decoding fail.
     */
    @JsonClass(generateAdapter = true)
    data class DetailTransaction(
        @Json(name = "billing_file_status")
        val billingFileStatus: String?,
        @Json(name = "billing_filename")
        val billingFilename: String?,
        @Json(name = "billing_key")
        val billingKey: String?,
        @Json(name = "can_use_delivery")
        val canUseDelivery: Boolean?,
        @Json(name = "case_id")
        val caseId: String?,
        @Json(name = "cluster_id")
        val clusterId: String?,
        @Json(name = "cluster_name")
        val clusterName: String?,
        @Json(name = "doctor_code")
        val doctorCode: String?,
        @Json(name = "doctor_name")
        val doctorName: String?,
        @Json(name = "grand_total")
        val grandTotal: Int?,
        @Json(name = "has_drugs")
        val hasDrugs: Boolean?,
        @Json(name = "histories")
        val histories: List<Any?>?,
        @Json(name = "hospital_code")
        val hospitalCode: Int?,
        @Json(name = "hospital_name")
        val hospitalName: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "label")
        val label: String?,
        @Json(name = "label_code")
        val labelCode: String?,
        @Json(name = "patient_dob")
        val patientDob: String?,
        @Json(name = "patient_name")
        val patientName: String?,
        @Json(name = "payment")
        val payment: Payment?,
        @Json(name = "payment_method")
        val paymentMethod: String?,
        @Json(name = "picked_up")
        val pickedUp: Boolean?,
        @Json(name = "prn")
        val prn: String?,
        @Json(name = "services")
        val services: String?,
        @Json(name = "shipment")
        val shipment: Shipment?,
        @Json(name = "speciality_code")
        val specialityCode: String?,
        @Json(name = "speciality_name")
        val specialityName: String?,
        @Json(name = "state")
        val state: String?,
        @Json(name = "status")
        val status: String?,
        @Json(name = "transaction_created_date")
        val transactionCreatedDate: String?,
        @Json(name = "transaction_date")
        val transactionDate: String?,
        @Json(name = "transaction_no")
        val transactionNo: String?,
        @Json(name = "transaction_to")
        val transactionTo: String?,
        @Json(name = "transaction_updated_date")
        val transactionUpdatedDate: String?,
        @Json(name = "use_delivery")
        val useDelivery: Boolean?
    ) {
        // This override covers only this class. A Payment or Shipment printed on its own still
        // uses its generated toString, which lists every field.
        override fun toString(): String = ""

        // Invoice details, with every date kept as a raw string for callers to parse. invoicePaid
        // being null means the key was absent or null, which is not the same as false.
        @JsonClass(generateAdapter = true)
        data class Payment(
            @Json(name = "bank")
            val bank: String?,
            @Json(name = "invoice_created_date")
            val invoiceCreatedDate: String?,
            @Json(name = "invoice_date")
            val invoiceDate: String?,
            @Json(name = "invoice_due_date")
            val invoiceDueDate: String?,
            @Json(name = "invoice_id")
            val invoiceId: String?,
            @Json(name = "invoice_no")
            val invoiceNo: String?,
            @Json(name = "invoice_paid")
            val invoicePaid: Boolean?,
            @Json(name = "invoice_paid_date")
            val invoicePaidDate: String?,
            @Json(name = "invoice_updated_date")
            val invoiceUpdatedDate: String?,
            @Json(name = "logo")
            val logo: String?,
            @Json(name = "payment_account_no")
            val paymentAccountNo: String?,
            @Json(name = "payment_method_code")
            val paymentMethodCode: String?,
            @Json(name = "payment_method_name")
            val paymentMethodName: String?,
            @Json(name = "service")
            val service: String?,
            @Json(name = "type")
            val type: String?
        )
        // @Parcelize generates the parcel code from the constructor. That works because every
        // property is a String, a boxed primitive or the Parcelable AllowDelivery. Adding a
        // Payment or List<Any?> property would need extra parcel support. latitude and longitude
        // arrive as strings and must be converted before numeric use.
        @Parcelize
        @JsonClass(generateAdapter = true)
        data class Shipment(
            @Json(name = "address")
            val address: String?,
            @Json(name = "allow_delivery")
            val allowDelivery: AllowDelivery?,
            @Json(name = "courier_code")
            val courierCode: String?,
            @Json(name = "courier_name")
            val courierName: String?,
            @Json(name = "geom")
            val geom: String?,
            @Json(name = "last_update")
            val lastUpdate: String?,
            @Json(name = "latitude")
            val latitude: String?,
            @Json(name = "longitude")
            val longitude: String?,
            @Json(name = "map_address")
            val mapAddress: String?,
            @Json(name = "notes")
            val notes: String?,
            @Json(name = "receiver_name")
            val receiverName: String?,
            @Json(name = "receiver_phone")
            val receiverPhone: String?,
            @Json(name = "shipping_cost")
            val shippingCost: Int?,
            @Json(name = "shipping_rate")
            val shippingRate: Int?,
            @Json(name = "status")
            val status: String?,
            @Json(name = "tracking_number")
            val trackingNumber: String?,
            @Json(name = "tracking_url")
            val trackingUrl: String?,
            @Json(name = "use_delivery")
            val useDelivery: Boolean?
        ) : Parcelable {
            // AllowDelivery has to be Parcelable so that Shipment's generated parcel code can
            // write it as a nested value. allowDistanceInMeter is a whole number of meters.
            @Parcelize
            @JsonClass(generateAdapter = true)
            data class AllowDelivery(
                @Json(name = "allow")
                val allow: Boolean?,
                @Json(name = "allow_distance_in_meter")
                val allowDistanceInMeter: Int?
            ) : Parcelable
        }
    }

    /**
     * Response metadata such as timestamp, url and version. Unlike the outer classes, it keeps the
     * generated toString.
     */
    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "timestamp")
        val timestamp: String?,
        @Json(name = "url")
        val url: String?,
        @Json(name = "version")
        val version: String?
    )
}
