/*
 * Keeps a single Guarantor for the lifetime of the view model. It is built with the class's
 * no-argument constructor when the view model is created.
 */
package com.galvinia.patientportal.features.addPatient.addNonExistingPatient;

import com.galvinia.patientportal.base.BaseViewModel;
import com.galvinia.patientportal.data.entity.request.AddPatientFormSubmitRequest;
import com.galvinia.patientportal.utils.ViewModelUtils;

/**
 * Holds the guarantor being filled in, starting from its default values.
 */
public final class GuarantorViewModel extends BaseViewModel {

    private final AddPatientFormSubmitRequest.Guarantor guarantor = new AddPatientFormSubmitRequest.Guarantor();

    public GuarantorViewModel(ViewModelUtils viewModelUtils) {
        super(viewModelUtils);
    }

    /**
     * Returns the same instance on every call. Any change made through one caller is seen by every
     * other holder of the view model.
     */
    public AddPatientFormSubmitRequest.Guarantor getGuarantor() {
        return guarantor;
    }
}
