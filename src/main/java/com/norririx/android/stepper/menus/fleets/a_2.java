/*
 * Stepper menu item with no title that holds a frame layout and a replaceable value animator. The
 * title setters drop their argument and return this item, and both title getters return an empty
 * string. The layout is fixed at construction, while the animator can be read with d and replaced
 * with f.
 */
package com.norririx.android.stepper.menus.fleets;

import android.animation.ValueAnimator;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.norririx.android.stepper.menus.base.BaseStepperMenuItem;

public final class a_2 extends BaseStepperMenuItem {

  private final FrameLayout q;

  /**
   * Unlike q this field is not final, so f can swap out the animator given to the constructor. It
   * is stored without a null check.
   */
  private ValueAnimator r;

  @Override
  public MenuItem setTitle(int title) {
    return this;
  }

  @Override
  public MenuItem setTitle(CharSequence title) {
    return this;
  }

  @Override
  public CharSequence getTitle() {
    return "";
  }

  @Override
  public CharSequence getTitleCondensed() {
    return "";
  }

  public final ValueAnimator d() {
    return this.r;
  }

  public final void f(ValueAnimator animator) {
    this.r = animator;
  }

  public final FrameLayout e() {
    return this.q;
  }

  public a_2(int groupId, int itemId, int order, FrameLayout frameLayout, ValueAnimator animator) {
    super(groupId, itemId, order);
    this.q = frameLayout;
    this.r = animator;
  }
}
