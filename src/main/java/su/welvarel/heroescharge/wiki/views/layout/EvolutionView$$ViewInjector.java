/*
 * Binds the five widgets of an EvolutionView to its fields and later clears them. inject looks up
 * each id in the given source, requires it to be present and casts it to the field's type. reset
 * nulls the same five fields so the target stops holding the views.
 */
package su.welvarel.heroescharge.wiki.views.layout;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import su.welvarel.heroescharge.wiki.R;

public class EvolutionView$$ViewInjector<T extends EvolutionView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout lacking any of these ids makes injection fail
        // rather than leave a field null; the quoted field name labels that failure.
        view = finder.findRequiredView(source, R.id.view_evolution_rate, "field 'mRatingbar'");
        target.mRatingbar = (RatingBar) finder.castView(view, R.id.view_evolution_rate, "field 'mRatingbar'");
        view = finder.findRequiredView(source, R.id.view_soul_stone, "field 'mSoulStone'");
        target.mSoulStone = (TextView) finder.castView(view, R.id.view_soul_stone, "field 'mSoulStone'");
        view = finder.findRequiredView(source, R.id.view_strength, "field 'mStrength'");
        target.mStrength = (TextView) finder.castView(view, R.id.view_strength, "field 'mStrength'");
        view = finder.findRequiredView(source, R.id.view_intelligent, "field 'mIntelligent'");
        target.mIntelligent = (TextView) finder.castView(view, R.id.view_intelligent, "field 'mIntelligent'");
        view = finder.findRequiredView(source, R.id.view_agility, "field 'mAgility'");
        target.mAgility = (TextView) finder.castView(view, R.id.view_agility, "field 'mAgility'");
    }

    @Override public void reset(T target) {
        target.mRatingbar = null;
        target.mSoulStone = null;
        target.mStrength = null;
        target.mIntelligent = null;
        target.mAgility = null;
    }
}
