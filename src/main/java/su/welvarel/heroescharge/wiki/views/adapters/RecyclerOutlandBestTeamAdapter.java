/*
 * Lists recommended teams for an outland in a RecyclerView, one row per Team. Each row shows five
 * hero avatars and a marker that appears only when the team has a video link. Rows are inflated
 * from item_outland_best_team; the holder binds its views once on creation, and bindData refills
 * them each time the row is reused. Clicks are reported to the listener from setClickListener as
 * the row's adapter position.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.models.Team;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerOutlandBestTeamAdapter extends RecyclerView.Adapter<RecyclerOutlandBestTeamAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Team> mBestTeams;
    private RecyclerClickListener mClickListener;

    /**
     * The list is kept by reference, so its current size and contents drive the rows.
     */
    public RecyclerOutlandBestTeamAdapter(Context context, ArrayList<Team> teams) {
        this.mContext = context;
        this.mBestTeams = teams;
    }


    /**
     * The listener is read on each click, so it can be set after rows exist; null disables click
     * reporting.
     */
    public void setClickListener(RecyclerClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_outland_best_team, viewGroup, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Position ranges from 0 to getItemCount() - 1 and picks the team whose heroes fill this
        // row.
        viewHolder.bindData(mBestTeams.get(position));
    }

    @Override
    public int getItemCount() {
        return mBestTeams.size();
    }


    /**
     * Custom View Holder for holding team view item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @InjectView(R.id.item_hero1)
        ImageView mImgHero1;
        @InjectView(R.id.item_hero2)
        ImageView mImgHero2;
        @InjectView(R.id.item_hero3)
        ImageView mImgHero3;
        @InjectView(R.id.item_hero4)
        ImageView mImgHero4;
        @InjectView(R.id.item_hero5)
        ImageView mImgHero5;
        @InjectView(R.id.img_youtube)
        ImageView mImgYoutube;

        /**
         * Injection comes before bindListener and bindData, both of which use the bound views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        /**
         * bind data with layout
         *
         * @param team
         */
        public void bindData(Team team) {
            // The slots map one to one: hero1 goes into the first image, and so on through hero5.
            loadHeroImage(mImgHero1, team.getHero1());
            loadHeroImage(mImgHero2, team.getHero2());
            loadHeroImage(mImgHero3, team.getHero3());
            loadHeroImage(mImgHero4, team.getHero4());
            loadHeroImage(mImgHero5, team.getHero5());

            // Both branches set visibility because a recycled row keeps the marker state of the
            // team it showed before. An empty or null link hides the marker and removes its space
            // from the layout.
            if (!TextUtils.isEmpty(team.getYoutube())) {
                mImgYoutube.setVisibility(View.VISIBLE);
            } else {
                mImgYoutube.setVisibility(View.GONE);
            }
        }

        /**
         * Loads one hero's avatar into one slot. The address is the asset base plus the avatar
         * path, and it is used only when that path is non-empty.
         */
        private void loadHeroImage(ImageView imageView, Hero hero) {
            String url = "http://assets.example/heroes_charge/" + hero.getAvatar();
            if (!TextUtils.isEmpty(hero.getAvatar())) {
                ImageLoader.getInstance().displayImage(url, imageView);
            } else {
                // Cancelling first stops a load still pending from the row's earlier use from
                // overwriting the placeholder that is set next.
                ImageLoader.getInstance().cancelDisplayTask(imageView);
                imageView.setImageResource(R.mipmap.skill5);
            }
        }

        /**
         * bind View with on click event
         * @param itemView
         */
        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // Clicks do nothing until a listener has been set.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }

    }
}
