/*
 * Lists news posts, one row each, with title and date, and gives posts created less than
 * DateUtils.DAY before now a highlight background. onBindViewHolder passes each News to
 * ViewHolder.bindData. bindData parses the creation time through DateUtils and uses it to pick the
 * background color and whether the date is shown. A row click reports its adapter position to a
 * listener that may be set after construction.
 */
package su.welvarel.heroescharge.wiki.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.Date;
import java.util.List;

import su.welvarel.heroescharge.wiki.R;
import su.welvarel.heroescharge.wiki.models.News;
import su.welvarel.heroescharge.wiki.utils.DateUtils;
import su.welvarel.heroescharge.wiki.views.interfaces.RecyclerClickListener;

public class RecyclerNewsAdapter extends RecyclerView.Adapter<RecyclerNewsAdapter.ViewHolder> {

    /**
     * Stored as given; row positions index this list.
     */
    private List<News> mListNews;
    private Context mContext;
    /**
     * Null until setClickListener is called; clicks are ignored while it is null.
     */
    private RecyclerClickListener mClickListener;

    public RecyclerNewsAdapter(List<News> listNews, Context context) {
        mListNews = listNews;
        mContext = context;
    }

    /**
     * Read at click time, so it also applies to rows already created.
     */
    public void setClickListener(RecyclerClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_news, viewGroup, false);
        return new RecyclerNewsAdapter.ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerNewsAdapter.ViewHolder viewHolder, int position) {
        viewHolder.bindData(mListNews.get(position));
    }

    @Override
    public int getItemCount() {
        return mListNews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_news)
        RelativeLayout rlNews;
        @InjectView(R.id.item_title)
        TextView txtTitle;
        @InjectView(R.id.item_date)
        TextView txtDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            bindListener(itemView);
        }

        public void bindData(News news) {
            txtTitle.setText(news.getTitle());
            // support new post color
            if (!TextUtils.isEmpty(news.getCreatedAt())) {
                // The string must follow this pattern. When fromString returns null, the else
                // branch hides the date and uses the old post color.
                Date createdDate = DateUtils.fromString(news.getCreatedAt(), "yyyy-MM-dd HH:mm:ss");
                if (createdDate != null) {
                    long createdDateAsLong = createdDate.getTime();
                    long now = System.currentTimeMillis();
                    // A post dated in the future gives a negative difference and counts as new.
                    // Both branches set a color because rows are recycled.
                    if (now - createdDateAsLong < DateUtils.DAY) {
                        // new post
                        rlNews.setBackgroundColor(mContext.getResources().getColor(R.color.news_bg_highlight));
                    } else {
                        // old post
                        rlNews.setBackgroundColor(mContext.getResources().getColor(R.color.news_bg));
                    }
                    // getFormatPost receives the creation time as milliseconds since the epoch, as
                    // returned by Date.getTime.
                    txtDate.setText(DateUtils.getFormatPost(createdDateAsLong));
                    // Needed because a recycled row may have had its date hidden by an earlier
                    // bind.
                    txtDate.setVisibility(View.VISIBLE);
                } else {
                    txtDate.setVisibility(View.GONE);
                    rlNews.setBackgroundColor(mContext.getResources().getColor(R.color.news_bg));
                }
            } else {
                // Rows are recycled: a post without a date shows none, on the old post color.
                txtDate.setVisibility(View.GONE);
                rlNews.setBackgroundColor(mContext.getResources().getColor(R.color.news_bg));
            }
        }

        private void bindListener(View itemView) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // Ignored without a listener. The position can be NO_POSITION (-1) while a
                        // data change is not yet laid out.
                        mClickListener.onElementClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
