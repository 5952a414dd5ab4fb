// Stand-in for kankan.wheel.widget.WheelView of the android-wheel widget, which no registry serves.
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * A vertical wheel: shows the adapter's items around the current one, and a drag moves the current
 * item by one for every item height dragged, telling the scroll listeners when the drag starts and
 * ends.
 */
public class WheelView extends LinearLayout {

    private static final int VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private AbstractWheelTextAdapter mAdapter;
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private int mCurrentItem;
    private boolean mScrolling;
    private float mLastY;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        buildItems();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    /** Lays out the items from VISIBLE_ITEMS / 2 before the current one to as many after it. */
    private void buildItems() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int first = Math.max(0, mCurrentItem - VISIBLE_ITEMS / 2);
        int last = Math.min(mAdapter.getItemsCount() - 1, mCurrentItem + VISIBLE_ITEMS / 2);
        for (int i = first; i <= last; i++) {
            View item = mAdapter.getItem(i, null, this);
            item.setSelected(i == mCurrentItem);
            addView(item);
        }
    }

    private int itemHeight() {
        if (getChildCount() > 0 && getChildAt(0).getHeight() > 0) {
            return getChildAt(0).getHeight();
        }
        return (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mAdapter == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mScrolling) {
                    mScrolling = true;
                    for (OnWheelScrollListener listener : mScrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Dragging up brings the following items to the centre.
                int height = itemHeight();
                // The wheel moves only in whole items and stops at the ends, with no fling, smooth
                // offset or wrap-around, unlike android-wheel, which scrolls smoothly and can
                // fling and wrap.
                int steps = (int) ((mLastY - event.getY()) / height);
                if (steps != 0) {
                    mLastY -= steps * height;
                    int item = Math.max(0, Math.min(mAdapter.getItemsCount() - 1, mCurrentItem + steps));
                    if (item != mCurrentItem) {
                        mCurrentItem = item;
                        buildItems();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finish listeners are told as soon as the finger lifts, while android-wheel
                // tells them after its scroll has settled.
                if (mScrolling) {
                    mScrolling = false;
                    for (OnWheelScrollListener listener : mScrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
