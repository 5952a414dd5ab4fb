/*
 * Binds the recycler view with id recycler_medal to a MedalsFragment's mRecyclerMedals field on
 * ButterKnife.inject. It sets that field back to null on ButterKnife.reset.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class MedalsFragment$$ViewInjector<T extends MedalsFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife fails with a message naming this field if the source has no view with this
        // id.
        view = finder.findRequiredView(source, R.id.recycler_medal, "field 'mRecyclerMedals'");
        target.mRecyclerMedals = finder.castView(view, R.id.recycler_medal, "field 'mRecyclerMedals'");
    }

    @Override public void reset(T target) {
        target.mRecyclerMedals = null;
    }
}
