/*
 * Title-less stepper menu item built from a group id alone, with its item id and order both fixed
 * at 0. The title setters drop their argument and return this item, and both title getters return
 * an empty string.
 */
package com.norririx.android.stepper.menus.progress;

import android.view.MenuItem;

import com.norririx.android.stepper.menus.base.BaseStepperMenuItem;

public final class a_2 extends BaseStepperMenuItem {
  public MenuItem setTitle(int title) {
    return this;
  }

  public MenuItem setTitle(CharSequence title) {
    return this;
  }

  public CharSequence getTitle() {
    return "";
  }

  public CharSequence getTitleCondensed() {
    return "";
  }

  public a_2(int groupId) {
    super(groupId, 0, 0);
  }
}
