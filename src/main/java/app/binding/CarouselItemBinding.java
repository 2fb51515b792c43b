/*
 * Binds the item_carousel layout, whose root is a MaterialCardView holding one ImageView, and
 * exposes that image view as a field. inflate feeds into bind, which either returns the binding or
 * throws when image_view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvinia.patientportal.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarouselItemBinding implements ViewBinding {

    private final MaterialCardView rootView;
    public final ImageView imageView;

    public static CarouselItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarouselItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_carousel, parent, false);
        // A null parent with attachToParent true fails here; the one-argument inflate avoids this
        // by passing null and false.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    private CarouselItemBinding(MaterialCardView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static CarouselItemBinding bind(View rootView) {
        int id;
        // There is only one lookup, so a break always reports image_view.
        missingId: {
            id = R.id.image_view;
            ImageView imageViewS = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewS == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a MaterialCardView.
            return new CarouselItemBinding((MaterialCardView) rootView, imageViewS);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
