/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local constant through the static layoutIds table, then
 * the switch picks the binding class for that constant. The root view's tag must equal that
 * layout's "_0" tag, or an exception is thrown. getLayoutId goes the other way, from a root tag to
 * a layout resource id, and collectDependencies returns the base adapters mapper as the one
 * dependency.
 */
package com.galvinia.galvinia_ui;

import ui.binding.BottomSheetFilterBindingImpl;
import ui.binding.LayoutItemSingleChoiceBindingImpl;
import ui.binding.MoleculeCategorySearchViewBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvinia.patientportal.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BOTTOMSHEETFILTER = 1;

  private static final int LAYOUT_LAYOUTITEMSINGLECHOICE = 2;

  private static final int LAYOUT_MOLECULECATEGORYSEARCHVIEW = 3;

  /**
   * Filled once by the static block. SparseIntArray.get returns 0 for a missing key, and the local
   * constants start at 1, so 0 means "not one of this module's layouts".
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.bottom_sheet_filter, LAYOUT_BOTTOMSHEETFILTER);
    layoutIds.put(R.layout.layout_item_single_choice, LAYOUT_LAYOUTITEMSINGLECHOICE);
    layoutIds.put(R.layout.molecule_category_search_view, LAYOUT_MOLECULECATEGORYSEARCHVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_item_single_choice gives 2 and reaches the second case. Any other
    // layout id gives 0, skips the whole branch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is rejected up front, because each case compares the tag string exactly and
      // could otherwise only report it as invalid.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETFILTER: {
          if("layout/bottom_sheet_filter_0".equals(tag)) {
            return new BottomSheetFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSINGLECHOICE: {
          if("layout/layout_item_single_choice_0".equals(tag)) {
            return new LayoutItemSingleChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_single_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_MOLECULECATEGORYSEARCHVIEW: {
          if("layout/molecule_category_search_view_0".equals(tag)) {
            return new MoleculeCategorySearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for molecule_category_search_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first root view is tagged when the layout belongs to this module. No
    // binding is built from an array of views here, so every path returns null.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/bottom_sheet_filter_0", or 0 for a tag of another
   * module.
   */
  @Override
  public int getLayoutId(String tag) {
    // Switching on a null String would throw NullPointerException, so a null tag is answered with
    // 0 here, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/bottom_sheet_filter_0":
        return R.layout.bottom_sheet_filter;
      case "layout/layout_item_single_choice_0":
        return R.layout.layout_item_single_choice;
      case "layout/molecule_category_search_view_0":
        return R.layout.molecule_category_search_view;
      default:
        return 0;
    }
  }

  /**
   * These layouts bind no variables, so the only BR id is 0 ("_all").
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
