/*
 * Exposes the views of the fragment_booking layout as final fields and offers static factories
 * that either inflate that layout or wrap a view that already holds it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_booking, and the
 * result is cast to this abstract type, so the concrete object is whichever subclass the library
 * maps to that layout, such as FragmentBookingBindingImpl. The non-deprecated overloads read the
 * default component first and then delegate with a null component to the deprecated overloads that
 * do the work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvinia.patientportal.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is public final and set only by the protected constructor, so a subclass must supply
 * all views at construction; none can be replaced later.
 */
public abstract class FragmentBookingBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAkanDatang;

  @NonNull
  public final ChipGroup chipGroupJanjitemu;

  @NonNull
  public final Chip chipSedangBerjalan;

  @NonNull
  public final ConstraintLayout containerJanjiTemuExpired;

  @NonNull
  public final ConstraintLayout containerJanjiTemuTerdekat;

  @NonNull
  public final AppCompatButton createNewBooking;

  @NonNull
  public final View div;

  @NonNull
  public final AppCompatImageView icEmptyState;

  /**
   * Nullable because the subclass passes null when the included layout's root is not found in the
   * inflated tree, so callers must check it before use.
   */
  @Nullable
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LinearLayoutCompat nestedScrollView;

  @NonNull
  public final RecyclerView rvAkanDatang;

  @NonNull
  public final RecyclerView rvExpired;

  @NonNull
  public final RecyclerView rvSedangBerjalan;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabItem tabItemRiwayat;

  @NonNull
  public final TabItem tabItemTerdekat;

  @NonNull
  public final TabLayout tabLayoutJanjitemu;

  /**
   * Follows the same rule as layoutNoInternet: null when the top bar include is absent from the
   * mapped views.
   */
  @Nullable
  public final TopBarLayoutSimpleBinding topBar;

  protected FragmentBookingBinding(Object _bindingComponent, View _root, Chip chipAkanDatang,
      ChipGroup chipGroupJanjitemu, Chip chipSedangBerjalan,
      ConstraintLayout containerJanjiTemuExpired, ConstraintLayout containerJanjiTemuTerdekat,
      AppCompatButton createNewBooking, View div, AppCompatImageView icEmptyState,
      LayoutNoInternetBinding layoutNoInternet, ProgressBar loadingIndicator,
      LinearLayoutCompat nestedScrollView, RecyclerView rvAkanDatang, RecyclerView rvExpired,
      RecyclerView rvSedangBerjalan, SwipeRefreshLayout swipeRefresh, TabItem tabItemRiwayat,
      TabItem tabItemTerdekat, TabLayout tabLayoutJanjitemu, TopBarLayoutSimpleBinding topBar) {
    // The third argument is the number of observable local fields the base class tracks; it is
    // zero here, which matches the implementation returning false from onFieldChange.
    super(_bindingComponent, _root, 0);
    this.chipAkanDatang = chipAkanDatang;
    this.chipGroupJanjitemu = chipGroupJanjitemu;
    this.chipSedangBerjalan = chipSedangBerjalan;
    this.containerJanjiTemuExpired = containerJanjiTemuExpired;
    this.containerJanjiTemuTerdekat = containerJanjiTemuTerdekat;
    this.createNewBooking = createNewBooking;
    this.div = div;
    this.icEmptyState = icEmptyState;
    this.layoutNoInternet = layoutNoInternet;
    this.loadingIndicator = loadingIndicator;
    this.nestedScrollView = nestedScrollView;
    this.rvAkanDatang = rvAkanDatang;
    this.rvExpired = rvExpired;
    this.rvSedangBerjalan = rvSedangBerjalan;
    this.swipeRefresh = swipeRefresh;
    this.tabItemRiwayat = tabItemRiwayat;
    this.tabItemTerdekat = tabItemTerdekat;
    this.tabLayoutJanjitemu = tabLayoutJanjitemu;
    this.topBar = topBar;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field initializes the data binding utility class
    Object ignored = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the layout is inflated with no parent and is not
    // attached to anything.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds only if the library maps R.layout.fragment_booking to a subclass of this
    // type; any other mapping fails here with a ClassCastException.
    return (FragmentBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Object ignored = DataBindingUtil.getDefaultComponent();
    // root supplies layout parameters for the inflated tree and attachToRoot decides whether the
    // tree is added to it; both pass straight through.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBookingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View view) {
    Object ignored = DataBindingUtil.getDefaultComponent();
    // Wraps a view that already contains the fragment_booking layout instead of inflating a new
    // one.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first here, then the view, then the layout id that selects which binding
    // class is created.
    return (FragmentBookingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_booking);
  }
}
