/*
 * View binding for the doctor-hour text item. inflate produces the row, and bind requires a view
 * with id div and an AppCompatTextView with id tv_text inside it. bind returns a holder of both
 * plus the LinearLayoutCompat root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.galvinia.patientportal.R;

public final class ItemTextDoctorHourBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Typed only as View, so any widget with id div satisfies the lookup.
     */
    public final View div;

    public final AppCompatTextView tvText;

    public static ItemTextDoctorHourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTextDoctorHourBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean shouldAdd) {
        // Inflating with attach false keeps the returned view as the item root; shouldAdd then
        // adds it to root by hand.
        View view = layoutInflater.inflate(R.layout.item_text_doctor_hour, root, false);
        if (shouldAdd) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    private ItemTextDoctorHourBinding(LinearLayoutCompat rootView, View div, AppCompatTextView tvText) {
        this.rootView = rootView;
        this.div = div;
        this.tvText = tvText;
    }

    /**
     * If div is missing, the lookup of tv_text is skipped and the error names div; id always holds
     * the id of the view that failed.
     */
    public static ItemTextDoctorHourBinding bind(View view) {
        int id;
        id = R.id.div;
        View div = ViewBindings.findChildViewById(view, id);
        if (div != null) {
            id = R.id.tv_text;
            AppCompatTextView tvText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvText != null) {
                return new ItemTextDoctorHourBinding((LinearLayoutCompat) view, div, tvText);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
