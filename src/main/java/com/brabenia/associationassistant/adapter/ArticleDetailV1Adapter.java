/*
 * Feeds the same kind of article detail list as ArticleDetailAdapter, but without a web page row.
 * It shows similar articles first, then a comments heading, the comments and a footer. Row types
 * and list indices both come from offsets on the two list sizes. Taps on whole rows report group 0
 * for an article and 1 for a comment. Comment rows also hand the listener to their holder, whose
 * methods report taps on single replies or the whole comment as group 2 and deletions as group 3.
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
import com.brabenia.associationassistant.databinding.ItemArticleCommentv2Binding;
import com.brabenia.associationassistant.databinding.ItemArticleDatabindingBinding;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.CommentResultV1Model;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailV1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;

    private String contentUrl;
    private List<ArticleDetailModelV2> similars = new ArrayList<>(0);
    /**
     * Each element is a top-level comment whose getReplies list backs the per-reply click methods
     * below.
     */
    private List<CommentResultV1Model> comments = new ArrayList<>(0);

    /**
     * There is no web row here, so codes start at 1; getItemViewType returns only these four.
     */
    private int TYPE_SIMILARS = 1;
    private int TYPE_COMENTS_TITLE = 2;
    private int TYPE_COMENTS = 3;
    private int TYPE_MORE = 4;

    private OnChildItemClickListener mOnChildItemClickListener;

    public ArticleDetailV1Adapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    private RecyclerView mRecyclerView;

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

    public void setSimilars(List<ArticleDetailModelV2> similars) {
        this.similars = similars;
    }

    public void setComments(List<CommentResultV1Model> comments) {
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_SIMILARS) {
            ItemArticleDatabindingBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_article_databinding, parent, false);
            ArticleItemViewHolder articleItemViewHolder = new ArticleItemViewHolder(binding);
            // The tag holds the similars index written at bind time, which here equals the adapter
            // position because similars start at row 0.
            binding.getRoot().setOnClickListener(view -> {
                int position = (int) view.getTag();
                mOnChildItemClickListener.onChildItemClick(0, position, view.toString(), view);
            });

            return articleItemViewHolder;
        } else if (viewType == TYPE_COMENTS_TITLE) {
            View inflate = mInflater.inflate(R.layout.item_hot_text, parent, false);

            return new CommentsTitleViewHolder(inflate);
        } else if (viewType == TYPE_COMENTS) {
            ItemArticleCommentv2Binding binding = DataBindingUtil.inflate(mInflater, R.layout.item_article_commentv2, parent, false);

            // Reports group 1 with the comment's index inside comments, read from the tag set
            // during binding.
            binding.getRoot().setOnClickListener(view -> {
                int position = (int) view.getTag();
                mOnChildItemClickListener.onChildItemClick(1, position, view.toString(), view);
            });

            return new CommentItemViewHolder(binding);
        } else if (viewType == TYPE_MORE) {
            FootviewRecyclerBinding binding = DataBindingUtil.inflate(mInflater, R.layout.footview_recycler, parent, false);
            return new FootHolder(binding.getRoot());
        }
        // Not reached for types from getItemViewType, which yields only the four handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_SIMILARS) {
            ArticleItemViewHolder webViewHolder = (ArticleItemViewHolder) holder;
            // Similar rows start at position 0, so the adapter position is the list index
            // directly.
            ArticleDetailModelV2 articleDetailModelV2 = similars.get(position);
            webViewHolder.binding.setModel(articleDetailModelV2);
            webViewHolder.binding.getRoot().setTag(position);
        }

        if (getItemViewType(position) == TYPE_COMENTS) {
            CommentItemViewHolder itemViewHolder = (CommentItemViewHolder) holder;

            // Skips the similars and the heading: with 2 similars, position 3 gives 3 - 1 - 2 = 0,
            // the first comment.
            itemViewHolder.binding.setModel(comments.get(position - 1 - similars.size()));
            // The holder is given to the layout as its holders variable and receives the listener,
            // since a static nested class cannot reach the adapter's field.
            itemViewHolder.binding.setHolders(itemViewHolder);
            itemViewHolder.childItemClickListener = mOnChildItemClickListener;
            itemViewHolder.binding.getRoot().setTag(position - 1 - similars.size());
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
        // 顺序：相似文章、评论标题、评论、加载更多
        if (position < similars.size()) {
            return TYPE_SIMILARS;
        } else if (position < similars.size() + 1) {
            return TYPE_COMENTS_TITLE;
        } else if (position <= similars.size() + 1 + comments.size() - 1) {
            return TYPE_COMENTS;
        }
        return TYPE_MORE;
    }

    @Override
    public int getItemCount() {
        // Similars, heading, footer and comments give 2 + 1 + 1 + 3 = 7 rows in the example above.
        // The heading and footer show even when both lists are empty.
        return  similars.size() + 1 + 1 + comments.size();
    }

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        mOnChildItemClickListener = listener;
    }

    class ArticleItemViewHolder extends RecyclerView.ViewHolder {

        ItemArticleDatabindingBinding binding;

        public ArticleItemViewHolder(ItemArticleDatabindingBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    static class CommentsTitleViewHolder extends RecyclerView.ViewHolder {

        public CommentsTitleViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Public and static, so it carries its own listener reference, set on each bind, rather than
     * reaching the adapter's field.
     */
    public static class CommentItemViewHolder extends RecyclerView.ViewHolder {
        ItemArticleCommentv2Binding binding;

        OnChildItemClickListener childItemClickListener;

        public CommentItemViewHolder(ItemArticleCommentv2Binding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Reports group 2 with reply index 0 and that reply; the model needs at least one reply,
         * or List.get throws.
         */
        public void clickFirstComment(View view) {
            CommentResultV1Model item = binding.getModel();
            childItemClickListener.onChildItemClick(2, 0, item.getReplies().get(0), view);
        }

        public void clickSecondComment(View view) {
            CommentResultV1Model item = binding.getModel();
            childItemClickListener.onChildItemClick(2, 1, item.getReplies().get(1), view);
        }

        public void clickThirdComment(View view) {
            CommentResultV1Model item = binding.getModel();
            childItemClickListener.onChildItemClick(2, 2, item.getReplies().get(2), view);
        }

        /**
         * Reply slots run from 0 to 3, so at most four replies are reported this way, and each
         * slot needs a reply at its index.
         */
        public void clickFourthComment(View view) {
            CommentResultV1Model item = binding.getModel();
            childItemClickListener.onChildItemClick(2, 3, item.getReplies().get(3), view);
        }

        /**
         * Index 4 in group 2 carries the whole comment model instead of a single reply.
         */
        public void clickAllComment(View view) {
            CommentResultV1Model item = binding.getModel();
            childItemClickListener.onChildItemClick(2, 4, item, view);
        }

        /**
         * Maps the tapped view id to 0 for the parent comment or 1 to 4 for the reply slots, then
         * reports group 3 with the whole model. An unlisted id keeps 0, the same as the parent.
         */
        public void deleteOnClick(View view) {
            int postition = 0;
            if (view.getId() == R.id.tv_parent_delete) {
                postition = 0;
            } else if (view.getId() == R.id.tv_comment1_del) {
                postition = 1;
            } else if (view.getId() == R.id.tv_comment2_del) {
                    postition = 2;
            } else if (view.getId() == R.id.tv_comment3_del) {
                postition = 3;
            } else if (view.getId() == R.id.tv_comment4_del) {
                postition = 4;
            }
            CommentResultV1Model item = binding.getModel();
            childItemClickListener.onChildItemClick(3, postition, item, view);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            // tips is the only footer view this adapter changes.
            tips = itemView.findViewById(R.id.tips);
        }
    }
}
