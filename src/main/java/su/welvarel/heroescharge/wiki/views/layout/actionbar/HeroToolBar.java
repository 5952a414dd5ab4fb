/*
 * Plain Toolbar subclass that adds nothing and offers only the constructor used for XML inflation.
 */
package su.welvarel.heroescharge.wiki.views.layout.actionbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class HeroToolBar extends Toolbar {
    public HeroToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
