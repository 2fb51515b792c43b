/*
 * Binds a list item layout rooted in a ConstraintLayout to typed fields for a card, two image
 * views and three text views. inflate always creates the view detached, adds it to the parent only
 * on request and then calls bind. bind checks all six children in declaration order and constructs
 * the binding only when none is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galvinia.patientportal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReminderItemBinding implements ViewBinding {
   /**
    * getRoot returns this view. bind casts its argument to ConstraintLayout, so the item's root
    * must be that class.
    */
   private final ConstraintLayout rootView;

   public final CardView cardView;

   public final AppCompatImageView icDrawable;

   public final AppCompatImageView icPengingatIndicator;

   public final AppCompatTextView tvPengingatItem;

   public final AppCompatTextView tvPengingatMissed;

   public final AppCompatTextView tvPengingatTotal;

   /**
    * Private, so instances come only from bind, and all six public view fields are non-null.
    */
   private ReminderItemBinding(ConstraintLayout rootView, CardView cardView,
       AppCompatImageView icDrawable, AppCompatImageView icPengingatIndicator,
       AppCompatTextView tvPengingatItem, AppCompatTextView tvPengingatMissed,
       AppCompatTextView tvPengingatTotal) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.icDrawable = icDrawable;
      this.icPengingatIndicator = icPengingatIndicator;
      this.tvPengingatItem = tvPengingatItem;
      this.tvPengingatMissed = tvPengingatMissed;
      this.tvPengingatTotal = tvPengingatTotal;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * With no parent, the inflater cannot build layout params for the root from a container.
    */
   public static ReminderItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ReminderItemBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.list_item_pengingat_content, parent, false);
      // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   public static ReminderItemBinding bind(View rootView) {
      // Stops at the first required view that is missing and reports its id.
      int id;
      // For example, if cardView and ic_drawable are found but ic_pengingat_indicator is not, id
      // still holds R.id.ic_pengingat_indicator when the block is left. The three text views are
      // then never searched.
      missingId: {
        id = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardView);
        if (cardView == null) {
          break missingId;
        }

        id = R.id.ic_drawable;
        AppCompatImageView icDrawable = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_drawable);
        if (icDrawable == null) {
          break missingId;
        }

        id = R.id.ic_pengingat_indicator;
        AppCompatImageView icPengingatIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_pengingat_indicator);
        if (icPengingatIndicator == null) {
          break missingId;
        }

        id = R.id.tv_pengingat_item;
        AppCompatTextView tvPengingatItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_pengingat_item);
        if (tvPengingatItem == null) {
          break missingId;
        }

        id = R.id.tv_pengingat_missed;
        AppCompatTextView tvPengingatMissed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_pengingat_missed);
        if (tvPengingatMissed == null) {
          break missingId;
        }

        id = R.id.tv_pengingat_total;
        AppCompatTextView tvPengingatTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_pengingat_total);
        if (tvPengingatTotal == null) {
          break missingId;
        }

        return new ReminderItemBinding((ConstraintLayout) rootView, cardView, icDrawable,
            icPengingatIndicator, tvPengingatItem, tvPengingatMissed, tvPengingatTotal);
      }
      // getResourceName turns the int id into a readable name for the message. It throws
      // Resources.NotFoundException if rootView's resources do not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
