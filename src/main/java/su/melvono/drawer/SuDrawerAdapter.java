/*
 * Turns two lists of drawer actions into ListView rows: a separator, then the primary actions,
 * then a second separator and the secondary actions. A group and its separator are left out when
 * the group is empty. getCount, getItem and getItemViewType all walk this same layout by
 * subtracting a group's separator and size from the position, so they must be changed together.
 * getView picks a builder method from the view type, and each action row gets a click handler that
 * asks the ISuDrawerContentClickListener and closes the SuDrawerLayout when it returns true.
 * updateContent replaces both lists and refreshes the list.
 */
package su.melvono.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import su.melvono.R;

public class SuDrawerAdapter extends BaseAdapter {

    /**
     * Used to load icon drawables for primary rows.
     */
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * Created empty in the constructor and refilled in place by updateContent; primary rows always
     * come before secondary rows.
     */
    private List<SuDrawerPrimaryAction> mPrimaryActions;
    private List<SuDrawerSecondaryAction> mSecondaryActions;

    private ISuDrawerContentClickListener mDrawerContentClickListener;
    /**
     * Closed by the row click handlers when the listener asks for it.
     */
    private SuDrawerLayout mDrawerLayout;

    public SuDrawerAdapter(Activity activity, ISuDrawerContentClickListener listener, SuDrawerLayout drawerLayout) {
        mContext = activity;
        mPrimaryActions = new ArrayList<>();
        mSecondaryActions = new ArrayList<>();
        mInflater = LayoutInflater.from(activity);
        mDrawerContentClickListener = listener;
        mDrawerLayout = drawerLayout;
    }

    @Override
    public int getCount() {
        // Each non-empty group adds one separator row on top of its actions
        final int primaryStuff = (mPrimaryActions == null || mPrimaryActions.size() == 0 ? 0 : mPrimaryActions.size() + 1);
        final int secondaryStuff = (mSecondaryActions == null || mSecondaryActions.size() == 0 ? 0 : mSecondaryActions.size() + 1);
        return primaryStuff + secondaryStuff;
    }

    @Override
    public Object getItem(int position) {
        // Maps a position to its action by stepping past each group's separator. With 2 primary
        // and 3 secondary actions, position 2 gives rewoundPos 1, so primary action 1; position 5
        // gives 4, then 2 after the primary group, then 1 after the secondary separator, so
        // secondary action 1.
        int rewoundPos = position;
        if (mPrimaryActions != null && mPrimaryActions.size() > 0) {
            rewoundPos -= 1;
            if (rewoundPos < mPrimaryActions.size() && rewoundPos >= 0) {
                return mPrimaryActions.get(rewoundPos);
            }
            rewoundPos -= mPrimaryActions.size();
        }
        if (mSecondaryActions != null && mSecondaryActions.size() > 0) {
            rewoundPos -= 1;
            if (rewoundPos < mSecondaryActions.size() && rewoundPos >= 0) {
                return mSecondaryActions.get(rewoundPos);
            }
        }
        // Separator rows end here; in the example above, position 3 reaches -1 in the secondary
        // group.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is null for separator types 3 and 4, which never read it.
        final Object item = getItem(position);
        final int type = getItemViewType(position);
        switch (type) {
            case 0:
                // Both primary types pass false for isDisabled; only isActive differs.
                return getPrimaryActionView(convertView, parent, (SuDrawerPrimaryAction) item, true, false);
            case 1:
                return getPrimaryActionView(convertView, parent, (SuDrawerPrimaryAction) item, false, false);
            case 2:
                return getSecondaryActionView(convertView, parent, (SuDrawerSecondaryAction) item);
            case 3:
                return getSecondaryActionsTopSeparator(convertView, parent);
            case 4:
                return getPrimaryActionsTopSeparator(convertView, parent);
            default:
                throw new UnsupportedOperationException("View type " + type + " not supported");
        }
    }

    @Override
    public int getViewTypeCount() {
        // Types 0 to 4 each keep their own recycled rows.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Same walk as getItem. Position 0 is the primary separator (4), the next n positions are
        // primary actions typed by isActive, the first position after them is the secondary
        // separator (3), and the rest are secondary actions (2). With no primary actions, position
        // 0 is the secondary separator.
        int rewoundPos = position;
        if (mPrimaryActions != null && mPrimaryActions.size() > 0) {
            if (rewoundPos == 0) return 4;
            rewoundPos -= 1;
            if (rewoundPos < mPrimaryActions.size()) {
                final SuDrawerPrimaryAction action = mPrimaryActions.get(rewoundPos);
                // Type 0 makes getView choose the active layout, icon and text color.
                return action.isActive ? 0 : 1;
            }
            rewoundPos -= mPrimaryActions.size();
        }
        return (rewoundPos == 0 ? 3 : 2);
    }

    /**
     * Inflates a new row on every call. The layout root must be a TextView, since it is cast
     * directly.
     */
    private View getPrimaryActionView(View convertView, ViewGroup parent,
            final SuDrawerPrimaryAction primaryAction, final boolean isActive, final boolean isDisabled) {
        final Resources res = parent.getResources();
        int layout;
        if (isActive) {
            layout = R.layout.su_drawer_primary_action_active;
        } else if (isDisabled) {
            layout = R.layout.su_drawer_primary_action_disabled;
        } else {
            layout = R.layout.su_drawer_primary_action_regular;
        }
        final View view = mInflater.inflate(layout, parent, false);

        final TextView actionText = (TextView) view;
        actionText.setText(primaryAction.actionText);

        // An iconResId of 0 or less means no icon, and the else branch clears any compound
        // drawable.
        if (primaryAction.iconResId > 0) {
            Drawable icon;
            // The active icon is used only for an active row that has one; otherwise the normal
            // icon is used.
            if (isActive && primaryAction.activeIconResId > 0) {
                icon = ContextCompat.getDrawable(mContext, primaryAction.activeIconResId);
            } else {
                icon = ContextCompat.getDrawable(mContext, primaryAction.iconResId);
            }
            if (isDisabled) {
                icon.setAlpha(66); // 0.26 alpha value
            } else {
                icon.setAlpha(255);
            }
            setDrawableStart(actionText, icon, true);
        } else {
            actionText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Text color falls back from the action's active color, to disabled grey, to the primary
        // foreground color.
        if (isActive && primaryAction.activeTextColorResId > 0) {
            actionText.setTextColor(res.getColor(primaryAction.activeTextColorResId));
        } else if (isDisabled) {
            actionText.setTextColor(res.getColor(R.color.su_disabled_grey));
        } else {
            actionText.setTextColor(res.getColor(R.color.su_fg_primary));
        }

        // The listener's return value decides whether the drawer closes; false leaves it open.
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerContentClickListener.onPrimaryActionClicked(primaryAction)) {
                    mDrawerLayout.closeDrawer();
                }
            }
        });
        SuDrawerAdapter.setTextAlignmentStart(actionText, true);
        return view;
    }


    /**
     * Reuses convertView when given, otherwise inflates the disabled primary layout. Only the
     * text, click handler and gravity are set here.
     */
    private View getSecondaryActionView(View convertView, ViewGroup parent, final SuDrawerSecondaryAction secondaryAction) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.su_drawer_primary_action_disabled, parent, false);
        }
        final TextView actionText = (TextView) view;
        actionText.setText(secondaryAction.actionText);

        // A new handler replaces the old one on each bind, so a recycled row reports its current
        // action.
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerContentClickListener.onSecondaryActionClicked(secondaryAction)) {
                    mDrawerLayout.closeDrawer();
                }
            }
        });

        SuDrawerAdapter.setTextAlignmentStart(actionText, true);
        return view;
    }

    /**
     * Separators carry no data, so a recycled view is returned unchanged.
     */
    private View getSecondaryActionsTopSeparator(View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.su_drawer_secondary_actions_top_separator, parent, false);
        }
        return view;
    }

    private View getPrimaryActionsTopSeparator(View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.su_drawer_primary_actions_top_separator, parent, false);
        }
        return view;
    }

    /**
     * Utility to set the compound drawable of a text view on the left or on the right side.
     */
    public static void setDrawableStart(TextView textView, Drawable drawable, boolean isLeft) {
        // isLeft picks the left slot, otherwise the right; the top and bottom slots are cleared in
        // both cases.
        if (isLeft) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Update the data for the adapter
     *
     * @param primaryActions   List of top actions shown before secondary ones
     * @param secondaryActions List of bottom actions
     */
    public void updateContent(List primaryActions, List secondaryActions) {
        // Elements are copied into the adapter's own lists, so later edits to the caller's lists
        // show only after the next call.
        mPrimaryActions.clear();
        mSecondaryActions.clear();
        mPrimaryActions.addAll(primaryActions);
        mSecondaryActions.addAll(secondaryActions);
        // Makes the ListView query getCount and getView again.
        notifyDataSetChanged();
    }

    /**
     * Utility to align the text of a text view to the left or to the right, vertically centered.
     */
    public static void setTextAlignmentStart(TextView textView, boolean isLeft) {
        if (isLeft) {
            textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }
}
