/*
 * Shows the heroes recommended for an outland as RecyclerView rows, each with a name and an
 * avatar. The adapter reads the list it was given by reference. Each row is inflated from
 * item_outland_hero, bound once into a ViewHolder, and filled by bindData on every bind. A row
 * click hands the row's adapter position to the listener from setClickListener.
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
import su.welvarel.heroescharge.wiki.models.Hero;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerOutlandRecommendedHeroAdapter extends RecyclerView.Adapter<RecyclerOutlandRecommendedHeroAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Hero> mHeroes;
    private RecyclerClickListener mClickListener;

    /**
     * No copy is made, so getItemCount and binding follow any later changes to the passed list.
     */
    public RecyclerOutlandRecommendedHeroAdapter(Context context, ArrayList<Hero> heroes) {
        this.mContext = context;
        this.mHeroes = heroes;
    }


    /**
     * The listener is read on each click, so it may be set after rows exist; null turns clicks
     * off.
     */
    public void setClickListener(RecyclerClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with the parent for layout params, but left unattached for
        // RecyclerView to add.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_outland_hero, viewGroup, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The hero at this position supplies the name and avatar path for the row.
        viewHolder.bindData(mHeroes.get(position));
    }

    @Override
    public int getItemCount() {
        return mHeroes.size();
    }


    /**
     * Custom View Holder for holding recommended hero view item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_name)
        TextView mTxtHeroName;
        @InjectView(R.id.item_avatar)
        ImageView mImgAvatar;

        /**
         * Views are injected before the click handler is set and before any bindData call reads
         * them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        /**
         * bind data with layout
         *
         * @param hero
         */
        public void bindData(Hero hero) {
            mTxtHeroName.setText(hero.getName());
            // The avatar path is appended to the fixed asset base address on every bind, and the
            // load is handed to the shared ImageLoader for mImgAvatar.
            ImageLoader.getInstance().displayImage("http://assets.example/heroes_charge/" + hero.getAvatar(), mImgAvatar);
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
                        // The position is taken when the click happens, so it matches the row's
                        // current place in the list.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }

    }
}
