/*
 * Binds the views of a fixed dialog layout for its parent binding type, with no data variables to
 * evaluate. The static table gives each view ID a slot in the array that the library's mapBindings
 * fills from the inflated tree. The constructor casts those slots to their widget types and hands
 * them to the superclass. A single dirty flag is set on construction and by invalidateAll and
 * cleared by executeBindings, so hasPendingBindings is true only between those calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

public final class AppointmentOptionsBindingImpl extends PartnerDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root, so the 13
   * IDs use slots 1 to 13.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set so the binding reads as dirty before the constructor's invalidateAll
   * narrows it to the one flag bit.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayoutCompat mboundView0;

  static {
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_title_buat_appointment, 2);
    sViewsWithIds.put(R.id.tv_desc_buat_appointment, 3);
    sViewsWithIds.put(R.id.card_alodokter, 4);
    sViewsWithIds.put(R.id.appCompatImageView5, 5);
    sViewsWithIds.put(R.id.view3, 6);
    sViewsWithIds.put(R.id.tv_title_buat_janji_melalui, 7);
    sViewsWithIds.put(R.id.tv_title_buat_janji_melalui_value, 8);
    sViewsWithIds.put(R.id.card_halodoc, 9);
    sViewsWithIds.put(R.id.iv_halodoc, 10);
    sViewsWithIds.put(R.id.view4, 11);
    sViewsWithIds.put(R.id.tv_title_buat_janji_melalui_halodoc, 12);
    sViewsWithIds.put(R.id.tv_title_buat_janji_melalui_value_halodoc, 13);
  }

  public AppointmentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 14 sizes the array as the root plus the 13 mapped IDs; for example R.id.btn_close
    // lands in slot 1, which the private constructor casts to AppCompatImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private AppointmentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor, so slots are passed out of numeric
    // order, with slot 5 first and slot 1 second.
    super(bindingComponent, root,
        (AppCompatImageView) bindings[5]
        ,
        (AppCompatImageView) bindings[1]
        ,
        (CardView) bindings[4]
        ,
        (CardView) bindings[9]
        ,
        (AppCompatImageView) bindings[10]
        ,
        (AppCompatTextView) bindings[3]
        ,
        (AppCompatTextView) bindings[2]
        ,
        (AppCompatTextView) bindings[7]
        ,
        (AppCompatTextView) bindings[12]
        ,
        (AppCompatTextView) bindings[8]
        ,
        (AppCompatTextView) bindings[13]
        ,
        (View) bindings[6]
        ,
        (View) bindings[11]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the root view's tag once mapping is done; the binding itself is then stored under
    // R.id.dataBinding so the library can look it up from the root.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, which leads the library to call
    // executeBindings later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole bind step, since this layout has no expressions;
        // afterwards hasPendingBindings returns false.
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
