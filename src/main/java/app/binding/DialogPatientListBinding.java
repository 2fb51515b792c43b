/*
 * Wraps an inflated dialog_patient_list view. inflate creates the view tree, and bind looks up its
 * three required children. If one is absent, bind fails with that view's resource name before any
 * binding is built. The instance only holds the root and the three views for callers to read.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.dialog_patient_list, the patient picker sheet of the visit history and the
 * reminders (PatientListBottomSheetDialog): a close icon, the patients and an add-patient button.
 */
public final class DialogPatientListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddPatient;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final RecyclerView rvPatientList;

  private DialogPatientListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddPatient, @NonNull AppCompatImageView icClose,
      @NonNull RecyclerView rvPatientList) {
    this.rootView = rootView;
    this.btnAddPatient = btnAddPatient;
    this.icClose = icClose;
    this.rvPatientList = rvPatientList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because inflating with attach set returns the
    // parent, which bind would then search and cast. Attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.dialog_patient_list, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPatientListBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so a missing view is reported by its name.
    int id;
    // Lookups run in a fixed order. The first missing view breaks out with id still holding that
    // view's id, and the later views are never searched.
    missingId: {
      id = R.id.btn_add_patient;
      AppCompatButton btnAddPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPatient == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.rv_patient_list;
      RecyclerView rvPatientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientList == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout root of this layout.
      return new DialogPatientListBinding((ConstraintLayout) rootView, btnAddPatient, icClose,
          rvPatientList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
