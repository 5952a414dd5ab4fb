/*
 * Lists skills in a RecyclerView, each row inflated from item_skill and showing a name, an icon
 * and a description. The click listener is fixed in the constructor and handed to every ViewHolder
 * when it is created, instead of being read from the adapter at click time. onBindViewHolder
 * passes the skill at each position to bindSkill, and a row click reports that row's adapter
 * position.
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
import su.welvarel.heroescharge.wiki.models.Skill;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

/**
 * Adapter for RecyclerView display skill list
 */
public class RecyclerSkillAdapter extends RecyclerView.Adapter<RecyclerSkillAdapter.ViewHolder> {

    private List<Skill> mListSkill;
    private Context mContext;
    private RecyclerClickListener mClickListener;


    /**
     * The listener given here is the one every holder captures, with no setter to replace it
     * later. The list is kept by reference.
     */
    public RecyclerSkillAdapter(List<Skill> listSkill, Context context, RecyclerClickListener recyclerClickListener) {
        this.mListSkill = listSkill;
        this.mContext = context;
        this.mClickListener = recyclerClickListener;
    }

    @Override
    public RecyclerSkillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_skill, parent, false);
        // The adapter's listener is passed in, so each holder's click handler keeps its own
        // reference to it.
        return new ViewHolder(convertView, mClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerSkillAdapter.ViewHolder viewHolder, int position) {
        // The skill at this position fills the row; position runs from 0 to getItemCount() - 1.
        viewHolder.bindSkill(mListSkill.get(position));
    }

    @Override
    public int getItemCount() {
        return mListSkill.size();
    }


    /**
     * Custom View Holder for holding skill view item
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.item_name)
        TextView skillName;
        @InjectView(R.id.item_description)
        TextView skillDescription;
        @InjectView(R.id.item_icon)
        ImageView skillIcon;


        /**
         * Injection runs first because bindListener and bindSkill both work on the bound views.
         */
        public ViewHolder(View itemView, RecyclerClickListener recyclerClickListener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView, recyclerClickListener);
        }

        /**
         * bind skill info with layout
         *
         * @param skill
         */
        public void bindSkill(Skill skill) {
            skillName.setText(skill.getName());
            // With no icon, any pending load is cancelled and the placeholder is set explicitly so
            // a recycled holder does not keep the previous skill's icon.
            if (!TextUtils.isEmpty(skill.getIcon())) {
                ImageLoader.getInstance().displayImage("http://assets.example/heroes_charge/" + skill.getIcon(), skillIcon);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(skillIcon);
                skillIcon.setImageResource(R.mipmap.skill5);
            }

            // The description is reset on every bind, so a reused row shows only the current
            // skill's text.
            skillDescription.setText(skill.getDescription());
        }

        /**
         * bind view with listener
         *
         * @param itemView
         * @param recyclerClickListener
         */
        private void bindListener(View itemView, final RecyclerClickListener recyclerClickListener) {
            // The listener argument is captured as final by the click handler, so it stays fixed
            // for the holder's lifetime.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured listener is called directly, so the adapter must be built with
                    // a non-null one. The position passed is read at click time.
                    recyclerClickListener.onElementClick(getAdapterPosition());
                }
            });

        }
    }

}
