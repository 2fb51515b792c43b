/*
 * Watches the text field of a category search view. Each change shows the close icon while text
 * remains and hides it when the field is empty. After each edit, the whole text is passed to the
 * view's text change listener when one is set.
 */
package com.galvinia.galvinia_ui.searchView;

import ui.binding.MoleculeCategorySearchViewBinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CategorySearchTextWatcher
  implements TextWatcher {
  final MoleculeCategorySearchViewBinding binding;
  
  final CategorySearchView categorySearchView;
  
  CategorySearchTextWatcher(MoleculeCategorySearchViewBinding binding, CategorySearchView categorySearchView) {
    this.binding = binding;
    this.categorySearchView = categorySearchView;
  }
  
  public void afterTextChanged(Editable editable) {
    // The listener is read from the view on every edit, so setting or clearing it later takes
    // effect at the next change. String.valueOf turns a null Editable into "null".
    final Function1<String, Unit> textChangeListener = this.categorySearchView.getTextChangeListener();
    if (textChangeListener != null) {
    	textChangeListener.invoke(String.valueOf(editable));
    }
  }
  
  public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
  
  public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    // A null sequence leaves the icon as it was.
    if (sequence != null) {
      // Example: typing "a" gives length 1 and shows the icon. Deleting it gives length 0 and sets
      // GONE, which also frees the icon's layout space.
      final boolean hasText = sequence.length()>0;
      if (hasText) {
      	this.binding.llBaseIconClose.setVisibility(View.VISIBLE);
        return;
      }
      this.binding.llBaseIconClose.setVisibility(View.GONE);
    }
  }
}
