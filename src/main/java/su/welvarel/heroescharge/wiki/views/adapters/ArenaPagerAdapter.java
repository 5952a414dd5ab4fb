/*
 * Pager adapter for the two Arena tabs. Position 0 gives the heroes fragment and its title, and
 * any other position gives the teams fragment and title. getCount fixes the pager at two pages.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.views.fragments.ArenaHeroesFragment;
import su.welvarel.heroescharge.wiki.views.fragments.ArenaTeamsFragment;

/**
 * The two Arena tabs: heroes first, then teams.
 */
public class ArenaPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept only to resolve the tab titles from string resources.
     */
    private Context mContext;

    public ArenaPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position but 0 falls through to teams, so position 1 maps there.
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position yet.
        if (position == 0) {
            return new ArenaHeroesFragment();
        }
        return new ArenaTeamsFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getString(position == 0 ? R.string.arena_tab_heroes : R.string.arena_tab_teams);
    }
}
