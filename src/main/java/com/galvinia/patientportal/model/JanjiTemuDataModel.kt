/*
 * Turns a network appointment-list response into an app-side tree of nullable data classes that
 * mirrors the response's shape. The nested types are plain holders, and the companion's
 * fromNetworkResponse is the only code that builds them. It walks the response's list once and
 * copies each item field by field, building the nested types along the way. Every property
 * defaults to null, so any part the response leaves out simply stays null here.
 */
package com.galvinia.patientportal.model

import com.galvinia.patientportal.data.entity.response.JanjiTemuListResponse

/**
 * Top-level result. fromNetworkResponse fills only data, so error stays null unless some other
 * caller constructs this with an error.
 */
data class JanjiTemuDataModel(
    val data: List<JanjiTemuDataItemModel>? = null,
    val error: String? = null
) {
    /**
     * One list entry. The top-level isMain, name, phoneNumber and dateOfBirth are copied apart
     * from the same-named fields in patient, so the two copies can differ.
     */
    data class JanjiTemuDataItemModel(
        val dateOfBirth: String? = null,
        val doctor: Doctor? = null,
        val hospital: Hospital? = null,
        val isMain: Boolean? = null,
        val name: String? = null,
        val patient: Patient? = null,
        val patientId: String? = null,
        val phoneNumber: String? = null,
        val prn: String? = null,
        val visit: Visit? = null,
        val status: String? = null
    )

    /**
     * Built only when the response item carries a doctor object; otherwise the item's doctor is
     * null.
     */
    data class Doctor(
        val avatar: String? = null,
        val doctorId: String? = null,
        val doctorStr: String? = null,
        val fullName: String? = null,
        val slug: String? = null
    )

    /**
     * hospitalId is the only numeric field in the tree; it is copied as an Int without conversion.
     */
    data class Hospital(
        val hospitalCode: String? = null,
        val hospitalId: Int? = null,
        val hospitalName: String? = null
    )

    /**
     * lastVisit is nested one level deeper and is built only when present, following the same null
     * rule as the other nested objects.
     */
    data class Patient(
        val dateOfBirth: String? = null,
        val gender: String? = null,
        val id: String? = null,
        val isMain: Boolean? = null,
        val lastVisit: LastVisit? = null,
        val name: String? = null,
        val phoneNumber: String? = null,
        val prn: String? = null
    )

    data class LastVisit(
        val date: String? = null,
        val location: String? = null
    )

    /**
     * All timing fields stay as the response's raw strings, with no parsing or checking of start
     * against end. Here doctor is a plain string, unlike the item's structured Doctor.
     */
    data class Visit(
        val appointmentId: String? = null,
        val date: String? = null,
        val day: String? = null,
        val doctor: String? = null,
        val location: String? = null,
        val paymentMethod: String? = null,
        val urlCareplanView: String? = null,
        val visitEnd: String? = null,
        val visitRangeEnd: String? = null,
        val visitRangeStart: String? = null,
        val visitStart: String? = null
    )

    /**
     * Holds the only mapping from the network type, so a field added to either side needs a line
     * added here.
     */
    companion object {
        // Preserves list order and size. A null data list stays null rather than becoming empty,
        // and an empty list maps to an empty list.
        fun fromNetworkResponse(networkResponse: JanjiTemuListResponse): JanjiTemuDataModel {
            // Null entries inside the list are not dropped. Because of the ?. calls, each one
            // becomes an item model whose fields are all null. For example, a list of three with
            // one null entry yields three items, one of them blank.
            return JanjiTemuDataModel(
                data = networkResponse.data?.map { janjiTemuDataItem ->
                    JanjiTemuDataItemModel(
                        dateOfBirth = janjiTemuDataItem?.dateOfBirth,
                        doctor = janjiTemuDataItem?.doctor?.let { doctor ->
                            Doctor(
                                avatar = doctor.avatar,
                                doctorId = doctor.doctorId,
                                doctorStr = doctor.doctorStr,
                                fullName = doctor.fullName,
                                slug = doctor.slug
                            )
                        },
                        hospital = janjiTemuDataItem?.hospital?.let { hospital ->
                            Hospital(
                                hospitalCode = hospital.hospitalCode,
                                hospitalId = hospital.hospitalId,
                                hospitalName = hospital.hospitalName
                            )
                        },
                        isMain = janjiTemuDataItem?.isMain,
                        name = janjiTemuDataItem?.name,
                        patient = janjiTemuDataItem?.patient?.let { patient ->
                            Patient(
                                dateOfBirth = patient.dateOfBirth,
                                gender = patient.gender,
                                id = patient.id,
                                isMain = patient.isMain,
                                lastVisit = patient.lastVisit?.let { lastVisit ->
                                    LastVisit(
                                        date = lastVisit.date,
                                        location = lastVisit.location
                                    )
                                },
                                name = patient.name,
                                phoneNumber = patient.phoneNumber,
                                prn = patient.prn
                            )
                        },
                        patientId = janjiTemuDataItem?.patientId,
                        phoneNumber = janjiTemuDataItem?.phoneNumber,
                        prn = janjiTemuDataItem?.prn,
                        visit = janjiTemuDataItem?.visit?.let { visit ->
                            Visit(
                                appointmentId = visit.appointmentId,
                                date = visit.date,
                                day = visit.day,
                                doctor = visit.doctor,
                                location = visit.location,
                                paymentMethod = visit.paymentMethod,
                                urlCareplanView = visit.urlCareplanView,
                                visitEnd = visit.visitEnd,
                                visitRangeEnd = visit.visitRangeEnd,
                                visitRangeStart = visit.visitRangeStart,
                                visitStart = visit.visitStart
                            )
                        },
                        status = janjiTemuDataItem?.status
                    )
                }
            )
        }
    }
}
