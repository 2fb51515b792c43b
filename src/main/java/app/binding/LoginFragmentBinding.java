/*
 * Connects the login layout to its typed superclass through the data binding library. The public
 * constructor maps the view tree into an array, with the root in slot 0 and each id from
 * sViewsWithIds in its own slot. The private constructor passes those slots on to the superclass.
 * A long bit field records pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFragmentBinding extends FragmentLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Values are array slots 1 to 14; slot 0 is left for the root view.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.parent, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.login_button_back, 3);
    sViewsWithIds.put(R.id.navbar_title_login, 4);
    sViewsWithIds.put(R.id.ic_login, 5);
    sViewsWithIds.put(R.id.tv_username_title, 6);
    sViewsWithIds.put(R.id.tf_username_input, 7);
    sViewsWithIds.put(R.id.login_input_email, 8);
    sViewsWithIds.put(R.id.tv_password_title, 9);
    sViewsWithIds.put(R.id.tf_password_input, 10);
    sViewsWithIds.put(R.id.login_input_password, 11);
    sViewsWithIds.put(R.id.login_button_masuk, 12);
    sViewsWithIds.put(R.id.login_lupa_password, 13);
    sViewsWithIds.put(R.id.login_button_register, 14);
  }
  private final NestedScrollView mboundView0;

  public LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 15 slots are the 14 mapped ids plus the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  // receives the views already mapped from the layout, indexed as in sViewsWithIds
  private LoginFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot from the table above, in the superclass's parameter order; for
    // example slot 2 is passed first and slot 5 second.
    super(bindingComponent, root, (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[5],
        (AppCompatImageButton) bindings[3], (AppCompatButton) bindings[12],
        (AppCompatButton) bindings[14], (TextInputEditText) bindings[8],
        (TextInputEditText) bindings[11], (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[1],
        (TextInputLayout) bindings[10], (TextInputLayout) bindings[7],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]);
    // The layout root must be a NestedScrollView, or this cast throws.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under this key lets the data binding library find it again from the root
    // view.
    root.setTag(R.id.dataBinding, this);
    // The field initializer has already set all bits by this point, and this call lowers the flag
    // to 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every access to the flag is made under the instance lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending work, including the all-ones start value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Keeps no variable and reports true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all a rebind does here; no view is updated.
        mDirtyFlags = 0L;
        return;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so field changes never schedule a rebind.
    return false;
  }
}
