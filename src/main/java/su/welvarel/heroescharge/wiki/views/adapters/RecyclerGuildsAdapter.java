/*
 * Lists guild raids in a RecyclerView, one row per raid, showing the boss name, the chapter name
 * and an icon. The adapter keeps the caller's ArrayList by reference and reads it by position.
 * Holders bind their views once and are filled for each raid in bindData. A row click reports its
 * adapter position to an optional listener.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import su.welvarel.heroescharge.wiki.models.GuildRaid;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerGuildsAdapter extends RecyclerView.Adapter<RecyclerGuildsAdapter.ViewHolder> {
    private ArrayList<GuildRaid> mGuildRaids;
    private Context mContext;
    private RecyclerClickListener mClickListener;

    /**
     * The context comes first here, while the arena adapters take the list first, so the argument
     * order differs between adapters.
     */
    public RecyclerGuildsAdapter(Context context, ArrayList<GuildRaid> guildRaids) {
        this.mContext = context;
        this.mGuildRaids = guildRaids;
    }

    /**
     * The listener may stay null, in which case clicks are ignored. Holders read the field at
     * click time, so setting it after rows exist still takes effect.
     */
    public void setClickListener(RecyclerClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_guilds, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bindData(mGuildRaids.get(position));
    }

    @Override
    public int getItemCount() {
        return mGuildRaids.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_name)
        TextView mTxtName;
        @InjectView(R.id.item_description)
        TextView mTxtDescription;
        @InjectView(R.id.item_icon)
        ImageView mImgIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        public void bindData(GuildRaid guildRaid) {
            mTxtName.setText(guildRaid.getBossName());
            mTxtDescription.setText(guildRaid.getChapterName());
            // The icon address is the fixed base joined with the raid's avatar name. displayImage
            // starts an asynchronous load into mImgIcon, while the two labels are set at once.
            ImageLoader.getInstance().displayImage("http://images.example/heroes_charge/" + guildRaid.getAvatar(), mImgIcon);
        }

        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The position is read at click time, so it follows the row after moves.
                        // It is NO_POSITION (-1) while updates are still pending.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
