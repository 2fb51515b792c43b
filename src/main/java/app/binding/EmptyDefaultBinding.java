/*
 * Wraps the layout_empty_default view tree and gives typed access to its root LinearLayout, which
 * also serves as emptyLayout, and to its message text view and try_again button. bind looks up the
 * two children by ID and throws with the resource name of the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class EmptyDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatButton tryAgain;

    private EmptyDefaultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
            @NonNull AppCompatTextView message, @NonNull AppCompatButton tryAgain) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.message = message;
        this.tryAgain = tryAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the returned view the layout root rather than the
        // parent. Attaching happens just below, so parent must be non-null whenever attachToParent
        // is true, or addView throws.
        View root = inflater.inflate(R.layout.layout_empty_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDefaultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view. For example, if message is found but try_again is not, the exception names
        // try_again.
        missingId: {
            // The root itself is used as emptyLayout, and a root that is not a LinearLayout fails
            // this cast with ClassCastException.
            LinearLayout emptyLayout = (LinearLayout) rootView;

            id = R.id.message;
            AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.try_again;
            AppCompatButton tryAgain = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (tryAgain == null) {
                break missingId;
            }

            return new EmptyDefaultBinding((LinearLayout) rootView, emptyLayout, message, tryAgain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
