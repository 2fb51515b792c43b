/*
 * Abstract data-binding base for the fragment_kunjungan layout. It holds direct view references
 * alongside two nested bindings for included layouts, the no-internet layout and the top bar,
 * whose views are reached through those objects. Every static factory ends in ViewDataBinding.bind
 * or inflateInternal with that layout id, so data binding creates the concrete subclass. The
 * protected constructor stores the eighteen references once, and they never change after that.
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

public abstract class VisitHistoryFragmentBinding extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView;
    public final AppCompatTextView buttonReset;
    public final ConstraintLayout containerListRiwayatKunjungan;
    public final CardView cvFilter;
    public final AppCompatImageView icDropdownMonth;
    public final AppCompatImageView icDropdownYear;
    /**
     * A nested binding rather than a View. The included layout's own children are reached through
     * this object, not through fields on this class.
     */
    public final LayoutNoInternetBinding layoutNoInternet;
    public final ProgressBar loadingIndicator;
    public final AppCompatTextView menuMonth;
    public final AppCompatTextView menuYear;
    public final ConstraintLayout navbarTitle;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView rvRiwayatKunjungan;
    public final AppCompatImageView textTidakAdaKunjungan;
    /**
     * Also a nested binding for an included layout. Its views are accessed as topBar's fields.
     */
    public final TopBarLayoutBinding topBar;
    public final AppCompatTextView tvRiwayatKunjungan;
    /**
     * view and view1 are plain View references with no narrower type, so only View methods are
     * available on them without a cast.
     */
    public final View view;
    public final View view1;

    /**
     * Uses a null binding component. The view must come from fragment_kunjungan, or the lookup or
     * the cast fails.
     */
    public static VisitHistoryFragmentBinding bind(View view) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With z true the inflated root is added to viewGroup. The returned binding is the same either
     * way.
     */
    public static VisitHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    @Deprecated
    public static VisitHistoryFragmentBinding bind(View view, Object obj) {
        // obj is the binding component. The cast relies on fragment_kunjungan being mapped to a
        // subclass of this type.
        return (VisitHistoryFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_kunjungan);
    }

    @Deprecated
    public static VisitHistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // inflateInternal inflates the layout and builds the binding, along with the nested
        // bindings for the included layouts.
        return (VisitHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kunjungan, viewGroup, z, obj);
    }

    /**
     * Returns an unattached tree, which suits a fragment's view-creation method, where the
     * framework attaches the view.
     */
    public static VisitHistoryFragmentBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent unused = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static VisitHistoryFragmentBinding inflate(LayoutInflater inflater, Object obj) {
        // No parent is given, so the root's layout_ attributes are not applied until something
        // attaches it.
        return (VisitHistoryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kunjungan, (ViewGroup) null, false, obj);
    }

    /**
     * The eighteen references arrive in declaration order. The adjacent icDropdownMonth and
     * icDropdownYear, menuMonth and menuYear, and view and view1 pairs share types, so swapping a
     * pair compiles without error.
     */
    protected VisitHistoryFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView appCompatImageView, AppCompatTextView buttonReset, ConstraintLayout containerListRiwayatKunjungan, CardView cvFilter, AppCompatImageView icDropdownMonth, AppCompatImageView icDropdownYear, LayoutNoInternetBinding layoutNoInternet, ProgressBar loadingIndicator, AppCompatTextView menuMonth, AppCompatTextView menuYear, ConstraintLayout navbarTitle, NestedScrollView nestedScrollView, RecyclerView rvRiwayatKunjungan, AppCompatImageView textTidakAdaKunjungan, TopBarLayoutBinding topBar, AppCompatTextView tvRiwayatKunjungan, View view, View view1) {
        // Zero observable local fields, so no change listeners are registered by this binding.
        super(_bindingComponent, _root, 0);
        this.appCompatImageView = appCompatImageView;
        this.buttonReset = buttonReset;
        this.containerListRiwayatKunjungan = containerListRiwayatKunjungan;
        this.cvFilter = cvFilter;
        this.icDropdownMonth = icDropdownMonth;
        this.icDropdownYear = icDropdownYear;
        this.layoutNoInternet = layoutNoInternet;
        this.loadingIndicator = loadingIndicator;
        this.menuMonth = menuMonth;
        this.menuYear = menuYear;
        this.navbarTitle = navbarTitle;
        this.nestedScrollView = nestedScrollView;
        this.rvRiwayatKunjungan = rvRiwayatKunjungan;
        this.textTidakAdaKunjungan = textTidakAdaKunjungan;
        this.topBar = topBar;
        this.tvRiwayatKunjungan = tvRiwayatKunjungan;
        this.view = view;
        this.view1 = view1;
    }
}
