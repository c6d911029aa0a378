/*
 * Shows the introduction page of one video: its title, play count, time and author, like, follow
 * and favourite toggles, and a web view with the video's content page. The host sets videoId
 * before the view exists and later passes the detail model through setVideoBean. If the views are
 * bound, setVideoBean fills them at once; otherwise initUI replays it at its end. Each toggle
 * calls the server through Api and changes the model and its widget only in the success callback.
 * After each page load, the page's body text is sent through a JavaScript bridge to the hosting
 * activity's handler for speech.
 */
package com.brabenia.associationassistant.ui.video;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.RelativeDateFormat;
import com.brabenia.associationassistant.base.utils.StringUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 *  视频详情
 */
public class VideoDetailFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_player_count)
    TextView tvPlayerCount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Follow toggle; its checked state mirrors videoBean.isAttention().
     */
    @BindView(R.id.tv_attention)
    CheckBox tvAttention;
    @BindView(R.id.tv_favorties)
    CheckBox tvFavorties;
    @BindView(R.id.webview)
    WebView webview;
    /**
     * Like button; it uses the selected state, not checked, to mean the user has already liked.
     */
    @BindView(R.id.tv_like)
    CheckBox cbLikeCB;
    @BindView(R.id.tv_auther)
    TextView tvAuther;

    private WebSettings mWebSettings;


    /**
     * Detail model from the host; null until the detail request succeeds, so every listener checks
     * it before use.
     */
    private VideoDetailModel videoBean;

    /**
     * Stores the model. When the views are bound, it also copies the model's fields into them and
     * reloads the content page for videoId.
     */
    public void setVideoBean(VideoDetailModel videoBean) {
        this.videoBean = videoBean;
        // The detail can arrive before the pager has made this view; initUI then shows it.
        if (tvName == null) return;
        tvName.setText(videoBean.getTitle());
        if (videoBean.isEssence()) {
            Drawable drawable = getResources().getDrawable(R.drawable.assets_ic_video_essence);
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvName.setCompoundDrawablePadding(10);
        }
        // Selected means liking is not allowed, which the like listener reads as already liked.
        cbLikeCB.setSelected(!videoBean.isAllowUp());
        cbLikeCB.setText(videoBean.getUpTimes() + " 赞");
        tvPlayerCount.setText(videoBean.getHits() + "次播放");
        tvTime.setText(RelativeDateFormat.format(videoBean.getCreateDate()));
        tvAttention.setChecked(videoBean.isAttention());
        tvFavorties.setChecked(videoBean.isFavorite());
        tvAuther.setText(videoBean.getAuthor());
        // The address comes from videoId, not from the model, so videoId must be set first; e.g.
        // id 42 gives .../video/content/42.html?isApp=false.
        webview.loadUrl("http://www.video-portal.example/video/content/" + videoId + ".html?isApp=false");
    }

    /**
     * Set by the host right after construction and before the view exists; used by the page, share
     * and favourite requests.
     */
    public String videoId;


    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated, bound and wired once and cached in rootView, so later calls return
        // the same view with its listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_video_detail, container, false);
            ButterKnife.bind(this, rootView);

            mWebSettings = webview.getSettings();
            // JavaScript must be on for the bridge call injected in onPageFinished to run.
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setSupportZoom(true);
            mWebSettings.setBuiltInZoomControls(true);
            mWebSettings.setUseWideViewPort(true);    //将图片调整到适合webview的大小
            mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

            // Exposes showSource and showDescription to page scripts as window.java_obj. The cast
            // means the host must be VideoDetailV2Activity; any other host throws
            // ClassCastException.
            webview.addJavascriptInterface(new InJavaScriptLocalObj((VideoDetailV2Activity) getActivity()), "java_obj");

            webview.setWebViewClient(new WebViewClient() {


                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs after every finished load, including the second load from setVideoBean,
                    // so the activity may receive the text more than once.
                    super.onPageFinished(view, url);
                    // 把页面 body 的内容交给本地 java 接口
                    view.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('body')[0].innerHTML);");
                }

            });
            // Reading and changing the favourite needs a login; without one only a toast is shown.
            tvFavorties.setOnClickListener(v -> {
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showShortTime("请先登录");
                    return;
                }
                if (videoBean == null) return;
                // A CheckBox flips itself on click, so this puts it back to the stored state until
                // the server confirms; e.g. stored false, the click shows true, and this resets it
                // to false.
                tvFavorties.setChecked(videoBean.isFavorite());
                if (videoBean.isFavorite()) {
                    // Cancelling uses type "video"; on success both the model and the box become
                    // false.
                    Api.getInstance().favortieCancle(videoId, "video", new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Ts.showShortTime("取消收藏！");
                            videoBean.setFavorite(false);
                            tvFavorties.setChecked(false);
                        }
                    }, getActivity()));
                } else {
                    Api.getInstance().favortieVideo(videoId, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Ts.showShortTime("收藏成功！");
                            videoBean.setFavorite(true);
                            tvFavorties.setChecked(true);
                        }
                    }, getActivity()));
                }
            });
            // Shares the title as both heading and text, with the cover image and the public video
            // page, not the content page shown in the web view.
            tvShare.setOnClickListener(v -> { if (videoBean != null) ShareUtils.shareVideo(getActivity(),
                    videoBean.getTitle(),
                    videoBean.getTitle(),
                    videoBean.getCompleteImg(),
                    "http://www.video-portal.example/video/" + videoId + ".html?isApp=false"
            );
            });
            // A selected button only shows a toast. Otherwise typeUpTimes is sent for the model id
            // with type VIDEO. On success the count rises by one locally, e.g. 7 becomes 8, and
            // the button is selected so the next tap is refused.
            cbLikeCB.setOnClickListener(v -> {
                if (videoBean == null) return;
                if (cbLikeCB.isSelected()) {
                    Ts.showShortTime("您已经点赞过了");
                } else {
                    Api.getInstance().typeUpTimes(new ProgressSubscriber<>(o -> {
                        videoBean.setUpTimes(videoBean.getUpTimes() + 1);
                        cbLikeCB.setText(videoBean.getUpTimes() + "赞");
                        cbLikeCB.setSelected(true);
                    }, getActivity()), videoBean.getId(), "VIDEO");
                }
            });
            tvAttention.setOnClickListener(v -> {
                // 关注
                if (!UserModel.getInstant().isLogin()) {
                    Ts.showLongTime("请先登录");
                    return;
                }
                if (videoBean == null) return;
                // Same revert as the favourite box: the stored follow state stays until the add or
                // cancel call succeeds, and both calls target the model's releaseId and aimType.
                tvAttention.setChecked(videoBean.isAttention());
                if (videoBean.isAttention()) {
                    Api.getInstance().attentionCancelAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Ts.showShortTime("取消关注");
                            videoBean.setAttention(false);
                            tvAttention.setChecked(false);
                        }
                    }, getActivity()));
                } else {
                    Api.getInstance().attentionAddAction(videoBean.getReleaseId(), videoBean.getAimType(), new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Ts.showShortTime("关注成功");
                            videoBean.setAttention(true);
                            tvAttention.setChecked(true);
                        }
                    }, getActivity()));
                }
            });
            // Opens the React Native route UserDynamicForum for the author, passing releaseId as
            // id.
            tvAuther.setOnClickListener(v->{
                if (videoBean == null) return;
                Intent intent = new Intent(getActivity(), MyReactActivity.class);
                intent.putExtra("routerName", "UserDynamicForum");
                intent.putExtra("id",videoBean.getReleaseId());
                startActivity(intent);
            });
            // First load of the content page; videoId must already be set.
            webview.loadUrl("http://www.video-portal.example/video/content/" + videoId + ".html?isApp=false");
            // Replays a model that arrived before the views were bound.
            if (videoBean != null) setVideoBean(videoBean);
        }
        return rootView;
    }


    @Override
    public void initData() {

    }

    /**
     * 自己定义JS接口类
     *
     */
    public final class InJavaScriptLocalObj {

        /**
         * Host activity whose handler receives the page text.
         */
        VideoDetailV2Activity activity;

        public InJavaScriptLocalObj(VideoDetailV2Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showSource(String html) {
            // Tags are stripped so the handler gets text for speech rather than markup.
            html = StringUtils.delHTMLTag(html);//过滤标签
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("videoDetail", html);
            msg.setData(data);

            // The activity's handler runs handleMessage on its own looper thread, not on the
            // thread that called the bridge.
            activity.handler.sendMessage(msg);


            ML.e("showSource====>html=" + html);
        }

        @JavascriptInterface
        public void showDescription(String html) {
            html = StringUtils.delHTMLTag(html);//过滤标签
            ML.e("showDescription====>html=" + html);
        }
    }

}
