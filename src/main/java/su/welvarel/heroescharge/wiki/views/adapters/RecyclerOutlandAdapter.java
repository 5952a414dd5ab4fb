/*
 * Shows a list of outland portals in a RecyclerView. Each row is inflated from item_outland and
 * its views are bound once into a ViewHolder. On every bind, bindData fills the name, description
 * and icon from the portal at that position. The adapter keeps the list it was given rather than a
 * copy, so the row count and contents follow that list. A row click is passed as its adapter
 * position to the listener set through setClickListener, if one has been set.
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
import su.welvarel.heroescharge.wiki.models.OutlandPortal;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

/**
 * Recycler View adapter for outland
 */
public class RecyclerOutlandAdapter extends RecyclerView.Adapter<RecyclerOutlandAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<OutlandPortal> mOutlands;
    private RecyclerClickListener mClickListener;

    /**
     * The list is stored by reference; getItemCount and onBindViewHolder read it directly each
     * time they are called.
     */
    public RecyclerOutlandAdapter(Context context, ArrayList<OutlandPortal> outlands) {
        this.mContext = context;
        this.mOutlands = outlands;
    }


    /**
     * This may be called before or after holders exist, because the click handler reads the field
     * when the click happens. Passing null turns clicks off.
     */
    public void setClickListener(RecyclerClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params are resolved against it.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_outland, viewGroup, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // position runs from 0 to getItemCount() - 1, so it indexes the list directly.
        viewHolder.bindData(mOutlands.get(position));
    }

    @Override
    public int getItemCount() {
        return mOutlands.size();
    }


    /**
     * Custom View Holder for holding outland view item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_name)
        TextView mTxtName;
        @InjectView(R.id.item_description)
        TextView mTxtDescription;
        @InjectView(R.id.item_icon)
        ImageView mImgIcon;

        /**
         * The views are injected before bindListener runs and before the first bindData, which
         * reads them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        /**
         * bind data with layout
         *
         * @param outlandPortal
         */
        public void bindData(OutlandPortal outlandPortal) {
            mTxtName.setText(outlandPortal.getName());
            mTxtDescription.setText(outlandPortal.getDescription());
            // The icon is a path appended to a fixed asset base address. The shared ImageLoader
            // then loads that address into mImgIcon.
            ImageLoader.getInstance().displayImage("http://assets.example/heroes_charge/" + outlandPortal.getIcon(), mImgIcon);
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
                        // The position is read at click time rather than at bind time, so it
                        // follows rows that have moved since binding.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }

    }
}
