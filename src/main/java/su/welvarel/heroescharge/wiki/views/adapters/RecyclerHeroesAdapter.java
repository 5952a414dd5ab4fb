/*
 * Shows heroes in a RecyclerView, optionally narrowed to one hero type. The adapter keeps the full
 * list and a visible list, and filter chooses the visible one. getItemCount, onBindViewHolder and
 * getItemAtIndex all read the visible list, so every position refers to a filtered row. Each row
 * is inflated from item_hero and its views are injected into a ViewHolder. bindHero then fills
 * name, avatar, introduction and type icon, and a row click passes the row's adapter position to
 * the listener given to the constructor.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerHeroesAdapter extends RecyclerView.Adapter<RecyclerHeroesAdapter.ViewHolder> {

    /**
     * Rows on screen: either the very list object held in mListHeroes (filter 0) or a new list
     * built by filter.
     */
    private List<Hero> mListHeroesVisible;
    private List<Hero> mListHeroes;
    private Context mContext;
    private RecyclerClickListener mClickListener;

    public RecyclerHeroesAdapter(List<Hero> listHeroes, Context context, RecyclerClickListener clickListener) {
        mListHeroes = listHeroes;
        // Runs before the other fields are set because it needs only mListHeroes, and it makes
        // sure mListHeroesVisible is assigned before the RecyclerView asks for a count.
        filter(0);
        mContext = context;
        mClickListener = clickListener;
    }

    // type 0 shows all heroes, otherwise heroes whose type equals type - 1
    public void filter(int type) {
        if (type == 0) {
            mListHeroesVisible = mListHeroes;
            notifyDataSetChanged();
        } else {
            // A new list is built on each call, so heroes added to mListHeroes later appear only
            // after filter runs again. For example, filter(2) keeps only heroes whose getType() is
            // 1, which bindHero shows with the agility icon.
            mListHeroesVisible = new ArrayList<>();
            for (Hero hero : mListHeroes) {
                if (hero.getType() == type - 1) {
                    mListHeroesVisible.add(hero);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up in the visible list, so it matches the positions that row clicks report. An
     * out-of-range index such as RecyclerView.NO_POSITION (-1) gives null instead of throwing.
     */
    public Hero getItemAtIndex(int index) {
        if (mListHeroesVisible == null || mListHeroesVisible.size() == 0)
            return null;
        if (index < 0 || index >= mListHeroesVisible.size())
            return null;
        return mListHeroesVisible.get(index);
    }

    @Override
    public RecyclerHeroesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself adds
        // the view.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_hero, viewGroup, false);
        return new RecyclerHeroesAdapter.ViewHolder(rootView, mClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerHeroesAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bindHero(mListHeroesVisible.get(position));
    }

    @Override
    public int getItemCount() {
        return mListHeroesVisible.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_name)
        TextView heroName;
        @InjectView(R.id.item_avatar)
        ImageView heroAvatar;
        @InjectView(R.id.item_introduction)
        TextView heroIntroduction;
        @InjectView(R.id.item_type)
        ImageView heroType;

        public ViewHolder(View itemView, RecyclerClickListener recyclerClickListener) {
            super(itemView);
            // Fills the four annotated fields before bindHero can use them.
            ButterKnife.inject(this, itemView);
            bindListener(itemView, recyclerClickListener);
        }

        public void bindHero(Hero hero) {
            heroName.setText(hero.getName());
            // An empty avatar gives the loader no address, which clears the recycled row's image.
            if (!TextUtils.isEmpty(hero.getAvatar()))
                ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + hero.getAvatar(), heroAvatar);
            else
                ImageLoader.getInstance().displayImage(null, heroAvatar);
            heroIntroduction.setText(hero.getIntroduction());
            // Type 0 gives the strength icon, 1 agility, and any other value intelligence.
            if (hero.getType() == 0) {
                heroType.setImageResource(R.mipmap.attr_strength);
            } else if (hero.getType() == 1) {
                heroType.setImageResource(R.mipmap.attr_agility);
            } else {
                heroType.setImageResource(R.mipmap.attr_intelligent);
            }
        }

        private void bindListener(View itemView, final RecyclerClickListener recyclerClickListener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position counts rows of the visible, filtered list and is NO_POSITION
                    // (-1) while a data change is not yet laid out.
                    recyclerClickListener.onElementClick(getAdapterPosition());
                }
            });
        }
    }
}
