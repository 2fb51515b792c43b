/*
 * Declares the typed fields and factory methods for the reminder screen's data binding. Besides
 * plain views, it holds two bindings of included layouts, the no-internet panel and the top bar,
 * so callers reach their children through nested binding objects. The non-deprecated inflate and
 * bind overloads delegate with a null component. The deprecated ones hand the fragment_pengingat
 * layout id to the library, which builds the concrete subclass and fills the sixteen fields
 * through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvinia.patientportal.R;

public abstract class FragmentReminderBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView;

  public final ConstraintLayout containerListRiwayatKunjungan;

  public final CardView cvFilter;

  public final AppCompatImageView icDropdownCalendar;

  public final AppCompatImageView icEmptyState;

  /**
   * This is a nested binding rather than a view; ReminderBindingImpl passes null here when the
   * included view is not found.
   */
  public final LayoutNoInternetBinding layoutNoInternet;

  public final ProgressBar loadingIndicator;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView rvPengingat;

  /**
   * Like layoutNoInternet, this holds a nested binding and can be null when the included top bar
   * is not found.
   */
  public final TopBarLayoutBinding topBar;

  public final AppCompatTextView tvFilterMonth;

  public final AppCompatTextView tvFilterYear;

  public final AppCompatTextView tvOpenCalendar;

  public final AppCompatTextView tvResetFilter;

  public final AppCompatTextView tvRiwayatKunjungan;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific method.
   */
  public final View view;

  protected FragmentReminderBinding(Object _bindingComponent, View _root,
      AppCompatImageView appCompatImageView, ConstraintLayout containerListRiwayatKunjungan,
      CardView cvFilter, AppCompatImageView icDropdownCalendar, AppCompatImageView icEmptyState,
      LayoutNoInternetBinding layoutNoInternet, ProgressBar loadingIndicator,
      NestedScrollView nestedScrollView, RecyclerView rvPengingat, TopBarLayoutBinding topBar,
      AppCompatTextView tvFilterMonth, AppCompatTextView tvFilterYear,
      AppCompatTextView tvOpenCalendar, AppCompatTextView tvResetFilter,
      AppCompatTextView tvRiwayatKunjungan, View view) {
    // The 0 means no observable fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.appCompatImageView = appCompatImageView;
    this.containerListRiwayatKunjungan = containerListRiwayatKunjungan;
    this.cvFilter = cvFilter;
    this.icDropdownCalendar = icDropdownCalendar;
    this.icEmptyState = icEmptyState;
    // The nested bindings are stored as passed, so callers should null-check layoutNoInternet and
    // topBar before use.
    this.layoutNoInternet = layoutNoInternet;
    this.loadingIndicator = loadingIndicator;
    this.nestedScrollView = nestedScrollView;
    this.rvPengingat = rvPengingat;
    this.topBar = topBar;
    this.tvFilterMonth = tvFilterMonth;
    this.tvFilterYear = tvFilterYear;
    this.tvOpenCalendar = tvOpenCalendar;
    this.tvResetFilter = tvResetFilter;
    this.tvRiwayatKunjungan = tvRiwayatKunjungan;
    this.view = view;
  }

  public static FragmentReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the value is unused; only the field read is kept
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // A true attachToRoot makes the inflater add the view to root, so root then has to be
    // non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentReminderBinding inflate(LayoutInflater inflater) {
    // the value is unused; only the field read is kept
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The null resolves to the overload taking a component, so the view is inflated with no parent
    // and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentReminderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fragment_pengingat; renaming that layout means changing it here and in the
    // other three calls.
    return (FragmentReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pengingat, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReminderBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pengingat, null, false, component);
  }

  public static FragmentReminderBinding bind(View view) {
    // the value is unused; only the field read is kept
    Object ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // The given view must be the root of fragment_pengingat, since the lookup uses that layout id.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReminderBinding bind(View view, Object component) {
    // The cast relies on the library choosing the binding class for this layout id.
    return (FragmentReminderBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pengingat);
  }
}
