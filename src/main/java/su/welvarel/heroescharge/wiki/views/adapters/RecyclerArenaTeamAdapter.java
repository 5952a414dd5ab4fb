/*
 * Shows arena teams in a RecyclerView, one inflated row per team, reading the caller's list by
 * position. Each ViewHolder binds its views once. After that, bindData writes a level range label,
 * loads up to five hero avatars from a fixed image base address and sets the team rating. A click
 * on a row passes its adapter position to an optional listener.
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
import su.welvarel.heroescharge.wiki.models.ArenaTeam;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerArenaTeamAdapter extends RecyclerView.Adapter<RecyclerArenaTeamAdapter.ViewHolder> {
    private List<ArenaTeam> mListTeams;
    private Context mContext;
    private RecyclerClickListener mClickListener;

    public RecyclerArenaTeamAdapter(List<ArenaTeam> listTeams, Context context) {
        this.mListTeams = listTeams;
        this.mContext = context;
    }

    public void setClickListener(RecyclerClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without attaching it, because RecyclerView adds it to the parent
        // itself.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_arena_team, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(mListTeams.get(position));
    }

    @Override
    public int getItemCount() {
        return mListTeams.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_level_rank)
        TextView txtLevelRank;
        @InjectView(R.id.item_hero1)
        ImageView hero1Avatar;
        @InjectView(R.id.item_hero2)
        ImageView hero2Avatar;
        @InjectView(R.id.item_hero3)
        ImageView hero3Avatar;
        @InjectView(R.id.item_hero4)
        ImageView hero4Avatar;
        @InjectView(R.id.item_hero5)
        ImageView hero5Avatar;
        @InjectView(R.id.rate)
        RatingBar mRate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each holder binds its views once and is then reused for many teams. So bindData sets
            // the label, all five avatars and the rating on every call, leaving nothing from a
            // previous team.
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        public void bindData(ArenaTeam team) {
            // Level ranks 1 and 2 select the two lower ranges. Every other value, including 0 or a
            // negative number, falls through to the 72 to 90 range; for example, ranks 3 and 7
            // both show that top range.
            if (team.getLevelRank() == 1) {
                txtLevelRank.setText("Level 0 - Level 52");
            } else if (team.getLevelRank() == 2) {
                txtLevelRank.setText("Level 52 - Level 71");
            } else {
                txtLevelRank.setText("Level 72 - Level 90");
            }
            // getHero1() through getHero5() must all return non-null heroes. A null or empty
            // avatar name skips the load for that slot only; the loader is given no address,
            // which clears the slot's image from an earlier team.
            if (!TextUtils.isEmpty(team.getHero1().getAvatar()))
                ImageLoader.getInstance().displayImage("http://images.example/heroes_charge/" + team.getHero1().getAvatar(), hero1Avatar);
            else
                ImageLoader.getInstance().displayImage(null, hero1Avatar);
            // Each slot checks only its own hero. A team whose second hero has no avatar still
            // loads the other four.
            if (!TextUtils.isEmpty(team.getHero2().getAvatar()))
                ImageLoader.getInstance().displayImage("http://images.example/heroes_charge/" + team.getHero2().getAvatar(), hero2Avatar);
            else
                ImageLoader.getInstance().displayImage(null, hero2Avatar);
            if (!TextUtils.isEmpty(team.getHero3().getAvatar()))
                ImageLoader.getInstance().displayImage("http://images.example/heroes_charge/" + team.getHero3().getAvatar(), hero3Avatar);
            else
                ImageLoader.getInstance().displayImage(null, hero3Avatar);
            if (!TextUtils.isEmpty(team.getHero4().getAvatar()))
                ImageLoader.getInstance().displayImage("http://images.example/heroes_charge/" + team.getHero4().getAvatar(), hero4Avatar);
            else
                ImageLoader.getInstance().displayImage(null, hero4Avatar);
            if (!TextUtils.isEmpty(team.getHero5().getAvatar()))
                ImageLoader.getInstance().displayImage("http://images.example/heroes_charge/" + team.getHero5().getAvatar(), hero5Avatar);
            else
                ImageLoader.getInstance().displayImage(null, hero5Avatar);
            // A team row shows one overall rating, where a hero row shows three.
            mRate.setRating(team.getRate());
        }

        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The position is taken when the click happens, so it follows the row if
                        // it has moved. It can be NO_POSITION (-1) while the data is changing, and
                        // the listener has to handle that value.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
