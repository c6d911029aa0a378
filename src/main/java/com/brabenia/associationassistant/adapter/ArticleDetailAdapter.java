/*
 * Feeds an article detail screen as one RecyclerView: a web page row, the similar articles, a
 * comments heading, the comments, and a footer showing whether more comments are coming.
 * getItemViewType derives each row's type from the two list sizes. onBindViewHolder reverses the
 * same offsets to find list indices, so the two must change together. Row clicks read the list
 * index back from the view tag and pass it to the listener from setOnChildItemClickListener, with
 * group 0 for a similar article and 1 for a comment.
 */
package com.brabenia.associationassistant.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.databinding.FootviewRecyclerBinding;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBinding;
import com.brabenia.associationassistant.databinding.ItemArticleDatabindingBinding;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.article.detail.WebViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    private String contentUrl;
    /**
     * Both lists start empty rather than null, so getItemCount can size the list before any data
     * arrives.
     */
    private List<ArticleDetailModelV2> similars = new ArrayList<>(0);
    private List<CommentSingleBean> comments = new ArrayList<>(0);

    /**
     * Type codes 0 to 4 follow the row order from top to bottom; getItemViewType returns only
     * these five.
     */
    private int TYPE_WEBVIEW = 0;
    private int TYPE_SIMILARS = 1;
    private int TYPE_COMENTS_TITLE = 2;
    private int TYPE_COMENTS = 3;
    private int TYPE_MORE = 4;

    private OnChildItemClickListener mOnChildItemClickListener;

    public ArticleDetailAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    RecyclerView mRecyclerView;

    /**
     * Read when binding the footer: true shows the loading text, false shows the no-more-data
     * text.
     */
    private boolean hasMore = true;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean isLoading = false;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * Replaces the held list reference and issues no change notification; it must not be null,
     * since getItemCount calls size() on it.
     */
    public void setSimilars(List<ArticleDetailModelV2> similars) {
        this.similars = similars;
    }

    public void setComments(List<CommentSingleBean> comments) {
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_WEBVIEW) {
            return new WebViewHolder(mInflater.inflate(R.layout.item_webview2, parent, false));
        } else if (viewType == TYPE_SIMILARS) {
            ItemArticleDatabindingBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_article_databinding, parent, false);
            ArticleItemViewHolder articleItemViewHolder = new ArticleItemViewHolder(binding);
            // The tag holds the similars index written during binding, not the adapter position.
            // The listener must be set before any click, because it is called without a null
            // check.
            binding.getRoot().setOnClickListener(view -> {
                int position = (int) view.getTag();
                mOnChildItemClickListener.onChildItemClick(0, position, view.toString(), view);
            });

            return articleItemViewHolder;
        } else if (viewType == TYPE_COMENTS_TITLE) {
            View inflate = mInflater.inflate(R.layout.item_hot_text, parent, false);

            return new CommentsTitleViewHolder(inflate);
        } else if (viewType == TYPE_COMENTS) {
            ItemArticleCommentBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_article_comment, parent, false);

            // Reports group 1 with the comment's index within comments, taken from the tag written
            // in onBindViewHolder.
            binding.getRoot().setOnClickListener(view -> {
                int position = (int) view.getTag();
                mOnChildItemClickListener.onChildItemClick(1, position, view.toString(), view);
            });
            CommentItemViewHolder itemViewHolder = new CommentItemViewHolder(binding);

            return itemViewHolder;
        } else if (viewType == TYPE_MORE) {
            FootviewRecyclerBinding binding = DataBindingUtil.inflate(mInflater, R.layout.footview_recycler, parent, false);
            return new FootHolder(binding.getRoot());
        }
        // Not reached for types from getItemViewType, which yields only the five handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 is always the web view holder, so the page URL is loaded again each time that row
        // binds.
        if (position == 0) {
            ((WebViewHolder) holder).webView.loadUrl(contentUrl);
        }

        if (getItemViewType(position) == TYPE_SIMILARS) {
            ArticleItemViewHolder webViewHolder = (ArticleItemViewHolder) holder;
            // Similar rows start at position 1, so position 1 maps to similars index 0.
            ArticleDetailModelV2 articleDetailModelV2 = similars.get(position - 1);
            webViewHolder.binding.setModel(articleDetailModelV2);
            webViewHolder.binding.getRoot().setTag(position - 1);
        }

        if (getItemViewType(position) == TYPE_COMENTS) {
            CommentItemViewHolder itemViewHolder = (CommentItemViewHolder) holder;

            // Skips the web row and the heading: with 2 similars, position 4 gives 4 - 1 - 2 - 1 =
            // 0, the first comment.
            itemViewHolder.binding.setModel(comments.get(position - 1 - similars.size() - 1));
            itemViewHolder.binding.getRoot().setTag(position - 1 - similars.size() - 1);
        }

        if (getItemViewType(position) == TYPE_MORE) {
            FootHolder footHolder = (FootHolder) holder;
            footHolder.tips.setVisibility(View.VISIBLE);
            if (hasMore) {
                if (comments.size() >= 0) {
                    footHolder.tips.setText("正在加载更多...");
                }
            } else {
                footHolder.tips.setText("没有更多数据了");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 顺序：网页、相似文章、评论标题、评论、加载更多
        if (position == 0) {
            return TYPE_WEBVIEW;
        } else if (position < 1 + similars.size()) {
            return TYPE_SIMILARS;
        } else if (position < 1 + similars.size() + 1) {
            return TYPE_COMENTS_TITLE;
        } else if (position < 1 + similars.size() + 1 + comments.size()) {
            return TYPE_COMENTS;
        }
        return TYPE_MORE;
    }

    @Override
    public int getItemCount() {
        // Web row, similars, heading, comments and footer give 1 + 2 + 1 + 3 + 1 = 8 rows in the
        // example above. The web row, heading and footer appear even when both lists are empty.
        return 1 + similars.size() + 1 + comments.size() + 1;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        mOnChildItemClickListener = listener;
    }

    class ArticleItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set the model and the index tag on the inflated layout.
         */
        ItemArticleDatabindingBinding binding;

        public ArticleItemViewHolder(ItemArticleDatabindingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    class CommentsTitleViewHolder extends RecyclerView.ViewHolder {


        public CommentsTitleViewHolder(View itemView) {
            super(itemView);

        }
    }

    class CommentItemViewHolder extends RecyclerView.ViewHolder {
        ItemArticleCommentBinding binding;

        public CommentItemViewHolder(ItemArticleCommentBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
        }
    }
}
