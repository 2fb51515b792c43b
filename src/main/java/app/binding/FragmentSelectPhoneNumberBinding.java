/*
 * Gives typed access to the fragment_select_phone_number layout through the data binding library.
 * The static factories pass this layout's ID to ViewDataBinding. The concrete subclass they return
 * supplies the included app bar binding and four views through the protected constructor, and
 * those references stay fixed for the binding's life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentSelectPhoneNumberBinding extends ViewDataBinding {
  /**
   * The app bar is an included layout, so it is held as a nested binding rather than as a View.
   */
  public final AppBarTitleOnlyBinding appBar;

  public final AppCompatTextView appCompatTextView4;

  public final AppCompatTextView appCompatTextView5;

  public final AppCompatButton btnNext;

  public final RecyclerView rvPhoneNumber;

  /**
   * Each parameter is stored in the field of the same name. appCompatTextView4 and
   * appCompatTextView5 share a type, so swapping them in a subclass compiles but misplaces the
   * views.
   */
  protected FragmentSelectPhoneNumberBinding(Object _bindingComponent, View _root,
      AppBarTitleOnlyBinding appBar, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatButton btnNext, RecyclerView rvPhoneNumber) {
    // Zero observable local fields, so no change listeners are registered.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.btnNext = btnNext;
    this.rvPhoneNumber = rvPhoneNumber;
  }

  public static FragmentSelectPhoneNumberBinding inflate(LayoutInflater inflater) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A null component routes to the overload that inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  public static FragmentSelectPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSelectPhoneNumberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSelectPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_phone_number, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSelectPhoneNumberBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentSelectPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_phone_number, null, false, component);
  }

  public static FragmentSelectPhoneNumberBinding bind(View view) {
    Object _UNUSED = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Binds a view already inflated from fragment_select_phone_number, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSelectPhoneNumberBinding bind(View view,
      Object component) {
    return (FragmentSelectPhoneNumberBinding)ViewDataBinding.bind(component, view, R.layout.fragment_select_phone_number);
  }
}
