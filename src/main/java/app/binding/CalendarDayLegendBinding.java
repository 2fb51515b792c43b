/*
 * Binds a layout whose root is a LinearLayout holding seven AppCompatTextView children, each found
 * by resource id. Both inflate overloads build the view tree and hand it to bind. bind looks up
 * the seven children in a fixed order and either returns one binding holding them all or throws,
 * naming the first id it could not find. The references are set once in the private constructor
 * and never change, and getRoot gives back the root layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.galvinia.patientportal.R;

public final class CalendarDayLegendBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatTextView legendText1;
    public final AppCompatTextView legendText2;
    public final AppCompatTextView legendText3;
    public final AppCompatTextView legendText4;
    public final AppCompatTextView legendText5;
    public final AppCompatTextView legendText6;
    public final AppCompatTextView legendText7;
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, and only after all seven lookups have returned non-null views, so no
     * field of a constructed binding is ever null.
     */
    private CalendarDayLegendBinding(LinearLayout rootView, AppCompatTextView legendText1, AppCompatTextView legendText2, AppCompatTextView legendText3, AppCompatTextView legendText4, AppCompatTextView legendText5, AppCompatTextView legendText6, AppCompatTextView legendText7) {
        this.rootView = rootView;
        this.legendText1 = legendText1;
        this.legendText2 = legendText2;
        this.legendText3 = legendText3;
        this.legendText4 = legendText4;
        this.legendText5 = legendText5;
        this.legendText6 = legendText6;
        this.legendText7 = legendText7;
    }

    public static CalendarDayLegendBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is created unattached, and the layout_ attributes on the
        // layout's root are not turned into layout params because there is no parent to build
        // them.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static CalendarDayLegendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so the returned root is the
        // inflated layout itself rather than the parent, and bind receives the right view.
        // Attaching is then done by hand.
        View root = inflater.inflate(R.layout.calendar_day_legend_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CalendarDayLegendBinding bind(View rootView) {
        // Holds the id of the first child found missing. Only the throw at the end reads it.
        int id;
        // Lookups run from legendText1 to legendText7, and the first null ends the search. For
        // example, if legendText3 is absent, id becomes legendText3, and legendText4 to
        // legendText7 are never looked up.
        AppCompatTextView legendText1 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.legendText1);
        if (legendText1 != null) {
            AppCompatTextView legendText2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.legendText2);
            if (legendText2 != null) {
                AppCompatTextView legendText3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.legendText3);
                if (legendText3 != null) {
                    AppCompatTextView legendText4 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.legendText4);
                    if (legendText4 != null) {
                        AppCompatTextView legendText5 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.legendText5);
                        if (legendText5 != null) {
                            AppCompatTextView legendText6 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.legendText6);
                            if (legendText6 != null) {
                                AppCompatTextView legendText7 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.legendText7);
                                if (legendText7 != null) {
                                    // The cast assumes the passed view is the LinearLayout root of
                                    // this layout. Any other root type fails here with
                                    // ClassCastException.
                                    return new CalendarDayLegendBinding((LinearLayout) rootView, legendText1, legendText2, legendText3, legendText4, legendText5, legendText6, legendText7);
                                }
                                id = R.id.legendText7;
                            } else {
                                id = R.id.legendText6;
                            }
                        } else {
                            id = R.id.legendText5;
                        }
                    } else {
                        id = R.id.legendText4;
                    }
                } else {
                    id = R.id.legendText3;
                }
            } else {
                id = R.id.legendText2;
            }
        } else {
            id = R.id.legendText1;
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view instead of showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
