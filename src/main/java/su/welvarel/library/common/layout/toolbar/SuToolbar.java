/*
 * Extends the support Toolbar with only the (Context, AttributeSet) constructor, the one that
 * layout inflation calls.
 */
package su.welvarel.library.common.layout.toolbar;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class SuToolbar extends Toolbar {
    public SuToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
