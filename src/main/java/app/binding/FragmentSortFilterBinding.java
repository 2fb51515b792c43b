/*
 * Declares typed fields for the three views of the fragment_sort_filter layout: a close button, a
 * RecyclerView and a title. It also provides static factories that inflate or bind that layout
 * through the data binding library. Each factory delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id and casts the returned binding to this type. The views
 * reach the fields through the protected constructor, which a subclass calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentSortFilterBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RecyclerView rvSortItems;

  @NonNull
  public final AppCompatTextView tvTitlePilihLokasi;

  /**
   * The 0 passed to super means no observable local fields are tracked for this layout.
   */
  protected FragmentSortFilterBinding(Object _bindingComponent, View _root,
      AppCompatImageView btnClose, RecyclerView rvSortItems, AppCompatTextView tvTitlePilihLokasi) {
    super(_bindingComponent, _root, 0);
    this.btnClose = btnClose;
    this.rvSortItems = rvSortItems;
    this.tvTitlePilihLokasi = tvTitlePilihLokasi;
  }

  @NonNull
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // value unused; the read loads f_2
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (inflater, Object) overload, passing no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // value unused; the read loads f_2
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding the library builds for R.layout.fragment_sort_filter extends
    // this class.
    return ((FragmentSortFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sort_filter, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentSortFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sort_filter, null, false, component));
  }

  public static FragmentSortFilterBinding bind(@NonNull View view) {
    // value unused; the read loads f_2
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Forwards to the deprecated overload with component null. view must come from
    // fragment_sort_filter for the cast there to hold.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSortFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSortFilterBinding)ViewDataBinding.bind(component, view, R.layout.fragment_sort_filter);
  }
}
