/*
 * Wraps an inflated featured_center_item view, a FrameLayout holding one ImageView. inflate
 * creates the view and passes it to bind, which throws at once if the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvinia.patientportal.R;

/** View binding for one logo of the home logo slider (R.layout.featured_center_item). */
public final class FeaturedCenterItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView image;

    private FeaturedCenterItemBinding(FrameLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FeaturedCenterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView after inflating, so bind gets the item's own
        // FrameLayout. Passing true with a null parent throws.
        View root = inflater.inflate(R.layout.featured_center_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FeaturedCenterItemBinding bind(View rootView) {
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires rootView to be this layout's FrameLayout root.
        return new FeaturedCenterItemBinding((FrameLayout) rootView, image);
    }
}
