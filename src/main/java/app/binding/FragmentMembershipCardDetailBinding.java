/*
 * Declares typed view fields for the membership card detail layout. Its views include a header
 * with a back button, text pairs for member name, type, birth date and active status, a spinner, a
 * swipe action view, and a nested no-internet layout binding. The class is abstract: a subclass
 * passes every view to the protected constructor, which stores them and tells ViewDataBinding that
 * no local fields are observed. The static bind and inflate methods hand
 * R.layout.fragment_membership_card_detail to the data binding library and cast the result. Their
 * undeprecated overloads forward to the deprecated ones with a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

import me.thanel.swipeactionview.SwipeActionView;

public abstract class FragmentMembershipCardDetailBinding extends ViewDataBinding {
   public final AppCompatImageView btnBack;
   public final LinearLayoutCompat containerFooterMembershipCard;
   public final FrameLayout containerSpinner;
   public final NestedScrollView content;
   public final LinearLayout header;
   public final AppCompatImageView icPlus;
   public final AppCompatImageView imageView;
   /**
    * A binding of its own for a nested layout, so its views are reached through it rather than as
    * fields here.
    */
   public final LayoutNoInternetBinding noInternet;
   public final Spinner spinner;
   public final LinearLayout successView;
   public final SwipeActionView swipe;
   public final AppCompatTextView tvInfo;
   public final AppCompatTextView tvMemberActive;
   public final AppCompatTextView tvMemberActiveValue;
   public final AppCompatTextView tvMemberBirthdate;
   public final AppCompatTextView tvMemberBirthdateValue;
   public final AppCompatTextView tvMemberName;
   public final AppCompatTextView tvMemberType;

   protected FragmentMembershipCardDetailBinding(Object bindingComponent, View root, AppCompatImageView btnBack, LinearLayoutCompat containerFooterMembershipCard, FrameLayout containerSpinner, NestedScrollView content, LinearLayout header, AppCompatImageView icPlus, AppCompatImageView imageView, LayoutNoInternetBinding noInternet, Spinner spinner, LinearLayout successView, SwipeActionView swipe, AppCompatTextView tvInfo, AppCompatTextView tvMemberActive, AppCompatTextView tvMemberActiveValue, AppCompatTextView tvMemberBirthdate, AppCompatTextView tvMemberBirthdateValue, AppCompatTextView tvMemberName, AppCompatTextView tvMemberType) {
      // 0 means no observable local fields, so this binding allocates no field listeners.
      super(bindingComponent, root, 0);
      this.btnBack = btnBack;
      this.containerFooterMembershipCard = containerFooterMembershipCard;
      this.containerSpinner = containerSpinner;
      this.content = content;
      this.header = header;
      this.icPlus = icPlus;
      this.imageView = imageView;
      this.noInternet = noInternet;
      this.spinner = spinner;
      this.successView = successView;
      this.swipe = swipe;
      this.tvInfo = tvInfo;
      this.tvMemberActive = tvMemberActive;
      this.tvMemberActiveValue = tvMemberActiveValue;
      this.tvMemberBirthdate = tvMemberBirthdate;
      this.tvMemberBirthdateValue = tvMemberBirthdateValue;
      this.tvMemberName = tvMemberName;
      this.tvMemberType = tvMemberType;
   }

   public static FragmentMembershipCardDetailBinding bind(View view) {
      Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   @Deprecated
   public static FragmentMembershipCardDetailBinding bind(View view, Object bindingComponent) {
      // The returned binding is cast to this class, so a binding of another type throws
      // ClassCastException.
      return (FragmentMembershipCardDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_membership_card_detail);
   }

   public static FragmentMembershipCardDetailBinding inflate(LayoutInflater inflater) {
      Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, null);
   }

   public static FragmentMembershipCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static FragmentMembershipCardDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
      // Inflates into root, attaching only when attachToRoot is true. With attachToRoot false, a
      // non-null root still supplies layout parameters.
      return (FragmentMembershipCardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_card_detail, root, attachToRoot, bindingComponent);
   }

   @Deprecated
   public static FragmentMembershipCardDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // Passes a null parent and false, so the root comes back unattached and without parent
      // layout parameters.
      return (FragmentMembershipCardDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_membership_card_detail, (ViewGroup)null, false, bindingComponent);
   }
}
