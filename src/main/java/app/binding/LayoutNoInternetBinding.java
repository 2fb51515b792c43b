/*
 * Gives typed access to the layout_no_internet views: the LinearLayout root, which also serves as
 * noInternet, and its tryAgain button. inflate builds the tree detached and hands it to bind. bind
 * looks up try_again and throws a NullPointerException naming that id if it is absent.
 * FragmentAppointmentBindingImpl wraps its included no-internet view through the same bind.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutNoInternetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final AppCompatButton tryAgain;

  private LayoutNoInternetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noInternet,
      @NonNull AppCompatButton tryAgain) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, with parent only supplying
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a LinearLayout, or the first cast throws ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View rootView) {
    // The root view itself is the noInternet container.
    LinearLayout noInternet = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.try_again;
      AppCompatButton tryAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // rootView and noInternet are the same object, so getRoot and the noInternet field hand out
      // one view.
      return new LayoutNoInternetBinding((LinearLayout) rootView, noInternet, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
