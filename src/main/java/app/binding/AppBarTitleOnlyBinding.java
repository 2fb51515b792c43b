/*
 * Binds the title-only app bar layout. inflate builds the view tree without attaching it, and bind
 * then looks up each required child by id and wraps the views in one object whose root is a
 * ConstraintLayout. A missing child stops bind with an exception that names the absent id. Callers
 * therefore get either a fully populated binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBindings;

public final class AppBarTitleOnlyBinding implements ViewBinding {

    /**
     * The inflated root; after a successful bind, header refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final AppCompatTextView tvTitle;

    private AppBarTitleOnlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout header,
            @NonNull LinearLayout linearLayout2, @NonNull ProgressBar loadingIndicator,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.header = header;
        this.linearLayout2 = linearLayout2;
        this.loadingIndicator = loadingIndicator;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarTitleOnlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the view, so bind always receives the layout root
        // whichever way attachToParent is set. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.app_bar_title_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarTitleOnlyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one
        int id;
        // Each lookup sets id before searching, and the first null jumps past the return. For
        // example, if the progress bar is missing, id still holds R.id.loading_indicator and the
        // message names that resource.
        missingId: {
            id = R.id.btn_back;
            AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The header is the root itself, so no lookup or id change is needed. A root that is
            // not a ConstraintLayout fails here with a ClassCastException, not through the
            // missing-id path.
            ConstraintLayout header = (ConstraintLayout) rootView;

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.loading_indicator;
            ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AppBarTitleOnlyBinding((ConstraintLayout) rootView, btnBack, header,
                    linearLayout2, loadingIndicator, tvTitle);
        }
        // Reached only after a break; getResourceName turns the numeric id back into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
