/*
 * Loads one article's detail once in onCreate and keeps it in detail, which later actions read:
 * the adapter rows, the follow request, scrolling, the comment count and sharing. Comments after
 * the first page are fetched page by page when the list reaches its bottom. Posting a comment
 * resets the page counter to 1, so the next fetch replaces the comment list instead of appending
 * to it. The follow and favourite checkboxes send the request matching their new tick state, and
 * undo the tick when the user is not logged in.
 */
package com.brabenia.associationassistant.ui.article.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.ArticleDetailAdapter;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.base.ShareBaseActivity;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.BaseDetailBean;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.view.view.BottomDialog;

/**
 * Article detail (extra "id"; "title" is shown until the detail arrives, "subTitle" goes with a
 * share): the page in the list's first row, similar articles, paged comments, follow, favourite,
 * comment and share.
 */
public class ArticleDetailActivity extends ShareBaseActivity {

    private ArticleDetailAdapter adapter;
    /**
     * Null until initData's response arrives; the scroll listener, the follow button,
     * scroll-to-comments, the post-success handler and share all check it before use.
     */
    private BaseDetailBean<ArticleDetailModelV2> detail;
    private String id;
    private String title;
    private String subTitle;
    /** Next comment page; the detail itself carries page 1. */
    private int pageNumber = 2;

    private RecyclerView recyclerView;
    private TextView tvCommentCount;
    private CheckBox cbAttention;
    private CheckBox cbFavorite;
    /**
     * Kept in a field so the sheet's close button and a successful post can dismiss the sheet that
     * tvReply opened.
     */
    private BottomDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        mToolbar = findViewById(R.id.toolbar);
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        subTitle = getIntent().getStringExtra("subTitle");
        // The extra may be absent; an empty title is shown until the detail's own title replaces
        // it.
        setTitle(title == null ? "" : title);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ArticleDetailAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // canScrollVertically(recyclerView, 1) is false once the list cannot move further
            // down, that is when the last row is in view. detail must exist because loadComments
            // writes into its comment list.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 到底部时加载下一页评论
                if (detail != null && !ViewCompat.canScrollVertically(recyclerView, 1)
                        && adapter.isHasMore() && !adapter.isLoading()) {
                    // Marking the adapter as loading before the request keeps further scroll
                    // events from starting a second fetch of the same page; loadComments' onNext
                    // clears the mark.
                    adapter.setLoading(true);
                    loadComments();
                }
            }
        });
        // Type 0 rows are similar articles and type 1 rows are comments; index is used directly as
        // a position in detail's similar or comment list.
        adapter.setOnChildItemClickListener((type, index, item, itemView) -> {
            if (type == 0) {
                // A similar article opens a new instance of this same screen, so screens stack one
                // per followed article.
                ArticleDetailModelV2 bean = detail.getSimilar().get(index);
                Intent intent = new Intent(this, ArticleDetailActivity.class);
                intent.putExtra("id", bean.getArticleId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("subTitle", bean.getSubTitle());
                intent.putExtra("imgUrl", bean.getCompleteImg());
                startActivity(intent);
            } else if (type == 1) {
                CommentSingleBean bean = detail.getComments().get(index);
                Intent intent = new Intent(this, CommentDetail4ArticleActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("userId", bean.getUserId());
                intent.putExtra("coverpicture", bean.getCompleteImg());
                intent.putExtra("name", bean.getUserName());
                intent.putExtra("message", bean.getMessage());
                intent.putExtra("modifydate", bean.getModifyDate());
                startActivity(intent);
            }
        });

        tvCommentCount = findViewById(R.id.tv_comment_count);
        cbAttention = findViewById(R.id.checkbox_attention);
        cbAttention.setOnClickListener(v -> onAttention());
        cbFavorite = findViewById(R.id.checkbox_favorite);
        cbFavorite.setOnClickListener(v -> onFavorite());
        findViewById(R.id.tvReply).setOnClickListener(v -> {
            // Posting needs a logged-in user; when isLoginShowDialog returns false no sheet is
            // opened.
            if (!UserModel.getInstant().isLoginShowDialog(this)) {
                return;
            }
            // setCancelOutside(false) keeps a tap outside from dropping a half-written comment;
            // the sheet is closed by its close button or after a successful post.
            dialog = BottomDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_comment_view)
                    .setViewListener(this::initCommentView)
                    .setDimAmount(0.6f)
                    .setCancelOutside(false)
                    .setTag("comment")
                    .show();
        });

        // Called last, after every view that the response handler writes to has been looked up, so
        // none of them is still null when the data arrives.
        initData();
    }

    private void initData() {
        ArticleApi.getInstance().articleDetail(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseDetailBean<ArticleDetailModelV2>>() {
            @Override
            public void onNext(BaseDetailBean<ArticleDetailModelV2> bean) {
                detail = bean;
                setTitle(bean.getTitle());
                // Concatenating with "" turns the int into text; setText(int) would treat the
                // number as a resource id.
                tvCommentCount.setText(bean.getCommentNum() + "");
                cbAttention.setChecked(bean.isAttention());
                cbFavorite.setChecked(bean.isFavorite());
                adapter.setContentUrl(bean.getUrl());
                adapter.setSimilars(bean.getSimilar());
                adapter.setComments(bean.getComments());
                // 首页满 10 条才可能还有下一页
                adapter.setHasMore(bean.getComments().size() == 10);
                // With a first page of 7 comments hasMore is false and reaching the bottom fetches
                // nothing; with exactly 10 the bottom fetch asks for page 2, which is why
                // pageNumber starts at 2.
                adapter.notifyDataSetChanged();
            }
        }, this), id);
    }

    /**
     * Page 1 (after posting a comment) replaces the comments; later pages are appended.
     */
    private void loadComments() {
        // Requests whichever page pageNumber holds, and onNext reads pageNumber again to choose
        // between replacing and appending.
        Api.getInstance().commentList4Article(id, "article", pageNumber, new ProgressSubscriber<>(new SubscriberOnNextListener<CommentResultModel>() {
            @Override
            public void onNext(CommentResultModel bean) {
                if (pageNumber == 1) {
                    detail.setComments(bean.getResults());
                    adapter.setComments(detail.getComments());
                } else {
                    detail.getComments().addAll(bean.getResults());
                }
                // Example: a response for page 2 of 3 leaves hasMore true and sets pageNumber to
                // 3; page 3 of 3 sets hasMore false, so the scroll listener stops fetching. The
                // next page comes from the page the server reports, so after a reset to 1 paging
                // goes on at 2.
                adapter.setHasMore(bean.getPageNumber() < bean.getTotalPages());
                pageNumber = bean.getPageNumber() + 1;
                // Clearing the loading mark lets the next bottom scroll fetch again.
                adapter.setLoading(false);
                adapter.notifyDataSetChanged();
            }
        }, this));
    }

    private void onAttention() {
        // 点击后 isChecked() 已是新的状态
        if (!UserModel.getInstant().isLoginShowDialog(this) || detail == null) {
            // The click has already flipped the tick, so flipping it back leaves the box as it
            // was, since no request is sent.
            cbAttention.setChecked(!cbAttention.isChecked());
            return;
        }
        if (cbAttention.isChecked()) {
            // Follow is keyed by the detail's releaseId and aimType, which is why this handler
            // needs detail; favourite below uses the article id from the intent instead.
            Api.getInstance().attentionAddAction(detail.getReleaseId(), detail.getAimType(), new ProgressSubscriber<>(o -> Ts.showShortTime("关注成功"), this));
        } else {
            Api.getInstance().cancelAttentionAction(detail.getReleaseId(), detail.getAimType(), new ProgressSubscriber<>(o -> Ts.showShortTime("取消关注"), this));
        }
    }

    private void onFavorite() {
        if (!UserModel.getInstant().isLoginShowDialog(this)) {
            // Undoes the tick as in onAttention; no detail check is needed because the requests
            // use the intent's id.
            cbFavorite.setChecked(!cbFavorite.isChecked());
            return;
        }
        if (cbFavorite.isChecked()) {
            Api.getInstance().favortie(id, "article", new ProgressSubscriber<Object>(o -> Ts.showShortTime("收藏成功"), this));
        } else {
            Api.getInstance().favortieCancle(id, "article", new ProgressSubscriber<Object>(o -> Ts.showShortTime("取消收藏"), this));
        }
    }

    /**
     * Scrolls to the comments title (after the page row and the similar articles).
     */
    public void onBtnScroll(View view) {
        if (detail != null) {
            // Example: with 3 similar articles the comments title is at position 4, after the page
            // row at 0 and the similar articles at 1 to 3.
            recyclerView.scrollToPosition(1 + detail.getSimilar().size());
        }
    }

    private void initCommentView(View v) {
        EditText mText = v.findViewById(R.id.edit_text);
        TextView mButton = v.findViewById(R.id.comment_btn);
        v.findViewById(R.id.close_btn).setOnClickListener(view -> dialog.dismiss());
        mText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = TextUtils.isEmpty(s.toString());
                // The send button is enabled, with the other background, only while the box holds
                // text, so emptying the box again disables sending.
                mButton.setBackgroundResource(empty ? R.drawable.dialog_send_btn : R.drawable.dialog_send_btn_pressed);
                mButton.setEnabled(!empty);
            }
        });
        // Deferred with post so the keyboard is requested after the sheet's edit box has been laid
        // out; a request made before that can have no effect.
        mText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mText, 0);
        });
        // Sends the box's text as a comment on this article.
        mButton.setOnClickListener(view -> Api.getInstance().saveComment(mText.getText().toString(), id, "article", "0",
                new ProgressSubscriber<ConsultingModel>(o -> {
                    dialog.dismiss();
                    Ts.showLongTime("发表成功");
                    if (detail != null) {
                        // Bumps the shown count by one without fetching the detail again; the
                        // count text is the plain number initData set, which is why this runs only
                        // when detail exists.
                        tvCommentCount.setText(Integer.parseInt(tvCommentCount.getText().toString()) + 1 + "");
                        // Resetting to page 1 makes loadComments replace the comment list with a
                        // fresh first page.
                        pageNumber = 1;
                        loadComments();
                    }
                }, this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            if (detail != null) {
                // Shares the detail's title, image and link together with the subtitle passed in
                // the intent.
                ShareUtils.showShare(this, detail.getTitle(), subTitle, detail.getCompleteImg(), detail.getUrl());
            } else {
                Ts.showShortTime("正在加载…");
            }
            return true;
        }
        // Every item other than share closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
