/*
 * Holds typed references to the views of list_item_doctor_booking. inflate creates the layout
 * without attaching it, adds it to the parent by hand if asked, and then calls bind. bind looks up
 * nineteen child views by ID in a fixed order. The first ID that is not found stops the search and
 * is named in a NullPointerException, so an instance exists only when every lookup succeeded. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class DoctorBookingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayoutCompat containerFooterButton;

  @NonNull
  public final ConstraintLayout containerHeaderDoctor;

  @NonNull
  public final FrameLayout containerSpinner;

  /**
   * Declared as plain View, so bind does no cast for it and any view class with this ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icHospitalList;

  @NonNull
  public final AppCompatImageView icHospitalLokasi;

  @NonNull
  public final AppCompatImageView imgDoctor;

  @NonNull
  public final ProgressBar imgLoadIndicator;

  @NonNull
  public final RecyclerView rvJadwalPraktek;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final AppCompatTextView tvAppointmentCallInfo;

  @NonNull
  public final AppCompatTextView tvCreateAppointment;

  @NonNull
  public final AppCompatTextView tvDoctorHospitalList;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvDoctorSpecialty;

  @NonNull
  public final AppCompatTextView tvJadwalPraktek;

  @NonNull
  public final AppCompatTextView tvLihatProfil;

  @NonNull
  public final AppCompatTextView tvLokasiPraktek;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DoctorBookingItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayoutCompat containerFooterButton,
      @NonNull ConstraintLayout containerHeaderDoctor, @NonNull FrameLayout containerSpinner,
      @NonNull View divider, @NonNull AppCompatImageView icHospitalList,
      @NonNull AppCompatImageView icHospitalLokasi, @NonNull AppCompatImageView imgDoctor,
      @NonNull ProgressBar imgLoadIndicator, @NonNull RecyclerView rvJadwalPraktek,
      @NonNull Spinner spinner, @NonNull AppCompatTextView tvAppointmentCallInfo,
      @NonNull AppCompatTextView tvCreateAppointment,
      @NonNull AppCompatTextView tvDoctorHospitalList, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvDoctorSpecialty, @NonNull AppCompatTextView tvJadwalPraktek,
      @NonNull AppCompatTextView tvLihatProfil, @NonNull AppCompatTextView tvLokasiPraktek) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerFooterButton = containerFooterButton;
    this.containerHeaderDoctor = containerHeaderDoctor;
    this.containerSpinner = containerSpinner;
    this.divider = divider;
    this.icHospitalList = icHospitalList;
    this.icHospitalLokasi = icHospitalLokasi;
    this.imgDoctor = imgDoctor;
    this.imgLoadIndicator = imgLoadIndicator;
    this.rvJadwalPraktek = rvJadwalPraktek;
    this.spinner = spinner;
    this.tvAppointmentCallInfo = tvAppointmentCallInfo;
    this.tvCreateAppointment = tvCreateAppointment;
    this.tvDoctorHospitalList = tvDoctorHospitalList;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSpecialty = tvDoctorSpecialty;
    this.tvJadwalPraktek = tvJadwalPraktek;
    this.tvLihatProfil = tvLihatProfil;
    this.tvLokasiPraktek = tvLokasiPraktek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same result as inflate(inflater, null, false): the view has no parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_doctor_booking, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorBookingItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names exactly the view that
    // was missing.
    int id;
    // A labelled block: each failed lookup breaks out to the error path after it. Only falling
    // through to the return means all nineteen views were found.
    missingId: {
      id = R.id.cardView;
      // findChildViewById returns null when rootView has no descendant with this ID. The cast
      // assumes the layout gives this ID a CardView.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_footer_button;
      LinearLayoutCompat containerFooterButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (containerFooterButton == null) {
        break missingId;
      }

      id = R.id.container_header_doctor;
      ConstraintLayout containerHeaderDoctor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerHeaderDoctor == null) {
        break missingId;
      }

      id = R.id.container_spinner;
      FrameLayout containerSpinner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerSpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_hospital_list;
      AppCompatImageView icHospitalList = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icHospitalList == null) {
        break missingId;
      }

      id = R.id.ic_hospital_lokasi;
      AppCompatImageView icHospitalLokasi = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icHospitalLokasi == null) {
        break missingId;
      }

      id = R.id.img_doctor;
      AppCompatImageView imgDoctor = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDoctor == null) {
        break missingId;
      }

      id = R.id.img_load_indicator;
      ProgressBar imgLoadIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imgLoadIndicator == null) {
        break missingId;
      }

      id = R.id.rv_jadwal_praktek;
      RecyclerView rvJadwalPraktek = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJadwalPraktek == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_appointment_call_info;
      AppCompatTextView tvAppointmentCallInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentCallInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_appointment;
      AppCompatTextView tvCreateAppointment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAppointment == null) {
        break missingId;
      }

      id = R.id.tv_doctor_hospital_list;
      AppCompatTextView tvDoctorHospitalList = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorHospitalList == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_specialty;
      AppCompatTextView tvDoctorSpecialty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSpecialty == null) {
        break missingId;
      }

      id = R.id.tv_jadwal_praktek;
      AppCompatTextView tvJadwalPraktek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJadwalPraktek == null) {
        break missingId;
      }

      id = R.id.tv_lihat_profil;
      AppCompatTextView tvLihatProfil = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLihatProfil == null) {
        break missingId;
      }

      id = R.id.tv_lokasi_praktek;
      AppCompatTextView tvLokasiPraktek = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLokasiPraktek == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DoctorBookingItemBinding((ConstraintLayout) rootView, cardView,
          containerFooterButton, containerHeaderDoctor, containerSpinner, divider, icHospitalList,
          icHospitalLokasi, imgDoctor, imgLoadIndicator, rvJadwalPraktek, spinner,
          tvAppointmentCallInfo, tvCreateAppointment, tvDoctorHospitalList, tvDoctorName,
          tvDoctorSpecialty, tvJadwalPraktek, tvLihatProfil, tvLokasiPraktek);
    }
    // Example: if tv_doctor_name is absent, the lookups before it succeed, id still holds
    // R.id.tv_doctor_name, and the exception message ends with that resource name. Views later in
    // the order are not checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
