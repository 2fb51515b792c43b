/*
 * Describes the JSON body of a membership payment detail response so Moshi can decode it into
 * Kotlin objects. The top-level class holds a meta block and a data block. Data carries
 * transaction, package, hospital, doctor, patient and delivery fields, plus a list of Item, one
 * Payment and a list of History. Every property is nullable with a null default, so a key missing
 * from the JSON leaves null rather than failing the parse, and callers must null-check each value.
 * No code here reads or changes the values; it only fixes the shape.
 */
package com.galvinia.patientportal.data.entity.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MembershipPaymentDetailResponse(

	@Json(name="meta")
	val meta: Meta? = null,

	@Json(name="data")
	val data: Data? = null
) {
	/**
	 * grandTotal and totalPatients are Int, so a JSON number with a fraction (such as 12.5) or one
	 * outside the Int range makes Moshi throw, which fails the whole response rather than just
	 * this field. items and histories are null when the key is absent but an empty list when the
	 * JSON sends [], so code that must tell those cases apart should check for null first.
	 */
	@JsonClass(generateAdapter = true)
	data class Data(

		@Json(name="id")
		val id: String? = null,

		@Json(name="invoice_no")
		val invoiceNo: String? = null,

		@Json(name="transaction_no")
		val transactionNo: String? = null,

		@Json(name="transaction_to")
		val transactionTo: String? = null,

		@Json(name="transaction_date")
		val transactionDate: String? = null,

		@Json(name="status")
		val status: String? = null,

		@Json(name="state")
		val state: String? = null,

		@Json(name="label")
		val label: String? = null,

		@Json(name="label_code")
		val labelCode: String? = null,

		@Json(name="grand_total")
		val grandTotal: Int? = null,

		@Json(name="total_patients")
		val totalPatients: Int? = null,

		@Json(name="name")
		val name: String? = null,

		@Json(name="package_name")
		val packageName: String? = null,

		@Json(name="package_slug")
		val packageSlug: String? = null,

		@Json(name="offer_id")
		val offerId: String? = null,

		@Json(name="hospital_code")
		val hospitalCode: String? = null,

		@Json(name="hospital_name")
		val hospitalName: String? = null,

		@Json(name="hospital_slug")
		val hospitalSlug: String? = null,

		@Json(name="type")
		val type: String? = null,

		@Json(name="doctor_name")
		val doctorName: String? = null,

		@Json(name="doctor_code")
		val doctorCode: String? = null,

		@Json(name="speciality_name")
		val specialityName: String? = null,

		@Json(name="speciality_code")
		val specialityCode: String? = null,

		@Json(name="cluster_name")
		val clusterName: String? = null,

		@Json(name="cluster_id")
		val clusterId: String? = null,

		@Json(name="patient_name")
		val patientName: String? = null,

		@Json(name="prn")
		val prn: String? = null,

		@Json(name="patient_dob")
		val patientDob: String? = null,

		@Json(name="case_id")
		val caseId: String? = null,

		@Json(name="has_drugs")
		val hasDrugs: Boolean? = null,

		@Json(name="drug_status")
		val drugStatus: String? = null,

		@Json(name="can_use_delivery")
		val canUseDelivery: Boolean? = null,

		@Json(name="items")
		val items: List<Item>? = null,

		@Json(name="use_delivery")
		val useDelivery: Boolean? = null,

		@Json(name="picked_up")
		val pickedUp: Boolean? = null,

		@Json(name="services")
		val services: String? = null,

		@Json(name="shipment")
		val shipment: String? = null,

		@Json(name="payment")
		val payment: Payment? = null,

		@Json(name="histories")
		val histories: List<History>? = null,

		@Json(name="transaction_created_date")
		val transactionCreatedDate: String? = null,

		@Json(name="transaction_updated_date")
		val transactionUpdatedDate: String? = null
	)

	/**
	 * Holds one status and comment pair. The histories list keeps the order in which the JSON
	 * array lists these entries.
	 */
	@JsonClass(generateAdapter = true)
	data class History(

		@Json(name="status")
		val status: String? = null,

		@Json(name="comment")
		val comment: String? = null
	)

	/**
	 * period is read together with periodUnit, for example 3 with a unit string, and neither field
	 * is converted here. price follows the same Int rule as grandTotal, so a fractional or
	 * overflowing value fails decoding.
	 */
	@JsonClass(generateAdapter = true)
	data class Item(

		@Json(name="id")
		val id: String? = null,

		@Json(name="package_code")
		val packageCode: String? = null,

		@Json(name="package_name")
		val packageName: String? = null,

		@Json(name="package_slug")
		val packageSlug: String? = null,

		@Json(name="period")
		val period: Int? = null,

		@Json(name="period_unit")
		val periodUnit: String? = null,

		@Json(name="total_patient")
		val totalPatient: Int? = null,

		@Json(name="site_name")
		val siteName: String? = null,

		@Json(name="site_slug")
		val siteSlug: String? = null,

		@Json(name="price")
		val price: Int? = null
	)

	/**
	 * All three fields stay raw strings, so timestamp is not parsed or checked for a date format
	 * during decoding.
	 */
	@JsonClass(generateAdapter = true)
	data class Meta(

		@Json(name="version")
		val version: String? = null,

		@Json(name="url")
		val url: String? = null,

		@Json(name="timestamp")
		val timestamp: String? = null
	)

	/**
	 * Every date and time field stays an unparsed string. invoicePaid is a nullable Boolean, so it
	 * has three states: true, false, and null when the key is absent. Callers must not treat null
	 * as unpaid without deciding to.
	 */
	@JsonClass(generateAdapter = true)
	data class Payment(

		@Json(name="payment_method")
		val paymentMethod: String? = null,

		@Json(name="payment_method_code")
		val paymentMethodCode: String? = null,

		@Json(name="payment_method_name")
		val paymentMethodName: String? = null,

		@Json(name="payment_account_no")
		val paymentAccountNo: String? = null,

		@Json(name="logo")
		val logo: String? = null,

		@Json(name="type")
		val type: String? = null,

		@Json(name="bank")
		val bank: String? = null,

		@Json(name="service")
		val service: String? = null,

		@Json(name="invoice_id")
		val invoiceId: String? = null,

		@Json(name="invoice_no")
		val invoiceNo: String? = null,

		@Json(name="invoice_date")
		val invoiceDate: String? = null,

		@Json(name="invoice_created_date")
		val invoiceCreatedDate: String? = null,

		@Json(name="invoice_updated_date")
		val invoiceUpdatedDate: String? = null,

		@Json(name="invoice_billing_key")
		val invoiceBillingKey: String? = null,

		@Json(name="invoice_billing_filename")
		val invoiceBillingFilename: String? = null,

		@Json(name="invoice_billing_file_status")
		val invoiceBillingFileStatus: String? = null,

		@Json(name="invoice_paid")
		val invoicePaid: Boolean? = null,

		@Json(name="invoice_paid_date")
		val invoicePaidDate: String? = null,

		@Json(name="server_time")
		val serverTime: String? = null,

		@Json(name="invoice_due_date")
		val invoiceDueDate: String? = null,

		@Json(name="payment_link")
		val paymentLink: String? = null
	)
}
