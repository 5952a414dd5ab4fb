/*
 * Shows a list of time-rift teams in a RecyclerView, one item_time_rift row per team. Each holder
 * binds its views and installs one click listener when it is created. onBindViewHolder then fills
 * that holder from the team at the given position: five hero avatars, difficulty, hero level, info
 * text and a YouTube marker. Row clicks report the adapter position to the listener given in
 * setClickListener. That listener is read at click time, so it can be set, replaced or cleared
 * after rows exist.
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

import java.util.List;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.TimeRiftTeam;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerTimeRiftAdapter extends RecyclerView.Adapter<RecyclerTimeRiftAdapter.ViewHolder> {

    /**
     * Null means clicks are ignored, because onClick checks it before each call.
     */
    private RecyclerClickListener mClickListener;

    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder see later changes once
     * the adapter is notified.
     */
    private List<TimeRiftTeam> mListData;
    private Context mContext;

    public RecyclerTimeRiftAdapter(List<TimeRiftTeam> data, Context context) {
        this.mListData = data;
        this.mContext = context;
    }

    public void setClickListener(RecyclerClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row's layout params resolve, with attachToRoot false because
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_time_rift, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(mListData.get(position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * Inner, not static, so the click listener can reach the adapter's mClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.time_rift_level)
        TextView mLevel;
        @InjectView(R.id.item_hero1)
        ImageView imgHero1;
        @InjectView(R.id.item_hero2)
        ImageView imgHero2;
        @InjectView(R.id.item_hero3)
        ImageView imgHero3;
        @InjectView(R.id.item_hero4)
        ImageView imgHero4;
        @InjectView(R.id.item_hero5)
        ImageView imgHero5;
        @InjectView(R.id.hero_level)
        TextView mHeroLevel;
        @InjectView(R.id.info)
        TextView mInfo;
        @InjectView(R.id.img_youtube)
        ImageView mImgYoutube;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views must be bound before bindData runs, because every bind writes into these
            // fields.
            ButterKnife.inject(this, itemView);
            // The listener is installed once per holder rather than per bind, and it asks for the
            // position only at click time, so a recycled row reports its current position.
            bindListener(itemView);
        }

        /**
         * Each getHeroN() must return non-null, since getAvatar is called on it directly. An empty
         * avatar path skips the image request; the loader is given no address, which clears the
         * slot's image from an earlier team.
         */
        public void bindData(TimeRiftTeam item) {
            //Hero 1
            if (!TextUtils.isEmpty(item.getHero1().getAvatar())) {
                ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + item.getHero1().getAvatar(), imgHero1);
            } else {
                ImageLoader.getInstance().displayImage(null, imgHero1);
            }
            //Hero 2
            if (!TextUtils.isEmpty(item.getHero2().getAvatar())) {
                ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + item.getHero2().getAvatar(), imgHero2);
            } else {
                ImageLoader.getInstance().displayImage(null, imgHero2);
            }
            //Hero 3
            if (!TextUtils.isEmpty(item.getHero3().getAvatar())) {
                ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + item.getHero3().getAvatar(), imgHero3);
            } else {
                ImageLoader.getInstance().displayImage(null, imgHero3);
            }
            //Hero 4
            if (!TextUtils.isEmpty(item.getHero4().getAvatar())) {
                ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + item.getHero4().getAvatar(), imgHero4);
            } else {
                ImageLoader.getInstance().displayImage(null, imgHero4);
            }
            //Hero 5
            if (!TextUtils.isEmpty(item.getHero5().getAvatar())) {
                ImageLoader.getInstance().displayImage("http://heroes-wiki.example/heroes_charge/" + item.getHero5().getAvatar(), imgHero5);
            } else {
                ImageLoader.getInstance().displayImage(null, imgHero5);
            }
            //Other
            mLevel.setText(String.valueOf(item.getDifficulty()));
            mHeroLevel.setText(item.getHeroLevel());
            mInfo.setText(item.getInfo());
            // Both branches set visibility because holders are reused, and GONE also removes the
            // icon's space when a team has no link.
            if (!TextUtils.isEmpty(item.getYoutube())) {
                mImgYoutube.setVisibility(View.VISIBLE);
            } else {
                mImgYoutube.setVisibility(View.GONE);
            }
        }

        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row
                        // is being removed, and that value is passed on unchanged.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
