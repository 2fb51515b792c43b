// Stand-in for the StepperNavigationView of package com.norririx.android.stepper (a stepper library),
// which no registry here serves: written from the app's calls (setupWithNavController,
// getCurrentStep, goToNextStep, goToPreviousStep), with only those members. The steps are the items
// of the menu named by app:stepperItems, whose ids are the navigation destinations of the steps; each
// step is shown as a bar (app:stepperType="fleets", the default: one bar per step, filled up to the
// current step) or as one progress bar (app:stepperType="progress"). Tied to a NavController, moving
// to the next step navigates to its destination and the previous step pops back; the current step
// follows the destination shown. Without a menu the view only counts steps.
package com.norririx.android.stepper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.galvinia.patientportal.R;
import com.norririx.android.stepper.menus.base.BaseStepperMenuItem;

import java.util.ArrayList;
import java.util.List;

public class StepperNavigationView extends LinearLayout {

    private static final int TYPE_FLEETS = 0;
    private static final int ACTIVE = 0xFF1E88E5;
    private static final int INACTIVE = 0xFFDDDDDD;

    private final List<BaseStepperMenuItem> steps = new ArrayList<>();
    private final boolean fleets;
    private ProgressBar progressBar;
    private int currentStep;
    private NavController navController;

    public StepperNavigationView(Context context) {
        this(context, null);
    }

    public StepperNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        int type = TYPE_FLEETS;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepperNavigationView);
            menuRes = a.getResourceId(R.styleable.StepperNavigationView_stepperItems, 0);
            type = a.getInt(R.styleable.StepperNavigationView_stepperType, TYPE_FLEETS);
            a.recycle();
        }
        fleets = type == TYPE_FLEETS;
        Menu menu = null;
        if (menuRes != 0) {
            PopupMenu popup = new PopupMenu(context, this);
            popup.getMenuInflater().inflate(menuRes, popup.getMenu());
            menu = popup.getMenu();
        }
        int count = menu == null ? 0 : menu.size();
        float density = getResources().getDisplayMetrics().density;
        if (!fleets) {
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(Math.max(1, count));
            addView(progressBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        for (int i = 0; i < count; i++) {
            int id = menu.getItem(i).getItemId();
            if (fleets) {
                FrameLayout bar = new FrameLayout(context);
                bar.setBackgroundColor(INACTIVE);
                View fill = new View(context);
                fill.setBackgroundColor(ACTIVE);
                fill.setPivotX(0f);
                fill.setScaleX(0f);
                bar.addView(fill, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                LayoutParams lp = new LayoutParams(0, Math.round(4 * density), 1f);
                lp.setMargins(Math.round(2 * density), 0, Math.round(2 * density), 0);
                addView(bar, lp);
                steps.add(new com.norririx.android.stepper.menus.fleets.a_2(0, id, i, bar, null));
            } else {
                steps.add(new com.norririx.android.stepper.menus.progress.a_2(id));
            }
        }
        showStep(false);
    }

    /** Follows the destinations of the controller: the step is the one whose item names it. */
    public void setupWithNavController(NavController controller) {
        navController = controller;
        controller.addOnDestinationChangedListener((c, destination, arguments) -> {
            int index = indexOf(destination);
            if (index >= 0 && index != currentStep) {
                currentStep = index;
                showStep(true);
            }
        });
    }

    /** Index of the step shown, from 0. */
    public int getCurrentStep() {
        return currentStep;
    }

    /** Moves one step on (no further than the last step when the steps are known). */
    public void goToNextStep() {
        if (!steps.isEmpty() && currentStep >= steps.size() - 1) return;
        currentStep++;
        if (navController != null && !steps.isEmpty()) {
            int id = destinationId(currentStep);
            if (navController.getCurrentDestination() != null && navController.getGraph().findNode(id) != null) {
                navController.navigate(id);
            }
        }
        showStep(true);
    }

    /** Moves one step back (not before the first). */
    public void goToPreviousStep() {
        if (currentStep == 0) return;
        currentStep--;
        if (navController != null && !steps.isEmpty()) {
            NavDestination shown = navController.getCurrentDestination();
            if (shown != null && indexOf(shown) > currentStep) navController.popBackStack();
        }
        showStep(true);
    }

    private int destinationId(int step) {
        BaseStepperMenuItem item = steps.get(step);
        return item.getItemId();
    }

    private int indexOf(NavDestination destination) {
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).getItemId() == destination.getId()) return i;
        }
        return -1;
    }

    /** Fills the bars (or the progress bar) up to and including the current step. */
    private void showStep(boolean animate) {
        if (!fleets) {
            if (progressBar != null) progressBar.setProgress(currentStep + 1);
            return;
        }
        for (int i = 0; i < steps.size(); i++) {
            com.norririx.android.stepper.menus.fleets.a_2 item =
                    (com.norririx.android.stepper.menus.fleets.a_2) steps.get(i);
            View fill = item.e().getChildAt(0);
            float target = i <= currentStep ? 1f : 0f;
            ValueAnimator running = item.d();
            if (running != null) running.cancel();
            if (!animate) {
                fill.setScaleX(target);
                continue;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(fill.getScaleX(), target);
            animator.setDuration(250);
            animator.addUpdateListener(a -> fill.setScaleX((float) a.getAnimatedValue()));
            item.f(animator);
            animator.start();
        }
    }
}
