// Stand-in for kankan.wheel.widget.OnWheelScrollListener of the android-wheel widget, which no registry serves.
package kankan.wheel.widget;

/**
 * Told by a WheelView when a drag over it starts and when it ends.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
