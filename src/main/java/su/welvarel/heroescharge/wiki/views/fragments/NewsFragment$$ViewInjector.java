/*
 * Binds the recycler view with id recycler_news to a NewsFragment's mRecyclerNews field on
 * ButterKnife.inject. It resets that field to null on ButterKnife.reset.
 */
package su.welvarel.heroescharge.wiki.views.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class NewsFragment$$ViewInjector<T extends NewsFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife fails with a message naming this field when the source lacks a view with
        // this id.
        view = finder.findRequiredView(source, R.id.recycler_news, "field 'mRecyclerNews'");
        target.mRecyclerNews = finder.castView(view, R.id.recycler_news, "field 'mRecyclerNews'");
    }

    @Override public void reset(T target) {
        target.mRecyclerNews = null;
    }
}
