/*
 * Shows one row per HeroMedal: a medal icon, its name and up to five hero avatars. The adapter
 * only reads the list it was given. onBindViewHolder hands each entry to ViewHolder.bindData,
 * which resolves the icon through EMedal and loads avatars with ImageLoader. The click listener is
 * optional and set separately, and a row click passes its adapter position to it.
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
import butterknife.InjectViews;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.HeroMedal;
import su.welvarel.heroescharge.wiki.models.enums.EMedal;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerMedalAdapter extends RecyclerView.Adapter<RecyclerMedalAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stored as given; row positions index this list.
     */
    private ArrayList<HeroMedal> mHeroMedals;

    /**
     * Null until setClickListener is called; clicks are ignored while it is null.
     */
    private RecyclerClickListener mClickListener;

    public RecyclerMedalAdapter(Context context, ArrayList<HeroMedal> heroMedals) {
        mContext = context;
        mHeroMedals = heroMedals;
    }

    /**
     * Takes effect for rows already created too, because the click handler reads this field at
     * each click.
     */
    public void setClickListener(RecyclerClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerMedalAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_medal, viewGroup, false);
        return new RecyclerMedalAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerMedalAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bindData(mHeroMedals.get(position));
    }

    @Override
    public int getItemCount() {
        return mHeroMedals.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_medal)
        ImageView mImgMedal;
        @InjectView(R.id.item_name)
        TextView mTxtMedalName;
        @InjectViews({R.id.item_hero1, R.id.item_hero2, R.id.item_hero3, R.id.item_hero4, R.id.item_hero5})
        List<ImageView> mImgHeroes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        public void bindData(HeroMedal heroMedal) {
            // The medal's API id picks the EMedal constant whose drawable is shown.
            mImgMedal.setImageResource(EMedal.getMedalByApiId(heroMedal.getMedal().getId()).getResId());
            mTxtMedalName.setText(heroMedal.getMedal().getName());
            // show up to five heroes, hide the remaining slots
            int i = 0;
            // i carries over to the next loop. With 3 heroes, slots 0 to 2 are shown and i ends at
            // 3, then slots 3 and 4 are hidden; with 7 heroes only the first five appear. Hiding
            // is needed because a recycled row may still show heroes from an earlier medal, and
            // INVISIBLE keeps each slot's space.
            for (; i < heroMedal.getHeroes().size() && i < 5; i++) {
                Hero hero = heroMedal.getHeroes().get(i);
                mImgHeroes.get(i).setVisibility(View.VISIBLE);
                loadHeroImage(mImgHeroes.get(i), hero);
            }
            for (; i < 5; i++) {
                mImgHeroes.get(i).setVisibility(View.INVISIBLE);
            }
        }

        private void loadHeroImage(ImageView imageView, Hero hero) {
            String heroUrl = "http://heroes-wiki.example/heroes_charge/" + hero.getAvatar();
            // With no avatar, the pending load for this view is cancelled first, so an image
            // requested by an earlier bind of the recycled row cannot arrive later and replace the
            // skill5 placeholder.
            if (!TextUtils.isEmpty(hero.getAvatar())) {
                ImageLoader.getInstance().displayImage(heroUrl, imageView);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(imageView);
                imageView.setImageResource(R.mipmap.skill5);
            }
        }

        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
