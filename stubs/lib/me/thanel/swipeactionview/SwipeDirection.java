// Stand-in for SwipeActionView (com.github.Tunous:SwipeActionView, package me.thanel.swipeactionview),
// which no registry here serves: written from the app's calls, with only the members the app uses.
package me.thanel.swipeactionview;

/** Direction in which the content of a SwipeActionView moves. */
public enum SwipeDirection {
    Left,
    Right
}
