// Stand-in for SwipeActionView (com.github.Tunous:SwipeActionView, package me.thanel.swipeactionview),
// which no registry here serves: written from the app's calls, with only the members the app uses.
package me.thanel.swipeactionview;

/**
 * Told about swipes of a SwipeActionView. Only the right swipe must be handled (so a lambda can be
 * given); the other callbacks do nothing unless overridden.
 */
public interface SwipeGestureListener {
    /** The content was swiped far enough to the right and has moved to the right edge. */
    void onSwipedRight(SwipeActionView swipeActionView);

    /** The content was swiped far enough to the left and has moved to the left edge. */
    default void onSwipedLeft(SwipeActionView swipeActionView) {
    }

    /** The content passed half of the threshold while moving right. */
    default void onSwipedHalfwayRight(SwipeActionView swipeActionView) {
    }

    /** The content passed half of the threshold while moving left. */
    default void onSwipedHalfwayLeft(SwipeActionView swipeActionView) {
    }

    /** The animation that follows a right swipe has ended. */
    default void onSwipeRightComplete(SwipeActionView swipeActionView) {
    }

    /** The animation that follows a left swipe has ended. */
    default void onSwipeLeftComplete(SwipeActionView swipeActionView) {
    }
}
