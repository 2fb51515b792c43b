/*
 * Binds the call center item layout. inflate builds the tree unattached, and bind finds each of
 * seven required children by id under the ConstraintLayout root before it constructs the holder.
 * The first missing child ends the search and throws with that id's resource name. A returned
 * binding therefore always has every view field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ItemCallCenterBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. Unlike the other two view binding classes
     * here, no public field aliases the root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final AppCompatImageView bgCallCenter;

    /**
     * Found by an id lookup among the root's descendants; it is not the root itself.
     */
    @NonNull
    public final MaterialCardView callCenterContainer;

    @NonNull
    public final ImageButton copy;

    @NonNull
    public final AppCompatTextView phoneNumber;

    @NonNull
    public final AppCompatTextView tvApoinmentCenter;

    /**
     * Looked up under an id whose name differs from this field's name, so renaming one does not
     * rename the other.
     */
    @NonNull
    public final AppCompatTextView tvGalviNia;

    private ItemCallCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageView bgCallCenter,
            @NonNull MaterialCardView callCenterContainer, @NonNull ImageButton copy,
            @NonNull AppCompatTextView phoneNumber, @NonNull AppCompatTextView tvApoinmentCenter,
            @NonNull AppCompatTextView tvGalviNia) {
        this.rootView = rootView;
        this.appCompatTextView3 = appCompatTextView3;
        this.bgCallCenter = bgCallCenter;
        this.callCenterContainer = callCenterContainer;
        this.copy = copy;
        this.phoneNumber = phoneNumber;
        this.tvApoinmentCenter = tvApoinmentCenter;
        this.tvGalviNia = tvGalviNia;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root wherever it needs it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCallCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the item root rather than the parent. Adding the
        // root by hand afterwards keeps bind working on that root.
        View root = inflater.inflate(R.layout.item_call_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCallCenterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so the error can name the missing one
        int id;
        // The order of the lookups decides which id is reported when several are missing. For
        // example, if both copy and phone_number are absent, the search stops at copy and only
        // that name appears.
        missingId: {
            id = R.id.appCompatTextView3;
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView3 == null) {
                break missingId;
            }

            id = R.id.bg_call_center;
            AppCompatImageView bgCallCenter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgCallCenter == null) {
                break missingId;
            }

            id = R.id.call_center_container;
            MaterialCardView callCenterContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (callCenterContainer == null) {
                break missingId;
            }

            id = R.id.copy;
            ImageButton copy = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = R.id.phone_number;
            AppCompatTextView phoneNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.tv_apoinment_center;
            AppCompatTextView tvApoinmentCenter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvApoinmentCenter == null) {
                break missingId;
            }

            id = R.id.tv_eka_hospital;
            AppCompatTextView tvGalviNia = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGalviNia == null) {
                break missingId;
            }

            // The root is cast only now, so a root of another type throws ClassCastException here,
            // after all lookups have succeeded.
            return new ItemCallCenterBinding((ConstraintLayout) rootView, appCompatTextView3,
                    bgCallCenter, callCenterContainer, copy, phoneNumber, tvApoinmentCenter,
                    tvGalviNia);
        }
        // Runs only after a break, with id holding the view that was not found.
        // NullPointerException is unchecked, so callers of bind need no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
