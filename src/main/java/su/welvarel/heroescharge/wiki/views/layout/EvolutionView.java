/*
 * Compound view that shows evolution stats for the level picked on a rating bar. It inflates its
 * layout into itself, binds the widgets and listens to the bar. setEvolution stores the list and
 * resets to level 1, and every accepted rating change redraws the four text fields from the
 * matching entry. Changes made by the user are also sent to the application's tracker.
 */
package su.welvarel.heroescharge.wiki.views.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.HeroApplication;
import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Evolution;

public class EvolutionView extends RelativeLayout implements RatingBar.OnRatingBarChangeListener {

    public static final String TAG = EvolutionView.class.getSimpleName();

    /**
     * Entry i-1 holds level i; null until setEvolution is called.
     */
    private ArrayList<Evolution> mEvolutions;
    @InjectView(R.id.view_evolution_rate)
    RatingBar mRatingbar;
    @InjectView(R.id.view_soul_stone)
    TextView mSoulStone;
    @InjectView(R.id.view_strength)
    TextView mStrength;
    @InjectView(R.id.view_intelligent)
    TextView mIntelligent;
    @InjectView(R.id.view_agility)
    TextView mAgility;

    public EvolutionView(Context context) {
        super(context);
        init(context);
    }

    public EvolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EvolutionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true must come before injection, because the bound ids live in
     * the inflated children; the listener is attached last because mRatingbar is null until then.
     */
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_evolution, this, true);
        ButterKnife.inject(this);
        mRatingbar.setOnRatingBarChangeListener(this);
    }

    public void setEvolution(ArrayList<Evolution> evolutions) {
        mEvolutions = evolutions;
        // The explicit updateView(1) below draws level 1 of the new list whether or not this
        // setRating call fires the listener.
        mRatingbar.setRating(1);
        updateView(1);
    }

    private void updateView(int evolution) {
        // Levels outside 1..size are ignored and the fields keep their previous text; with three
        // entries, a rating of 5 changes nothing.
        if (mEvolutions != null && mEvolutions.size() >= evolution && evolution > 0) {
            Evolution info = mEvolutions.get(evolution - 1);
            // A zero value shows as "--" instead of 0, and the same rule applies to each of the
            // four stats.
            if (info.getStone() != 0) {
                mSoulStone.setText(String.valueOf(info.getStone()));
            } else {
                mSoulStone.setText("--");
            }
            if (info.getStrength() != 0) {
                mStrength.setText(String.valueOf(info.getStrength()));
            } else {
                mStrength.setText("--");
            }
            if (info.getIntelligent() != 0) {
                mIntelligent.setText(String.valueOf(info.getIntelligent()));
            } else {
                mIntelligent.setText("--");
            }
            if (info.getAgility() != 0) {
                mAgility.setText(String.valueOf(info.getAgility()));
            } else {
                mAgility.setText("--");
            }
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ratings below 1 are pushed back to 1 instead of drawing a level.
        if (rating < 1) {
            ratingBar.setRating(1);
        } else {
            // The float is truncated, so 2.5 stars shows level 2.
            updateView((int) rating);

            if (fromUser) {
                // This cast requires the view's context to be an Activity whose application is a
                // HeroApplication; changes made in code have fromUser false and are not tracked.
                HeroApplication application = (HeroApplication) ((Activity) getContext()).getApplication();
                application.sendTrackerEvent(TAG, TAG, "Changed", String.valueOf(rating));
            }
        }
    }
}
