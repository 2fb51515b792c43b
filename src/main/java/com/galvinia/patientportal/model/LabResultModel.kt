/*
 * Nullable, defaulted data classes describing lab results as a tree: a result holds Laboratory
 * entries, each Laboratory holds InspectionData groups, and each group holds LabInspectionItem
 * rows. Every property has a default, so any field may be left out when constructing.
 */
package com.galvinia.patientportal.model

/**
 * labCount is stored as given and is not computed from laboratories, so the two can disagree; it
 * defaults to 0, while the other fields default to null.
 */
data class LabResultModel(
        val caseId : String? = null,
        val caseDateLabel: String? = null,
        val id : Int? = null,
        val labCount : Int? = 0,
        val laboratories : List<Laboratory>? = null,
        private val prn: String? = null
) {
    /**
     * Only caseId, documentId and printDate are public; the other properties are private and
     * cannot be read outside this class.
     */
    data class Laboratory(
         val caseId: String? = null,
         private val createdAt: String? = null,
         private val doctorCode: String? = null,
         private val doctorInCharge: String? = null,
         private val doctorName: String? = null,
         private val documentDate: String? = null,
         val documentId: String? = null,
         private val downloadUrl: String? = null,
         private val downloadable: Boolean? = false,
         private val isUnread: Boolean? = false,
         private val id: Int? = null,
         private val inspectionData: List<InspectionData>? = null,
         private val inspectionDate: String? = null,
         val printDate: String? = null,
         private val prn: String? = null,
         private val room: String? = null,
         private val siteCode: Int? = null,
         private val title: String? = null,
         private val updatedAt: String? = null
    )

    /**
     * All properties are private, so outside code can build, compare and print instances but
     * cannot read their fields.
     */
    data class InspectionData(
            private val labInspectionItems: List<LabInspectionItem>? = null,
            private val title: String? = null
    )

    data class LabInspectionItem(
            private val abnormal: String? = null,
            private val code: String? = null,
            private val documentId: String? = null,
            private val id: String? = null,
            private val normalValue: String? = null,
            private val result: String? = null,
            private val title: String? = null,
            private val unit: String? = null
    )

    /**
     * The empty companion object lets extension functions be declared on LabResultModel.Companion.
     */
    companion object {}

}
