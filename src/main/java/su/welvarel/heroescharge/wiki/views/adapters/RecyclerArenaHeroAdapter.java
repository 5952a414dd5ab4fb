/*
 * Shows arena heroes in a RecyclerView, one inflated row per list entry. The adapter keeps the
 * caller's list by reference and reads it by position, so the row count and contents come straight
 * from that list. Each ViewHolder binds its views once when it is created, then bindHero fills
 * them for each hero and loads the avatar from a fixed image base address. Row clicks are
 * forwarded by adapter position to an optional listener.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.ArenaHero;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerArenaHeroAdapter extends RecyclerView.Adapter<RecyclerArenaHeroAdapter.ViewHolder> {
    private List<ArenaHero> mListHeroes;
    private Context mContext;
    private RecyclerClickListener mClickListener;

    public RecyclerArenaHeroAdapter(List<ArenaHero> listHeroes, Context context) {
        this.mListHeroes = listHeroes;
        this.mContext = context;
    }

    /**
     * The listener may be null, set later or replaced. The click handler reads this field only
     * when a click happens, so holders created earlier also use the new listener.
     */
    public void setClickListener(RecyclerClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params are resolved against it.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_arena_hero, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindHero(mListHeroes.get(position));
    }

    @Override
    public int getItemCount() {
        return mListHeroes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_hero_name)
        TextView heroName;
        @InjectView(R.id.item_avatar)
        ImageView heroAvatar;
        @InjectView(R.id.strength)
        TextView strength;
        @InjectView(R.id.weaknesses)
        TextView weaknesses;
        @InjectView(R.id.informations)
        TextView informations;
        @InjectView(R.id.rate1)
        RatingBar rate1;
        @InjectView(R.id.rate2)
        RatingBar rate2;
        @InjectView(R.id.rate3)
        RatingBar rate3;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are bound once per holder, and the holder is then reused for other positions.
            // For that reason bindHero must set every view on every call.
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        public void bindHero(ArenaHero hero) {
            this.heroName.setText(hero.getHeroName());
            // A null or empty avatar name loads nothing; the loader is given no address, which
            // cancels the row's last load and clears its image.
            if (!TextUtils.isEmpty(hero.getHeroAvatar())) {
                ImageLoader.getInstance().displayImage("http://images.example/heroes_charge/" + hero.getHeroAvatar(), this.heroAvatar);
            } else {
                ImageLoader.getInstance().displayImage(null, this.heroAvatar);
            }
            this.strength.setText(hero.getStrenghts());
            this.weaknesses.setText(hero.getWeaknesses());
            this.informations.setText(hero.getInformations());
            // getRates() must return at least three values. Indexes 0, 1 and 2 fill rate1, rate2
            // and rate3 in that order.
            rate1.setRating(hero.getRates()[0]);
            rate2.setRating(hero.getRates()[1]);
            rate3.setRating(hero.getRates()[2]);
        }

        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The position is read at click time, so the listener gets the row's
                        // current position. That value can be NO_POSITION (-1) while the adapter
                        // is updating.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
