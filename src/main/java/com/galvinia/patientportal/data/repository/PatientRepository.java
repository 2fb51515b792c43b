package com.galvinia.patientportal.data.repository;

import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest;
import com.galvinia.patientportal.data.entity.request.RequestOTP;
import com.galvinia.patientportal.data.entity.request.RequestSearchPatient;
import com.galvinia.patientportal.data.entity.request.RequestValidateOtp;
import app.model.Result;
import com.galvinia.patientportal.data.entity.response.AlamatResponse;
import com.galvinia.patientportal.data.entity.response.IdentityUploadResponse;
import com.galvinia.patientportal.data.entity.response.LengkapiDataLainResponse;
import com.galvinia.patientportal.data.entity.response.PatientListResponse;
import com.galvinia.patientportal.data.entity.response.ResponseAssignExistingPatient;
import com.galvinia.patientportal.data.entity.response.ResponseOtp;
import com.galvinia.patientportal.data.entity.response.ResponseSearchPatient;
import com.galvinia.patientportal.data.entity.response.ResponseValidateOtp;
import com.galvinia.patientportal.data.entity.response.SubmitNewPatientResponse;
import kotlinx.coroutines.flow.Flow;

public interface PatientRepository {
    Flow<Result<SubmitNewPatientResponse>> submitAddPatientForm(AddPatientFormSubmitRequest addPatientFormSubmitRequest);

    Flow<Result<ResponseAssignExistingPatient>> assignExistingPatient(RequestOTP requestOTP);

    Flow<Result<ResponseOtp>> getPatientToken(RequestOTP requestOTP);

    Flow<Result<Object>> deletePatient(String patientId);

    Flow<Result<AlamatResponse>> getProvinces();

    Flow<Result<IdentityUploadResponse>> uploadPatientDocument(okhttp3.MultipartBody.Part file, String type);

    Flow<Result<PatientListResponse>> getPatients();

    /**
     * Patient ids are long, while the other repositories here use int or String ids.
     */
    Flow<Result<AlamatResponse>> getSubDistricts(long cityId);

    Flow<Result<LengkapiDataLainResponse>> getPatientEnums();

    Flow<Result<ResponseSearchPatient>> searchPatients(RequestSearchPatient requestSearchPatient);

    Flow<Result<ResponseSearchPatient>> searchPatientByNik(RequestSearchPatient requestSearchPatient);

    Flow<Result<AlamatResponse>> getCities(long provinceId);

    Flow<Result<ResponseValidateOtp>> validatePatientOtp(RequestValidateOtp requestValidateOtp);

    Flow<Result<AlamatResponse>> getVillages(long subDistrictId);
}
