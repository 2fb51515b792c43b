/*
 * Models a medication case: its date, labels, identifiers and a nullable list of nested Drug
 * entries, each giving one medicine's dosage, hours and intake window. Every property is nullable
 * and defaults to null, and only Drug is Parcelable.
 */
package com.galvinia.patientportal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class DrugModel (

	val caseDate: String? = null,
	val caseDateLabel: String? = null,
	val prnNumber: String? = null,
	val caseId: String? = null,
	val drugCount: Int? = null,
	val drugs: List<Drug>? = null
) {

	/**
	 * An empty companion object lets extensions be declared on DrugModel.Companion.
	 */
	companion object

	/**
	 * Parcelize generates the parcel code from the constructor properties.
	 */
	@Parcelize
	data class Drug(

		 val caseId: String? = null,
		 val drugAntibiotics: Boolean? = null,
		 val drugCategory: String? = null,
		 val drugCode: String? = null,
		 val drugCondition: String? = null,
		 val drugDosage: String? = null,
		 val drugHours: List<String>? = null,
		 val drugInstruction: String? = null,
		 val drugName: String? = null,
		 val drugRule :String? = null,
		 val drugTime: Int? = null,
		 val id: Int? = null,
		 val importantNote: String? = null,
		 val takeMedicineBeforeEating: Boolean? = null,
		 val takeMedicineFrom: String? = null,
		 val takeMedicineFromLabel: String? = null,
		 val takeMedicineTo: String? = null,
		 val takeMedicineToLabel: String? = null
		):Parcelable
}
