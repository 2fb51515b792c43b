/*
 * Plain view binding for the service menu item layout. inflate creates the views, and bind looks
 * up the three required children by id, throwing when any is absent. It then wraps them with the
 * root in a holder whose fields never change. No data binding or rebinding is involved.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

public final class ItemServiceMenuBinding implements ViewBinding {
    /**
     * The item's top view, returned by getRoot; bind casts the given view to ConstraintLayout to
     * fill it.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout findDoctor;

    public final AppCompatImageView image;

    public final AppCompatTextView label;

    public static ItemServiceMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean shouldAdd) {
        // attachToParent is always false here so that the inflater returns the item view itself
        // rather than root. Attaching happens by hand below, and root must be non-null when
        // shouldAdd is true.
        View view = layoutInflater.inflate(R.layout.item_service_menu, root, false);
        if (shouldAdd) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemServiceMenuBinding(ConstraintLayout rootView, LinearLayout findDoctor, AppCompatImageView image, AppCompatTextView label) {
        this.rootView = rootView;
        this.findDoctor = findDoctor;
        this.image = image;
        this.label = label;
    }

    /**
     * Checks the children in a fixed order and stops at the first miss. id keeps the id being
     * tried, so when image is absent the message names R.id.image. The given view must be a
     * ConstraintLayout or the cast fails.
     */
    public static ItemServiceMenuBinding bind(View view) {
        int id;
        id = R.id.find_doctor;
        LinearLayout findDoctor = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (findDoctor != null) {
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.label;
                AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (label != null) {
                    return new ItemServiceMenuBinding((ConstraintLayout) view, findDoctor, image, label);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
