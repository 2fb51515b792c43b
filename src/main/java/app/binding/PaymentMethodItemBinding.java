/*
 * View binding for the list_item_pilih_pembayaran layout. inflate creates the view tree, and bind
 * looks up eight child views by id, throwing an exception that names the first one absent. The
 * private constructor only stores the root ConstraintLayout and the views found, so every instance
 * comes from bind with all references non-null. Unlike the data-binding classes here, it keeps no
 * dirty state and does no rebinding.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

public final class PaymentMethodItemBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout bgItemPayment;
    public final AppCompatButton btnChoosePayment;
    public final AppCompatButton btnSelectedPayment;
    public final CardView cardView;
    public final AppCompatImageView icJanjiTemuType;
    public final AppCompatImageView icMask;
    /**
     * Private; reachable only through getRoot, typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvPaymentType;
    public final AppCompatTextView tvPaymentTypeDesc;

    public static PaymentMethodItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so nothing is attached and no parent layout params are applied.
        return inflate(layoutInflater, null, false);
    }

    public static PaymentMethodItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always inflates with attach false so that the returned view is the layout's root rather
        // than viewGroup; attaching is done by hand below when z is true.
        View inflate = layoutInflater.inflate(R.layout.list_item_pilih_pembayaran, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binds the inflated root whether or not it was added to viewGroup.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only bind calls this, after it has confirmed that each view exists.
     */
    private PaymentMethodItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.bgItemPayment = constraintLayout2;
        this.btnChoosePayment = appCompatButton;
        this.btnSelectedPayment = appCompatButton2;
        this.cardView = cardView;
        this.icJanjiTemuType = appCompatImageView;
        this.icMask = appCompatImageView2;
        this.tvPaymentType = appCompatTextView;
        this.tvPaymentTypeDesc = appCompatTextView2;
    }

    public static PaymentMethodItemBinding bind(View view) {
        // i holds the id currently being looked up, so when a lookup fails the exception names
        // that id.
        int i = R.id.bg_item_payment;
        // Searches the view's descendants by id; null means the layout lacks this view.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bg_item_payment);
        if (constraintLayout != null) {
            i = R.id.btn_choose_payment;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_choose_payment);
            if (appCompatButton != null) {
                i = R.id.btn_selected_payment;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_selected_payment);
                if (appCompatButton2 != null) {
                    i = R.id.cardView;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
                    if (cardView != null) {
                        i = R.id.ic_janji_temu_type;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_janji_temu_type);
                        if (appCompatImageView != null) {
                            i = R.id.ic_mask;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_mask);
                            if (appCompatImageView2 != null) {
                                i = R.id.tv_payment_type;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_payment_type);
                                if (appCompatTextView != null) {
                                    i = R.id.tv_payment_type_desc;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_payment_type_desc);
                                    if (appCompatTextView2 != null) {
                                        // All eight views were found; the view itself is cast to
                                        // ConstraintLayout, so bind must be given the layout's
                                        // root.
                                        return new PaymentMethodItemBinding((ConstraintLayout) view, constraintLayout, appCompatButton, appCompatButton2, cardView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. For example, if btn_choose_payment is absent, i was last
        // set to its id, so the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
