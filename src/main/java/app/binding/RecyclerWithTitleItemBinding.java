/*
 * Wraps an inflated recycler_with_title_item row. inflate produces the row and hands it to bind,
 * which checks that the row holds a title view and a list before any binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvinia.patientportal.R;

/** View binding for a home section: a title over a horizontal list (R.layout.recycler_with_title_item). */
public final class RecyclerWithTitleItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView list;

    private RecyclerWithTitleItemBinding(LinearLayout rootView, TextView title, RecyclerView list) {
        this.rootView = rootView;
        this.title = title;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecyclerWithTitleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added afterwards, so bind receives the row's own
        // LinearLayout rather than the parent.
        View root = inflater.inflate(R.layout.recycler_with_title_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static RecyclerWithTitleItemBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            // id is switched before the second lookup, so the exception names whichever view was
            // missing. With a title but no list, it names list. With no title, it names title, and
            // list is never looked up.
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) return new RecyclerWithTitleItemBinding((LinearLayout) rootView, title, list);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
