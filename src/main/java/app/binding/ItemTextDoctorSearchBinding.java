/*
 * View binding for a doctor search result item. inflate builds the row from
 * R.layout.item_text_doctor_search, and bind finds three required children: a div view and two
 * text views for the name and subname. Each child must be present or bind throws. The returned
 * holder exposes those children plus the ConstraintLayout root through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

public final class ItemTextDoctorSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget carrying id div passes the lookup.
     */
    public final View div;

    public final AppCompatTextView tvSearchName;

    public final AppCompatTextView tvSearchSubname;

    public static ItemTextDoctorSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextDoctorSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean shouldAdd) {
        // Inflation never attaches, so the returned view is the row itself. When shouldAdd is true
        // it is added to root explicitly, which then must not be null.
        View view = layoutInflater.inflate(R.layout.item_text_doctor_search, root, false);
        if (shouldAdd) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemTextDoctorSearchBinding(ConstraintLayout rootView, View div, AppCompatTextView tvSearchName,
            AppCompatTextView tvSearchSubname) {
        this.rootView = rootView;
        this.div = div;
        this.tvSearchName = tvSearchName;
        this.tvSearchSubname = tvSearchSubname;
    }

    /**
     * Lookups run div, then tv_search_name, then tv_search_subname and stop at the first miss. For
     * example, if only tv_search_subname is absent, id holds that id and the exception message
     * names it. The given view is cast to ConstraintLayout, so a different root type fails.
     */
    public static ItemTextDoctorSearchBinding bind(View view) {
        int id;
        id = R.id.div;
        View div = ViewBindings.findChildViewById(view, id);
        if (div != null) {
            id = R.id.tv_search_name;
            AppCompatTextView tvSearchName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvSearchName != null) {
                id = R.id.tv_search_subname;
                AppCompatTextView tvSearchSubname = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvSearchSubname != null) {
                    return new ItemTextDoctorSearchBinding((ConstraintLayout) view, div, tvSearchName, tvSearchSubname);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
