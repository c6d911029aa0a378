/*
 * Shows one celebrity page. A web view loads the page URL, a RecyclerView lists similar entries
 * and comments, and RecyclerViewMultiHeader couples the two for scrolling. onCreate sets up the
 * views, listeners and web settings, then initData reads the id extra and fetches the detail; the
 * response fills the check boxes, the adapter and the web view. appendListView pages through the
 * comments using pageNumber, which starts at 2 because the detail response already carries the
 * first batch; posting a comment resets it to 1 so the list reloads from the start. The follow,
 * favorite, comment and send actions first pass a login check, and the share menu item works only
 * once the detail is loaded.
 */
package com.brabenia.associationassistant.ui.celebirtydetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.CelebrityDetailAdapter;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.CelebrityApi;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.ShareBaseActivity;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.BaseDetailBean;
import com.brabenia.associationassistant.model.CelebirtyDetailBean;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.ui.article.detail.WebFragment;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.view.view.BottomDialog;
import com.yyl.multiview.RecyclerViewMultiHeader;
import com.yyl.multiview.WebViewProxy;
import com.yyl.multiview.WebViewProxyScrollBar;

public class CelebirtyDetailActivity extends ShareBaseActivity {

    private CelebrityDetailAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Set only by initData's response and null until then; the follow handler, onBtnScroll and the
     * share action check for null before using it. appendListView replaces or extends its comment
     * list.
     */
    private BaseDetailBean<CelebirtyDetailBean> modelV2BaseDetailBean;//基础数据
    /**
     * Next comment page to request. It is 2 after the detail loads, is set to 1 after a comment is
     * posted, returns to 2 when page 1 arrives, and grows by one after each later page that
     * returns results.
     */
    int pageNumber = 2;
    private String id;
    private WebViewProxy webView;
    private RecyclerView recyclerView;
    private TextView tvCommentCount;
    BottomDialog dialog;
    CheckBox cbAttention;
    CheckBox cbFavorite;
    private TextView tvReply;

    RecyclerViewMultiHeader recyclerViewMultiHeader;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list, web view and scroll bar are attached again and
        // refresh is re-linked each time the activity returns to the foreground.
        recyclerViewMultiHeader.attachToWebView(recyclerView, webView, (WebViewProxyScrollBar) findViewById(R.id.scrollBar));
        recyclerViewMultiHeader.reAttachRefresh();
    }

    private void setWebSeting() {


        {
            WebSettings wSet = webView.getSettings();

            wSet.setSupportZoom(false);
            wSet.setDisplayZoomControls(false);

            wSet.setJavaScriptEnabled(true);
            wSet.setBlockNetworkImage(true);

            wSet.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭缓存
            wSet.setAppCacheEnabled(false);

            wSet.setSaveFormData(false);// 不保存表单数据
            wSet.setDomStorageEnabled(true);

            wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // 5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wSet.setMixedContentMode(0);
            }
            webView.setWebViewClient(new WebFragment.MyWebViewClient());//加载新网页依旧在本webView中
            // Appends a '#'-delimited app-name marker to the web view's default user agent string.
            wSet.setUserAgentString(wSet.getUserAgentString() + " #" + Const.getAppName() + "#359");
            //设置可以访问文件
            wSet.setAllowFileAccess(true);
            //设置支持缩放
            wSet.setBuiltInZoomControls(true);
            wSet.setUseWideViewPort(true); //将图片调整到适合webview的大小
            wSet.setSupportMultipleWindows(true);
            wSet.setGeolocationEnabled(true);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrity_detail);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("");

        webView = findViewById(R.id.webView2);
        recyclerView = findViewById(R.id.recycler_view);

        recyclerViewMultiHeader = findViewById(R.id.recyclerViewMultiHeader);
        recyclerViewMultiHeader.setRequestFullWeb(true);

        recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color("#E5E5E5")
                //线宽，单位DP
                .thickness(1)
                //分割线向左缩进
                .paddingStart(20)
                .create());

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Must run after webView is assigned above, because it configures that view's settings and
        // client.
        setWebSeting();

        cbAttention = findViewById(R.id.checkbox_attention);
        cbAttention.setOnClickListener(v -> {
            if (!UserModel.getInstant().isLoginShowDialog(CelebirtyDetailActivity.this)) {
                return;
            }
            // The click has already toggled the box. With no detail loaded yet, the toggle is
            // undone and no request is sent.
            if (modelV2BaseDetailBean == null) {
                cbAttention.setChecked(!cbAttention.isChecked());
                return;
            }
            // isChecked already holds the new state: unchecked means unfollow and checked means
            // follow. The box is set again in onNext once the server call succeeds.
            if (!cbAttention.isChecked()) {
                Api.getInstance().cancelAttentionAction(modelV2BaseDetailBean.getReleaseId(), modelV2BaseDetailBean.getAimType(), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        cbAttention.setChecked(false);
                        Ts.showShortTime("取消关注");
                    }
                }, CelebirtyDetailActivity.this));
            } else {
                Api.getInstance().attentionAddAction(modelV2BaseDetailBean.getReleaseId(), modelV2BaseDetailBean.getAimType(), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Ts.showShortTime("关注成功");
                        cbAttention.setChecked(true);
                    }
                }, CelebirtyDetailActivity.this));
            }
        });

        cbFavorite = findViewById(R.id.checkbox_favorite);
        cbFavorite.setOnClickListener(v -> {
            if (!UserModel.getInstant().isLoginShowDialog(CelebirtyDetailActivity.this)) {
                return;
            }
            // Same toggle pattern as follow, but keyed by the intent id and the type "celebrity".
            // It has no check for a missing detail, so it can send a request before initData's
            // response arrives.
            if (!cbFavorite.isChecked()) {
                Api.getInstance().favortieCancle(id, "celebrity", new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        cbFavorite.setChecked(false);
                        Ts.showShortTime("取消收藏");
                    }
                }, this));
            } else {
                Api.getInstance().favortie(id, "celebrity", new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        cbFavorite.setChecked(true);
                        Ts.showShortTime("收藏成功");
                    }
                }, CelebirtyDetailActivity.this));
            }
        });

        tvReply = findViewById(R.id.tvReply);
        tvCommentCount = findViewById(R.id.tv_comment_count);
        tvReply.setOnClickListener(v -> {
            if (!UserModel.getInstant().isLoginShowDialog(CelebirtyDetailActivity.this)) {
                return;
            }
            // A new comment sheet is built on each tap. initView wires its views when the dialog
            // binds them, and the sheet is kept in the dialog field so those handlers can dismiss
            // it.
            dialog = BottomDialog.create(getSupportFragmentManager())
                    .setLayoutRes(R.layout.dialog_comment_view)
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            initView(v);
                        }
                    })
                    .setDimAmount(0.6f)
                    .setCancelOutside(false)
                    .setTag("comment")
                    .show();
        });

        adapter = new CelebrityDetailAdapter(this);

        recyclerView.setAdapter(adapter);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reached the bottom: load the next page of comments
                if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                    // Setting the loading flag before the request keeps repeated scroll-state
                    // changes at the bottom from firing duplicate requests. appendListView clears
                    // the flag when the page arrives.
                    if (adapter.isHasMore() && !adapter.isLoading()) {
                        adapter.setLoading(true);
                        appendListView();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ViewCompat.canScrollVertically(recyclerView, 1);
            }
        });

        // Type 0 is a tap on a similar entry and type 1 a tap on a comment. The index goes
        // straight into the matching list of the loaded detail.
        adapter.setOnChildItemClickListener((type, index, item, itemView) -> {
            if (type == 0) {
                CelebirtyDetailBean bean = modelV2BaseDetailBean.getSimilar().get(index);
                if (bean == null) return;

                // Opens this same activity for the similar entry. Of the extras put here, initData
                // reads only id.
                Intent intent = new Intent(getApplicationContext(), CelebirtyDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", bean.getCelebrityId());
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("subTitle", bean.getAchievement());
                intent.putExtra("imgUrl", bean.getCompleteImg());
                startActivity(intent);
            } else if (type == 1) {
                CommentSingleBean bean = modelV2BaseDetailBean.getComments().get(index);
                if (bean == null) return;

                Intent intent = new Intent(getApplicationContext(), CommentDetail4ArticleActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("userId", bean.getUserId());
                intent.putExtra("coverpicture", bean.getCompleteImg());
                intent.putExtra("name", bean.getUserName());
                intent.putExtra("message", bean.getMessage());
                intent.putExtra("modifydate", bean.getModifyDate());
                startActivity(intent);
            }
        });

        initData();
    }

    /**
     * Scrolls the list down toward the comments when the last visible row is before similar count
     * + 1. Example: with 3 similar entries that position is 4. If fewer than 2 comments are
     * loaded, it scrolls to 5, otherwise to 8. If the last visible row is already at 4 or beyond,
     * nothing happens.
     */
    public void onBtnScroll(View view) {
        if (modelV2BaseDetailBean == null) return;
        int position = layoutManager.findLastVisibleItemPosition();
        int length = modelV2BaseDetailBean.getSimilar().size();

        int comentePositon = length + 1;
        if (position < comentePositon) {
            if (modelV2BaseDetailBean.getComments().size() < 2) {
                recyclerView.scrollToPosition(comentePositon + 1);
            } else {
                recyclerView.scrollToPosition(comentePositon + 1 + 3);
            }
        }
    }

    /**
     * Runs each time the comment dialog binds its layout. The close button dismisses the dialog,
     * the send button tracks whether the text is empty, and the keyboard is requested for the edit
     * text.
     */
    final void initView(View v) {
        EditText mText = v.findViewById(R.id.edit_text);
        TextView mButton = v.findViewById(R.id.comment_btn);

        TextView mClose = v.findViewById(R.id.close_btn);
        mClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        mText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text disables send and shows its idle background, and any text enables it.
                // Until the first edit, the button keeps the state set in its layout.
                if (TextUtils.isEmpty(s.toString())) {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn);
                    mButton.setEnabled(false);
                } else {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn_pressed);
                    mButton.setEnabled(true);
                }
            }
        });
        // Posted so the keyboard request runs after the edit text has been attached to the
        // dialog's window.
        mText.post(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mText, 0);
        });
        mButton.setOnClickListener(view -> {
            if (!UserModel.getInstant().isLoginShowDialog(CelebirtyDetailActivity.this)) {
                return;
            }
            // Sends the text as a comment on this id with type "celebrity" and "0" as the fourth
            // argument. On success the dialog closes and comments are reloaded from page 1.
            Api.getInstance().saveComment(mText.getText().toString(), id, "celebrity", "0", new ProgressSubscriber<ConsultingModel>(new SubscriberOnNextListener<ConsultingModel>() {
                @Override
                public void onNext(ConsultingModel o) {
                    dialog.dismiss();
                    Ts.showLongTime("发表成功");
                    pageNumber = 1;
                    appendListView();
                }
            }, CelebirtyDetailActivity.this));


        });
    }


    /**
     * Must run after the adapter and check boxes are created, because the response writes to them.
     */
    private void initData() {
        id = getIntent().getStringExtra("id");
        CelebrityApi.getInstance().celebirtyDetail(new ProgressSubscriber<>(new SubscriberOnNextListener<BaseDetailBean<CelebirtyDetailBean>>() {
            @Override
            public void onNext(BaseDetailBean<CelebirtyDetailBean> bean) {
                modelV2BaseDetailBean = bean;
                setTitle(bean.getTitle());
                tvCommentCount.setText(bean.getCommentNum() + "");

                //设置关注与收藏
                cbAttention.setChecked(bean.isAttention());
                cbFavorite.setChecked(bean.isFavorite());

                adapter.setComments(bean.getComments());
                adapter.setSimilars(bean.getSimilar());
                adapter.setContentUrl(bean.getUrl());
                // Exactly 10 comments is treated as a full page, so more may exist. Any other
                // count turns paging off; for example, 7 comments means scrolling to the bottom
                // loads nothing more.
                if (bean.getComments().size() == 10) {
                    adapter.setHasMore(true);
                } else {
                    adapter.setHasMore(false);
                }

                webView.loadUrl(bean.getUrl());
                adapter.notifyDataSetChanged();
            }
        }, this), id);
    }

    /**
     * Fetches comment page pageNumber for this id. Page 1 replaces the detail's comment list and
     * resets pageNumber to 2. Later pages append their results and advance pageNumber. Either way
     * the loading flag is cleared and the adapter is notified. Requires the detail to have been
     * loaded, since both branches use it.
     */
    final void appendListView() {

        Api.getInstance().commentList4Article(id, "celebrity", pageNumber, new ProgressSubscriber<>(new SubscriberOnNextListener<CommentResultModel>() {
            @Override
            public void onNext(CommentResultModel bean) {
                // hasMore is switched on for every response. Only a null body or null results on a
                // later page switch it off, so an empty but non-null page leaves it on.
                adapter.setHasMore(true);
                if (pageNumber == 1) {
                    // The fresh page-1 list replaces the detail's comments and is handed to the
                    // adapter again.
                    modelV2BaseDetailBean.setComments(bean.getResults());
                    adapter.setComments(modelV2BaseDetailBean.getComments());
                    pageNumber = 2;
                    adapter.setLoading(false);
                    adapter.notifyDataSetChanged();
                } else {
                    if (bean != null && bean.getResults() != null) {
                        // Appends to the detail's own comment list, so index lookups in the
                        // item-click handler see the new comments.
                        modelV2BaseDetailBean.getComments().addAll(bean.getResults());
                        pageNumber++;
                    } else if (pageNumber >= 2) {
                        adapter.setHasMore(false);
                    }
                    // The loading flag is also cleared here, on the later-page branch.
                    adapter.setLoading(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            if (modelV2BaseDetailBean == null) return true;
            // Does nothing until the detail has loaded. The share uses the detail's title and
            // cover image, plus a page URL built from the id.
            ShareUtils.showShare(this, modelV2BaseDetailBean.getTitle(), "——美丽村镇", modelV2BaseDetailBean.getCompleteImg(), "http://www.village-portal.example/celebrity/" + id + ".html?isApp=false");
        } else {
            // Any other menu item closes the screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
