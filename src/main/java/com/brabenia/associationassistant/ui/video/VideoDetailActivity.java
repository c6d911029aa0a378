/*
 * Plays one video and lists its similar videos and comments beneath it, with controls to follow
 * the publisher, favorite, share and post a comment. onCreate binds the views, reads the id,
 * title, thumbnail and hit count from the launching intent, and installs a header and an adapter.
 * initData then fetches the detail, which fills the adapter, updates counters and toggle states,
 * and starts playback. Later comment pages are appended by the list's load-more callback, and
 * videoBean gates sharing and following until the detail arrives.
 */
package com.brabenia.associationassistant.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ItemArticleCommentBinding;
import com.brabenia.associationassistant.model.CommentResultModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;
import com.brabenia.associationassistant.ui.comment.showComment.CommentDetail4ArticleActivity;
import com.brabenia.associationassistant.ui.consulting.ConsultingModel;
import com.brabenia.associationassistant.view.JFTJzvdStd;
import com.brabenia.associationassistant.view.view.BottomDialog;
import com.brabenia.associationassistant.view.view.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.rl_header)
    RelativeLayout videoHeaderView;
    @BindView(R.id.custom_videoplayer)
    JFTJzvdStd mJCVideoPlayerStandard;
    @BindView(R.id.listview)
    LoadMoreListView mListview;
    /**
     * Thumbnail URL from the launching intent, shown on the player before the video loads.
     */
    String imagepath;
    /**
     * Video id from the intent, used for comment paging, favoriting, posting comments and the play
     * URL query; videoId1 holds the same extra for the detail request and the share link.
     */
    String id;
    private String videoId1;
    TextView player_count_tv;

    MyAdapter myAdapter;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.tvReply)
    TextView tvReply;
    @BindView(R.id.textview_comment_count)
    TextView textviewCommentCount;
    @BindView(R.id.checkbox_attention)
    ImageButton checkboxAttention;
    @BindView(R.id.checkbox_favorite)
    CheckBox checkboxFavorite;
    /**
     * Null until the detail request succeeds; share and follow taps return early while it is null.
     */
    VideoDetailModel videoBean;
    TextView share_btn;
    private BottomDialog dialog;
    /**
     * Next comment page to request. It starts at 2 because the first batch of comments arrives
     * with the detail response, and it grows by one after each page whose results are not null.
     */
    int pageNumber = 2;

    View headerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);
        imagepath = getIntent().getStringExtra("completeImg");
        id = getIntent().getStringExtra("id");
        // Each load-more request fetches this video's comments at pageNumber and appends them; a
        // null response or null result list marks the list as having no more data.
        mListview.setOnLoadMoreListViewListener(new LoadMoreListView.OnLoadMoreListViewListener() {
            @Override
            public void onLoadMore() {
                Api.getInstance().commentList4Article(id, "video", pageNumber, new ProgressSubscriber<CommentResultModel>(new SubscriberOnNextListener<CommentResultModel>() {
                    @Override
                    public void onNext(CommentResultModel commentResultModel) {
                        if(commentResultModel != null && commentResultModel.getResults() != null){
                            myAdapter.addCommentList(commentResultModel.getResults());
                            pageNumber++;
                            mListview.doneMore();
                        }else {
                            mListview.noMoreData();
                            // The message appears only if at least one extra page was loaded
                            // earlier, so a video whose comments all came with the detail ends
                            // silently.
                            if (pageNumber > 2) {
                                Ts.showLongTime("所有评论已经加载完成");
                            }
                        }
                    }
                }, VideoDetailActivity.this));
            }
        });

        BitmapTools.display(mJCVideoPlayerStandard.thumbImageView, imagepath);
        headerView = View.inflate(this, R.layout.header_video_detail, null);
        // The header holds the title, play count and share button, and it is added before
        // setAdapter. From then on, list positions are one higher than the adapter's.
        mListview.addHeaderView(headerView);
        mListview.setOnItemClickListener(this);
        // Starts with empty lists so getCount works before the detail arrives; with no data it
        // reports two rows, the divider and the empty-comments placeholder.
        myAdapter = new MyAdapter(this, new ArrayList<>(0), new ArrayList<>(0));
        mListview.setAdapter(myAdapter);
        videoId1 = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        // A missing hits extra yields -1, which is shown as the play count until the detail
        // response replaces it.
        int hits = getIntent().getIntExtra("hits", -1);


        ((TextView) headerView.findViewById(R.id.title_tv)).setText(title);
        player_count_tv = headerView.findViewById(R.id.player_count_tv);
        player_count_tv.setText(hits + "次播放");
        share_btn = headerView.findViewById(R.id.share_btn);
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs the cover image from the detail response, so taps before it loads
                // do nothing.
                if (videoBean == null) {
                    return;
                }
                ShareUtils.shareVideo(VideoDetailActivity.this,title,"",videoBean.getCompleteImg(),"http://www.video-portal.example/video/" + videoId1 + ".html?isApp=false");
            }
        });

        initData();
    }

    /**
     * Requests the video detail and, on success, stores it in videoBean and refreshes the adapter
     * with its comments and similar videos. It then sets the comment count, follow icon, favorite
     * state and play count, loads the stream, and clicks the start button so playback begins
     * without a tap. It also installs the follow button's listener, which works from the stored
     * videoBean.
     */
    private void initData() {
        VideoApi.getInstance().videoDetail(videoId1, new ProgressSubscriber<VideoDetailModel>(new SubscriberOnNextListener<VideoDetailModel>() {
            @Override
            public void onNext(VideoDetailModel videoBean1) {
                videoBean = videoBean1;
                mListview.doneMore();
                myAdapter.refresh(videoBean1.getComments(), videoBean1.getSimilar());
                textviewCommentCount.setText(videoBean.getCommentNum() + "");

                checkboxAttention.setImageResource(videoBean.isAttention() ? R.drawable.attention_done : R.drawable.attention_undo);
                checkboxFavorite.setChecked(videoBean.isFavorite());
                player_count_tv.setText(videoBean1.getHits() + "次播放");
                // The play URL is the detail's completePath with the intent's id appended as a
                // query string, for example path?42 for id 42.
                mJCVideoPlayerStandard.setUp(videoBean1.getCompletePath() + "?" + id
                        , null, Jzvd.SCREEN_WINDOW_NORMAL);
                mJCVideoPlayerStandard.startButton.performClick();
            }
        }, this));

        // Each tap checks login, then uses the cached isAttention flag to choose cancel or add;
        // the flag and icon change only inside the request's onNext.
        checkboxAttention.setOnClickListener(view -> {
            if (!UserModel.getInstant().isLogin()) {
                Ts.showLongTime("请先登录");
                return;
            }
            if (videoBean == null) {
                return;
            }
            if (videoBean.isAttention()) {
                Api.getInstance().attentionCancelAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Ts.showShortTime("取消关注");
                        videoBean.setAttention(false);
                        checkboxAttention.setImageResource(videoBean.isAttention() ? R.drawable.attention_done : R.drawable.attention_undo);
                    }

                }, this));
            } else {
                Api.getInstance().attentionAddAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object commentRJsonBean) {
                        Ts.showShortTime("关注成功");
                        videoBean.setAttention(true);
                        checkboxAttention.setImageResource(videoBean.isAttention() ? R.drawable.attention_done : R.drawable.attention_undo);
                    }
                }, this));
            }


        });


    }

    /**
     * Resolves the tapped row through the list's own adapter. Type 0 rows open another video and
     * type 2 rows open a comment's detail, while the header and the divider row match neither
     * check.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


        // The list has a header view, so types are read from the wrapping adapter
        switch (adapterView.getAdapter().getItemViewType(i)) {
            case 0:
                // A type 0 row is a similar video; its fields are passed as extras, with the title
                // used for both title and subTitle.
                VideoSingleDetailModel item = (VideoSingleDetailModel) adapterView.getAdapter().getItem(i);
                if (item == null) {
                    return;
                }
                Intent intent = new Intent(this, VideoDetailV2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", item.getId());
                intent.putExtra("title", item.getTitle());
                intent.putExtra("subTitle", item.getTitle());
                intent.putExtra("hits", item.getHits());
                intent.putExtra("completePath", item.getCompletePath());
                intent.putExtra("imgUrl", item.getCompleteImg());
                startActivity(intent);
                break;
        }


        if (adapterView.getAdapter().getItemViewType(i) == 2) {
            // Type 2 also covers the empty-comments placeholder, whose item is null, so the null
            // check keeps that row from opening anything.
            CommentSingleBean item = (CommentSingleBean) adapterView.getAdapter().getItem(i);
            if (item == null) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), CommentDetail4ArticleActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("userId", item.getUserId());
            intent.putExtra("coverpicture", item.getCompleteImg());

            intent.putExtra("name", item.getUserName());
            intent.putExtra("message", item.getMessage());
            intent.putExtra("modifydate", item.getModifyDate());

            startActivity(intent);

        }

    }

    /**
     * Bound to the root view, so a click that reaches the window's root closes the screen.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player when the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @OnClick({R.id.back_btn, R.id.textview_comment_count, R.id.checkbox_favorite, R.id.tvReply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.textview_comment_count:

                break;
            // By the time this runs the checkbox has already toggled, so isChecked is the state
            // the user asked for: checked sends an add request, unchecked a cancel. A logged-out
            // user gets the box forced back to unchecked.
            case R.id.checkbox_favorite:
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showLongTime("请先登录");
                    checkboxFavorite.setChecked(false);
                    return;
                }
                if (checkboxFavorite.isChecked()) {
                    Api.getInstance().favortie(id, "video", new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object s) {
                            checkboxFavorite.setChecked(true);
                            Ts.showShortTime("收藏成功");
                        }
                    }, this));
                } else {
                    Api.getInstance().favortieCancle(id, "video", new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object s) {
                            checkboxFavorite.setChecked(false);
                            Ts.showShortTime("取消收藏");
                        }
                    }, this));
                }
                break;
            case R.id.tvReply:
                // Opens a bottom sheet for writing a comment only after the login check passes.
                // The sheet stays open on outside taps and is kept in dialog so its own buttons
                // can dismiss it.
                if (!UserModel.getInstant().isLoginShowDialog(this)) {
                    return;
                }
                dialog = BottomDialog.create(getSupportFragmentManager())
                        .setLayoutRes(R.layout.dialog_comment_view)
                        .setViewListener(new BottomDialog.ViewListener() {
                            @Override
                            public void bindView(View v) {
                                initBootDialogView(v);
                            }
                        })
                        .setDimAmount(0.6f)
                        .setCancelOutside(false)
                        .setTag("comment")
                        .show();
                break;
        }
    }

    /**
     * Sets up the comment sheet. Close dismisses it, and the send button is enabled and restyled
     * only while the text is non-empty. The keyboard is shown once the field is laid out, and send
     * posts the text for this video, then dismisses the sheet on success.
     */
    private void initBootDialogView(View view) {
        EditText mEditText = view.findViewById(R.id.edit_text);
        final TextView mButton = view.findViewById(R.id.comment_btn);
        TextView mCloseBtn = view.findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(v -> dialog.dismiss());

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit that leaves the field empty disables sending and restores the idle
                // background.
                if (TextUtils.isEmpty(editable.toString())) {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn);
                    mButton.setEnabled(false);
                } else {
                    mButton.setBackgroundResource(R.drawable.dialog_send_btn_pressed);
                    mButton.setEnabled(true);
                }
            }
        });

        // Posting defers the keyboard request until the field is attached and laid out in the
        // window.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEditText, 0);
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showLongTime("请先登录");
                    return;
                }
                // The comment is sent with this video's id and type; the list is not refreshed
                // here.
                Api.getInstance().saveComment(mEditText.getText().toString(), id, "video", "0", new ProgressSubscriber<ConsultingModel>(new SubscriberOnNextListener<ConsultingModel>() {
                    @Override
                    public void onNext(ConsultingModel consultingModel) {
                        dialog.dismiss();
                        Ts.showLongTime("发表成功");
                    }
                }, VideoDetailActivity.this));
            }
        });
    }


    public void showPopowindow() {

    }

    /**
     * Backs the list with three row kinds in this order: similar videos, one divider row, then
     * comments, or a single placeholder when there are none.
     */
    class MyAdapter extends BaseAdapter {
        private List<CommentSingleBean> commentsBeanList;
        private List<VideoSingleDetailModel> similarBeenList;
        private LayoutInflater mInflater;
        /**
         * Reassigned on every comment row, because comment rows are inflated fresh each time
         * rather than recycled.
         */
        ItemArticleCommentBinding itemCommentBinding;


        public MyAdapter(Context context, List<CommentSingleBean> commentsBeanList, List<VideoSingleDetailModel> similarBeanList) {
            this.commentsBeanList = commentsBeanList;
            this.similarBeenList = similarBeanList;
            //创建视图容器并设置上下文
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Replaces both lists with the ones given; later load-more pages are appended to the new
         * comment list.
         */
        public void refresh(List<CommentSingleBean> commentsBeanList, List<VideoSingleDetailModel> similarBeanList) {
            this.commentsBeanList = commentsBeanList;
            this.similarBeenList = similarBeanList;
            this.notifyDataSetChanged();
        }

        /**
         * Appends to the current comment list in place, so that list must accept additions.
         */
        public void addCommentList(List<CommentSingleBean> commentBeanList) {
            this.commentsBeanList.addAll(commentBeanList);
            this.notifyDataSetChanged();
        }

        @Override
        public int getViewTypeCount() {
            // Must match the three values getItemViewType returns, so the list only hands a row a
            // recycled view of its own kind.
            return 3;
        }

        @Override
        public int getCount() {
            // With 3 similar videos and 2 comments this is 2 + 1 + 3 = 6. With no comments, one
            // placeholder row is still counted, giving 1 + 1 + 3 = 5.
            return (commentsBeanList.size() == 0 ? 1 : commentsBeanList.size()) + 1 + similarBeenList.size();
        }

        @Override
        public Object getItem(int position) {
            // 先返回similarBeenList数据
            if (position < similarBeenList.size()) {
                if (similarBeenList.size() == 0) return null;
                return similarBeenList.get(position);
            }
            // 分割线
            if (position == similarBeenList.size()) return null;

            // Past the divider with no comments, the position is the placeholder and has no item.
            if (commentsBeanList.size() == 0) return null;
            // 返回commentBeanList数据
            return commentsBeanList.get(position - 1 - similarBeenList.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public int getItemViewType(int position) {
            if (position < similarBeenList.size()) return 0;
            if (position == similarBeenList.size()) return 1;
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Only video rows reuse convertView; since recycling is split by view type, a recycled
            // view here carries a ViewHolder tag.
            if (getItemViewType(position) == 0) {
                if (convertView != null) {
                    holder = (ViewHolder) convertView.getTag();
                } else {
                    convertView = mInflater.inflate(R.layout.item_video, parent, false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                }
                VideoSingleDetailModel item = (VideoSingleDetailModel) getItem(position);
                holder.titleTv.setText(item.getTitle());
                holder.authorTv.setText(item.getAuthor());
                holder.timeTv.setText(RelativeDateFormat.format(item.getModifyDate()));
                BitmapTools.display(holder.iconIv, item.getCompleteImg());
                return convertView;
            } else if (getItemViewType(position) == 1) {
                return mInflater.inflate(R.layout.item_hot_text, parent, false);
            } else {
                // A type 2 position with no comments is the single placeholder row.
                if (commentsBeanList.size() == 0) {
                    return mInflater.inflate(R.layout.item_empty_data, parent, false);
                }
                // The binding is stored as the root's tag, and the comment model is handed to the
                // layout's data binding to fill the row.
                itemCommentBinding = DataBindingUtil.inflate(mInflater, R.layout.item_article_comment, parent, false);
                itemCommentBinding.getRoot().setTag(itemCommentBinding);
                CommentSingleBean item = (CommentSingleBean) getItem(position);
                itemCommentBinding.setModel(item);

                return itemCommentBinding.getRoot();
            }

        }

    }

    /**
     * Caches the four views of a similar-video row; ButterKnife.bind fills them by id through the
     * matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.author_tv)
        TextView authorTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.icon_iv)
        ImageView iconIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
