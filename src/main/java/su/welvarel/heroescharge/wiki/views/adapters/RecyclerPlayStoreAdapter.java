/*
 * Lists apps in a RecyclerView, each row showing the name, icon and description of a PlayStore
 * item, inflated from item_app. The list is held by reference. onBindViewHolder passes the item at
 * each position to the holder's bindData. The holder's click handler reports the row's adapter
 * position to the listener set through setClickListener, when one is set.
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
import su.welvarel.heroescharge.wiki.models.PlayStore;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

/**
 * Recycler adapter for Play Store apps
 */
public class RecyclerPlayStoreAdapter extends RecyclerView.Adapter<RecyclerPlayStoreAdapter.ViewHolder> {

    private Context mContext;
    private List<PlayStore> mPlayStores;
    private RecyclerClickListener mClickListener;

    /**
     * The argument order is list then context. The list is not copied, so its current size sets
     * the row count.
     */
    public RecyclerPlayStoreAdapter(List<PlayStore> playStores, Context context) {
        this.mPlayStores = playStores;
        this.mContext = context;
    }

    /**
     * The listener is read at click time, so setting it later affects existing rows too; null
     * disables clicks.
     */
    public void setClickListener(RecyclerClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public RecyclerPlayStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, leaving that
        // to RecyclerView.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_app, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerPlayStoreAdapter.ViewHolder viewHolder, int position) {
        // Position indexes the list directly, from 0 to getItemCount() - 1.
        viewHolder.bindData(mPlayStores.get(position));
    }

    @Override
    public int getItemCount() {
        return mPlayStores.size();
    }


    /**
     * Custom View Holder for app view item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_name)
        TextView txtName;
        @InjectView(R.id.item_icon)
        ImageView imgIcon;
        @InjectView(R.id.item_description)
        TextView txtDescription;

        /**
         * Views are injected before bindListener and bindData, both of which rely on them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        /**
         * bind data with layout
         *
         * @param app
         */
        public void bindData(PlayStore app) {
            // Name and description are set on every bind, so a recycled row never keeps the
            // previous app's text.
            txtName.setText(app.getName());
            // Here the icon is used as a complete URL, not a path under the asset base. It is
            // loaded only when non-empty; else the loader is given no address, which clears the
            // recycled row's icon.
            if (!TextUtils.isEmpty(app.getIcon())) {
                ImageLoader.getInstance().displayImage(app.getIcon(), imgIcon);
            } else {
                ImageLoader.getInstance().displayImage(null, imgIcon);
            }
            txtDescription.setText(app.getDescription());
        }

        /**
         * bind View with listener
         * @param itemView
         */
        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // No listener means clicks are ignored; otherwise the row's position at
                        // click time is reported.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }

}
