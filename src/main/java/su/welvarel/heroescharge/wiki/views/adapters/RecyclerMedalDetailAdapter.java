/*
 * Shows a fixed list of heroes using the same item_hero row as the hero list, without filtering.
 * onBindViewHolder passes each hero to ViewHolder.bindHero, which sets name and introduction,
 * loads the avatar with ImageLoader and picks a type icon. A row click sends its adapter position
 * to an optional listener set through setClickListener.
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

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerMedalDetailAdapter extends RecyclerView.Adapter<RecyclerMedalDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored as given; row positions index this list directly.
     */
    private ArrayList<Hero> mHeros;

    /**
     * May stay null; it is set after construction and read only when a row is clicked.
     */
    private RecyclerClickListener mClickListener;

    public RecyclerMedalDetailAdapter(Context context, ArrayList<Hero> heros) {
        mContext = context;
        mHeros = heros;
    }

    public void setClickListener(RecyclerClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerMedalDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses item_hero, so that layout must hold every id this holder injects.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_hero, viewGroup, false);
        return new RecyclerMedalDetailAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerMedalDetailAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bindHero(mHeros.get(position));
    }

    @Override
    public int getItemCount() {
        return mHeros.size();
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        public void bindHero(Hero hero) {
            heroName.setText(hero.getName());
            // The avatar is a path relative to the image host. When it is empty nothing is
            // requested; the loader is given no address, which clears the recycled row's image.
            if (!TextUtils.isEmpty(hero.getAvatar()))
                ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + hero.getAvatar(), heroAvatar);
            else
                ImageLoader.getInstance().displayImage(null, heroAvatar);
            heroIntroduction.setText(hero.getIntroduction());
            // Type 0 shows the strength icon, 1 agility, and any other value intelligence.
            if (hero.getType() == 0) {
                heroType.setImageResource(R.mipmap.attr_strength);
            } else if (hero.getType() == 1) {
                heroType.setImageResource(R.mipmap.attr_agility);
            } else {
                heroType.setImageResource(R.mipmap.attr_intelligent);
            }
        }

        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing without a listener. The position may be NO_POSITION (-1)
                    // while a data change is not yet laid out.
                    if (mClickListener != null) {
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
