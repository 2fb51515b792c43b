/*
 * Gives typed access to the views of the fragment_add_pengingat layout through the data binding
 * library. Callers get an instance only from the static inflate or bind methods, each of which
 * passes this layout's ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because the
 * class is abstract, the object returned is a concrete subclass that hands its views to the
 * protected constructor. The public fields are final, so each keeps pointing at the same view for
 * the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galvinia.patientportal.R;

public abstract class FragmentAddPengingatBinding extends ViewDataBinding {
  public final AppCompatButton btnBack;

  public final AppCompatButton btnContinue;

  public final CardView cardView2;

  public final LinearLayoutCompat containerTopBar;

  public final AppCompatImageView icClose;

  public final AppCompatImageView ivTopBar;

  public final ProgressBar loadingIndicator;

  public final AppCompatTextView tvVisitDate;

  public final ViewPager2 vpAddPengingat;

  /**
   * Each parameter is stored in the field of the same name. Several share a type, so a subclass
   * that swaps two of them, such as btnBack and btnContinue, still compiles but wires the wrong
   * view.
   */
  protected FragmentAddPengingatBinding(Object _bindingComponent, View _root,
      AppCompatButton btnBack, AppCompatButton btnContinue, CardView cardView2,
      LinearLayoutCompat containerTopBar, AppCompatImageView icClose, AppCompatImageView ivTopBar,
      ProgressBar loadingIndicator, AppCompatTextView tvVisitDate, ViewPager2 vpAddPengingat) {
    // The zero tells ViewDataBinding that this binding tracks no observable local fields, so it
    // keeps no change listeners.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.cardView2 = cardView2;
    this.containerTopBar = containerTopBar;
    this.icClose = icClose;
    this.ivTopBar = ivTopBar;
    this.loadingIndicator = loadingIndicator;
    this.tvVisitDate = tvVisitDate;
    this.vpAddPengingat = vpAddPengingat;
  }

  public static FragmentAddPengingatBinding inflate(LayoutInflater inflater) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Passes a null component, which picks the overload that inflates with no parent and leaves
    // the view detached.
    return inflate(inflater, null);
  }

  public static FragmentAddPengingatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentAddPengingatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on the library returning the binding class registered for
    // fragment_add_pengingat.
    return (FragmentAddPengingatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_pengingat, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentAddPengingatBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentAddPengingatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_pengingat, null, false, component);
  }

  public static FragmentAddPengingatBinding bind(View view) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddPengingatBinding bind(View view, Object component) {
    // Binds a view that is already inflated. The view must come from fragment_add_pengingat for
    // the cast to hold.
    return (FragmentAddPengingatBinding)ViewDataBinding.bind(component, view, R.layout.fragment_add_pengingat);
  }
}
