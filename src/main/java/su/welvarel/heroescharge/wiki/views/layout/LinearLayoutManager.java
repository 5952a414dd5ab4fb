package su.welvarel.heroescharge.wiki.views.layout;

import android.content.Context;

/**
 * The app's list layout manager. Lists stacked in one scrolling page are wrap_content, and this
 * manager measures them to the height of all their rows.
 */
public class LinearLayoutManager extends android.support.v7.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
