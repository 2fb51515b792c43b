/*
 * Binds R.layout.item_select_time_appoint, a MaterialCardView holding a time text view. inflate
 * inflates the layout detached, attaches it by hand if asked, then calls bind, which checks the
 * single child id and stores the root twice: as rootView and as the public parent field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemSelectTimeAppointBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView parent;

    @NonNull
    public final AppCompatTextView time;

    private ItemSelectTimeAppointBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView parent, @NonNull AppCompatTextView time) {
        this.rootView = rootView;
        this.parent = parent;
        this.time = time;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectTimeAppointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectTimeAppointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card itself rather than the parent, so
        // bind can cast it; the inflate parameter named parent is the container, not the parent
        // field.
        View root = inflater.inflate(R.layout.item_select_time_appoint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectTimeAppointBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException before the missing-id check.
        MaterialCardView parent = (MaterialCardView) rootView;

        int id;
        missingId: {
            id = R.id.time;
            AppCompatTextView time = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // rootView and parent are the same object, so getRoot() and the parent field return
            // one card.
            return new ItemSelectTimeAppointBinding((MaterialCardView) rootView, parent, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
