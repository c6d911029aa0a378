/*
 * Shows a celebrity detail screen as one RecyclerView list: the similar-celebrity rows come first,
 * then a comments title row, the comment rows, and a footer row. getItemViewType works out each
 * row's kind from the sizes of the two lists, onCreateViewHolder builds a holder for that kind,
 * and onBindViewHolder maps the adapter position back to an index in the right list. Row clicks go
 * to the listener set by setOnChildItemClickListener, with group 0 for similar rows and 1 for
 * comments. The caller sets the hasMore and isLoading flags, and hasMore picks the footer text.
 */
package com.brabenia.associationassistant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.databinding.FootviewRecyclerBinding;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBinding;
import com.brabenia.associationassistant.databinding.ItemCelebrityDatabindingBinding;
import com.brabenia.associationassistant.model.CelebirtyDetailBean;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.article.detail.WebViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CelebrityDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Both lists start empty and are replaced, not copied, by the setters; they must not be null,
	 * because getItemCount and getItemViewType call size() on them.
	 */
	private List<CelebirtyDetailBean> similars = new ArrayList<>(0);
	private List<CommentSingleBean> comments = new ArrayList<>(0);

	private LayoutInflater mInflater;
	private OnChildItemClickListener mOnChildItemClickListener;
	private String contentUrl; // 文章内容url
	/**
	 * Row kind codes; onCreateViewHolder branches on the value returned by getItemViewType.
	 */
	private int TYPE_WEBVIEW = 0;
	private int TYPE_SIMILARS = 1;
	private int TYPE_COMENTS_TITLE = 2;
	private int TYPE_COMENTS = 3;
	private int TYPE_MORE = 4;

	// 上拉加载
	private boolean hasMore = true;// 是否有更多
	/**
	 * Not read inside the adapter; the caller sets it and reads it back through setLoading and
	 * isLoading.
	 */
	private boolean isLoading = false;// 正在加载

	public CelebrityDetailAdapter(Context context) {
		super();
		mInflater = LayoutInflater.from(context);
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setContentUrl(String c) {
		contentUrl = c;
	}

	/**
	 * Replaces the list reference without notifying the RecyclerView, so the caller must call a
	 * notify method afterwards for the rows to change.
	 */
	public void setSimilars(List<CelebirtyDetailBean> datas) {
		similars = datas;
	}

	public void setComments(List<CommentSingleBean> datas) {
		comments = datas;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_WEBVIEW) {
			View m = mInflater.inflate(R.layout.item_webview2, parent, false);// 图文详情webview
			return new WebViewHolder(m);
		} else if (viewType == TYPE_SIMILARS) {                            // 重要控件
			ItemCelebrityDatabindingBinding celebrityBinding = DataBindingUtil
					.inflate(mInflater, R.layout.item_celebrity_databinding, parent, false);
			CelebirtyItemViewHolder holder = new CelebirtyItemViewHolder(celebrityBinding);
			celebrityBinding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag is the index into similars set in onBindViewHolder; the view's
					// toString() is passed as the child argument.
					int position = (int) v.getTag();
					mOnChildItemClickListener.onChildItemClick(0, position, v.toString(), v);
				}
			});
			return holder;
		} else if (viewType == TYPE_COMENTS_TITLE) {
			View v = mInflater.inflate(R.layout.item_hot_text, parent, false);
			return new CommentsTitleViewHolder(v);
		} else if (viewType == TYPE_COMENTS) {
			ItemArticleCommentBinding commentBinding = DataBindingUtil
					.inflate(mInflater, R.layout.item_article_comment, parent, false);
			commentBinding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Here the tag is already the index into comments, not the adapter position,
					// so group 1 with that index identifies the comment.
					int position = (int) v.getTag();
					mOnChildItemClickListener.onChildItemClick(1, position, v.toString(), v);
				}
			});
			return new CommentItemViewHolder(commentBinding);
		} else if (viewType == TYPE_MORE) {
			FootviewRecyclerBinding binding2 = DataBindingUtil
					.inflate(mInflater, R.layout.footview_recycler, parent, false);
			return new FootHolder(binding2.getRoot());//底部加载页面
		} else {
			return null;
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) == TYPE_SIMILARS) {// 重要控件
			CelebirtyItemViewHolder holder2 = (CelebirtyItemViewHolder) holder;
			// Similar rows come first, so the adapter position is the list index directly.
			CelebirtyDetailBean bean = similars.get(position);
			holder2.binding.setModel(bean);
			holder2.binding.getRoot().setTag(position);
		} else if (getItemViewType(position) == TYPE_COMENTS) {
			CommentItemViewHolder holder2 = (CommentItemViewHolder) holder;
			// Skips the similar rows and the title row: with 3 similars, position 4 maps to
			// comment 0.
			holder2.binding.setModel(comments.get(position - similars.size() - 1));
			holder2.binding.getRoot().setTag(position - similars.size() - 1);
		} else if (getItemViewType(position) == TYPE_MORE) {// 上拉加载
			FootHolder footHolder = (FootHolder) holder;
			footHolder.tips.setVisibility(View.VISIBLE);
			// hasMore starts true, so the footer shows the loading text until setHasMore(false) is
			// called.
			if (hasMore) {// 有更多数据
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
		// Example with 3 similars and 2 comments: positions 0-2 are similars, 3 is the title, 4-5
		// are comments (position <= 3+1+2-1), and 6 is the footer.
		int pos = 0;
		pos = similars.size();
		if (position < pos) {
			return TYPE_SIMILARS;
		}
		pos++;
		if (position < pos) {
			return TYPE_COMENTS_TITLE;
		}
		// With no comments this bound is pos - 1, so no position matches and the footer sits right
		// after the title.
		if (position <= pos + comments.size() - 1) {
			return TYPE_COMENTS;
		}
		return TYPE_MORE;//footer 上拉加载
	}

	@Override
	public int getItemCount() {
		// One extra row for the comments title and one for the footer, so even empty lists give
		// two rows.
		return similars.size()  + 1 + 1 + comments.size();
	}

	class CommentsTitleViewHolder extends RecyclerView.ViewHolder {
		public CommentsTitleViewHolder(View v) {
			super(v);
		}
	}

	class CommentItemViewHolder extends RecyclerView.ViewHolder {
		ItemArticleCommentBinding binding;

		public CommentItemViewHolder(ItemArticleCommentBinding b) {
			super(b.getRoot());
			binding = b;
		}
	}

	class CelebirtyItemViewHolder extends RecyclerView.ViewHolder {
		ItemCelebrityDatabindingBinding binding;

		public CelebirtyItemViewHolder(ItemCelebrityDatabindingBinding b) {
			super(b.getRoot());
			binding = b;
		}
	}

	public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
		mOnChildItemClickListener = onChildItemClickListener;
	}

	class FootHolder extends RecyclerView.ViewHolder {
		private TextView tips;  // 分页提示的文本  上拉加载

		public FootHolder(View view) {
			super(view);
			tips = view.findViewById(R.id.tips);
		}
	}

}
