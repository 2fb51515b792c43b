/*
 * Abstract data-binding base for a dialog layout with two cards, a close icon, a group of text
 * views and two plain views. It holds typed view references and the static entry points. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the fixed R.layout.fragment_partner_dialog id. The library then builds a concrete subclass,
 * which fills these fields through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public abstract class PartnerDialogBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView5;

  public final AppCompatImageView btnClose;

  public final CardView cardAlodokter;

  public final CardView cardHalodoc;

  public final AppCompatImageView ivHalodoc;

  public final AppCompatTextView tvDescBuatAppointment;

  public final AppCompatTextView tvTitleBuatAppointment;

  public final AppCompatTextView tvTitleBuatJanjiMelalui;

  public final AppCompatTextView tvTitleBuatJanjiMelaluiHalodoc;

  public final AppCompatTextView tvTitleBuatJanjiMelaluiValue;

  public final AppCompatTextView tvTitleBuatJanjiMelaluiValueHalodoc;

  public final View view3;

  public final View view4;

  protected PartnerDialogBinding(Object _bindingComponent, View _root,
      AppCompatImageView appCompatImageView5, AppCompatImageView btnClose, CardView cardAlodokter,
      CardView cardHalodoc, AppCompatImageView ivHalodoc, AppCompatTextView tvDescBuatAppointment,
      AppCompatTextView tvTitleBuatAppointment, AppCompatTextView tvTitleBuatJanjiMelalui,
      AppCompatTextView tvTitleBuatJanjiMelaluiHalodoc,
      AppCompatTextView tvTitleBuatJanjiMelaluiValue,
      AppCompatTextView tvTitleBuatJanjiMelaluiValueHalodoc, View view3, View view4) {
    // The 0 tells the base class that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.appCompatImageView5 = appCompatImageView5;
    this.btnClose = btnClose;
    this.cardAlodokter = cardAlodokter;
    this.cardHalodoc = cardHalodoc;
    this.ivHalodoc = ivHalodoc;
    this.tvDescBuatAppointment = tvDescBuatAppointment;
    this.tvTitleBuatAppointment = tvTitleBuatAppointment;
    this.tvTitleBuatJanjiMelalui = tvTitleBuatJanjiMelalui;
    this.tvTitleBuatJanjiMelaluiHalodoc = tvTitleBuatJanjiMelaluiHalodoc;
    this.tvTitleBuatJanjiMelaluiValue = tvTitleBuatJanjiMelaluiValue;
    this.tvTitleBuatJanjiMelaluiValueHalodoc = tvTitleBuatJanjiMelaluiValueHalodoc;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Resolves to the overload taking (LayoutInflater, Object), so it inflates with no parent, no
   * attachment and a null component.
   */
  public static PartnerDialogBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static PartnerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component. Whether the view is added to root depends only on attachToRoot, and
    // root may be null only when that is false.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PartnerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the library maps this layout id to a subclass of
    // PartnerDialogBinding. The layout id is fixed, so no other layout can be inflated here.
    return (PartnerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static PartnerDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PartnerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partner_dialog, null, false, component);
  }

  public static PartnerDialogBinding bind(View view) {
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from the same layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PartnerDialogBinding bind(View view, Object component) {
    // Hands the view and the fixed layout id to the library, which builds the concrete binding for
    // that layout over the view.
    return (PartnerDialogBinding)ViewDataBinding.bind(component, view, R.layout.fragment_partner_dialog);
  }
}
