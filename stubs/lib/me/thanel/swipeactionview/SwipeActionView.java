// Stand-in for SwipeActionView (com.github.Tunous:SwipeActionView, package me.thanel.swipeactionview),
// which no registry here serves: written from the app's calls (setSwipeGestureListener,
// animateInDirection, animateToOriginalPosition), with only those members. A FrameLayout whose last
// child is the content: dragging it sideways moves it; let go past a third of the width it slides to
// that edge and the listener is told, short of that it slides back. Children laid out at the start
// (left) or end (right) are the backgrounds shown under the content; a swipe direction is enabled
// when it has such a background (both directions when there is none).
package me.thanel.swipeactionview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeActionView extends FrameLayout {

    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private SwipeGestureListener swipeGestureListener;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;
    private boolean halfwayTold;

    public SwipeActionView(Context context) {
        this(context, null);
    }

    public SwipeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeGestureListener(SwipeGestureListener listener) {
        swipeGestureListener = listener;
    }

    /** Slides the content to the edge on the given side, where it stays until reset. */
    public void animateInDirection(SwipeDirection direction) {
        View content = content();
        if (content == null) return;
        float target = direction == SwipeDirection.Right ? getWidth() : -getWidth();
        content.animate().translationX(target).setDuration(ANIMATION_MS).setListener(null).start();
    }

    /** Slides the content back to where it was laid out. */
    public void animateToOriginalPosition() {
        View content = content();
        if (content == null) return;
        content.animate().translationX(0f).setDuration(ANIMATION_MS).setListener(null).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = content.getTranslationX();
                dragging = false;
                halfwayTold = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && enabled(dx)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startTranslation = content.getTranslationX();
                halfwayTold = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && enabled(dx)) dragging = true;
                if (dragging) {
                    float t = startTranslation + dx;
                    if (!enabled(t)) t = 0f;
                    content.setTranslationX(Math.max(-getWidth(), Math.min(getWidth(), t)));
                    if (!halfwayTold && Math.abs(t) > threshold() / 2 && swipeGestureListener != null) {
                        halfwayTold = true;
                        if (t > 0) swipeGestureListener.onSwipedHalfwayRight(this);
                        else swipeGestureListener.onSwipedHalfwayLeft(this);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging;
                dragging = false;
                float t = content.getTranslationX();
                if (wasDragging && ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(t) >= threshold()) {
                    swiped(content, t > 0 ? SwipeDirection.Right : SwipeDirection.Left);
                } else {
                    animateToOriginalPosition();
                    if (!wasDragging && ev.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void swiped(View content, SwipeDirection direction) {
        SwipeGestureListener listener = swipeGestureListener;
        float target = direction == SwipeDirection.Right ? getWidth() : -getWidth();
        content.animate().translationX(target).setDuration(ANIMATION_MS).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                content.animate().setListener(null);
                if (listener == null) return;
                if (direction == SwipeDirection.Right) listener.onSwipeRightComplete(SwipeActionView.this);
                else listener.onSwipeLeftComplete(SwipeActionView.this);
            }
        }).start();
        if (listener == null) return;
        if (direction == SwipeDirection.Right) listener.onSwipedRight(this);
        else listener.onSwipedLeft(this);
    }

    private float threshold() {
        return Math.max(1f, getWidth() / 3f);
    }

    /** Whether the content may move to the side of the given offset. */
    private boolean enabled(float offset) {
        boolean start = false;
        boolean end = false;
        for (int i = 0; i < getChildCount() - 1; i++) {
            int gravity = Gravity.getAbsoluteGravity(
                    ((LayoutParams) getChildAt(i).getLayoutParams()).gravity, getLayoutDirection());
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) start = true;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) end = true;
        }
        if (!start && !end) return true;
        // Moving right shows the background at the left, and the other way round.
        return offset > 0 ? start : !(offset < 0) || end;
    }

    private View content() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }
}
