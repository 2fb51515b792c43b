package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest;
import com.galvinia.patientportal.data.entity.request.RequestOTP;
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient;
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp;
import kotlinx.coroutines.flow.Flow;

public interface PatientRepository {
    Flow submitAddPatientForm(AddPatientFormSubmitRequest addPatientFormSubmitRequest);

    Flow requestPatientOtp(RequestOTP requestOTP);

    Flow resendPatientOtp(RequestOTP requestOTP);

    Flow getPatientByCode(String code);

    Flow getPatientTypes();

    Flow uploadPatientDocument(okhttp3.MultipartBody.Part file, String type);

    Flow getRecentPatients();

    /**
     * Patient ids are long, while the other repositories here use int or String ids.
     */
    Flow getPatientById(long id);

    Flow getPatientList();

    Flow searchPatients(RequestSearchPatient requestSearchPatient);

    Flow countSearchPatients(RequestSearchPatient requestSearchPatient);

    Flow getPatientDetail(long id);

    Flow validatePatientOtp(RequestValidateOtp requestValidateOtp);

    Flow deletePatient(long id);
}
