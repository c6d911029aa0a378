/*
 * Plays one video in a player above a three-tab pager of introduction, comments and cooperation,
 * and can read the video's description aloud. onCreate reads the id from the intent, builds the
 * pages and requests the detail. On success it sets up and starts the player and passes the model
 * to the first two pages. Speech needs two events: the player reports playing, and the
 * introduction page posts its text to handler while the model's voice flag is on. onPause stops
 * speech and releases videos; onDestroy cancels the request and frees the speech controller.
 */
package com.brabenia.associationassistant.ui.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.StringUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.model.VideoDetailModel;
import com.brabenia.associationassistant.ui.travel.AmapTTSController;
import com.brabenia.associationassistant.view.JFTJzvdStd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 视频详情 V2 版本
 */
public class VideoDetailV2Activity extends AppCompatActivity {

    @BindView(R.id.custom_videoplayer)
    JFTJzvdStd jzVideoPlayerStandard;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    private String imagepath;
    private String id;
    private VideoContentPagerAdapgter adapgter;
    private AmapTTSController amapTTSController;
    private VideoDetailModel videoBean;
    private Subscription detailSubscription;
    /**
     * Set once page text has arrived for a video with voice on; together with isPlaying it gates
     * playDeatilText.
     */
    private boolean isDetailOk = false;
    private boolean isPlaying = false;
    //视频描述
    String videoDetailStr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The pages are made afresh below and handed the video, so the old ones are not restored.
        super.onCreate(null);
        setContentView(R.layout.activity_video_detail_v2);
        ButterKnife.bind(this);

        imagepath = getIntent().getStringExtra("completeImg");
        id = getIntent().getStringExtra("id");

        backBtn.setOnClickListener(v -> finish());
        jzVideoPlayerStandard.setStatusListener(new JFTJzvdStd.StatusListener() {
            @Override
            public void playing() {
                // Recorded first, so text that arrives later can still start speech.
                isPlaying = true;
                playDeatilText();
            }

            @Override
            public void pause() {

            }

            @Override
            public void end() {

            }
        });
        /**
         *  语音相关
         */
        amapTTSController = AmapTTSController.getInstance(App.getContext());
        amapTTSController.init();

        /**
         * view pager
         */
        List<Fragment> fragments = new ArrayList<>();
        List<String> listTitles = new ArrayList<>();

        VideoDetailFragment detailFragment = new VideoDetailFragment();
        // Set before the pager creates the page, since the fragment builds its URLs from it.
        detailFragment.videoId = id;
        fragments.add(detailFragment);
        listTitles.add("介绍");

        VideoCommentFragment commentFragment = new VideoCommentFragment();
        commentFragment.videoId = id;
        fragments.add(commentFragment);
        listTitles.add("评论");


        // This page gets no id and no model.
        VideolgGeneralizeFragment generalizeFragment = new VideolgGeneralizeFragment();
        fragments.add(generalizeFragment);
        listTitles.add("合作");

        adapgter = new VideoContentPagerAdapgter(getSupportFragmentManager(), fragments, listTitles);
        mViewPager.setAdapter(adapgter);
        mViewPager.setSaveEnabled(false); // its saved state would name the old pages
        mTabLayout.setupWithViewPager(mViewPager);

        // On failure only a toast with the error message is shown, and the pages keep a null
        // model.
        detailSubscription = VideoApi.getInstance().videoDetailV2(id).subscribe(t -> {
            videoBean = t;
            // Appends the id as a query; e.g. path .../v.mp4 with id 42 gives .../v.mp4?42.
            jzVideoPlayerStandard.setUp(t.getCompletePath() + "?" + id, null, Jzvd.SCREEN_WINDOW_NORMAL);
            BitmapTools.display(jzVideoPlayerStandard.thumbImageView, t.getCompleteImg());
            // Each page either fills its views now or keeps the model until its views exist.
            detailFragment.setVideoBean(t);
            commentFragment.setVideoBean(t);
            jzVideoPlayerStandard.startVideo();
        }, e -> Ts.showShortTime(e.getLocalizedMessage()));
    }

    @Override
    public void onBackPressed() {
        // When the player handles back itself, e.g. by leaving full screen, the activity stays
        // open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech and playback both stop whenever the screen is paused.
        amapTTSController.stopSpeaking();
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps a late detail callback from touching the player and pages after destruction.
        detailSubscription.unsubscribe();
        amapTTSController.stopSpeaking();
        amapTTSController.destroy();
    }

    /**
     * Serves the fixed page list; titles are read at the same position, so both lists must have
     * the same length.
     */
    static class VideoContentPagerAdapgter extends FragmentStatePagerAdapter {

        List<Fragment> fragments;
        List<String> list = new ArrayList<>();

        public VideoContentPagerAdapgter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> list) {
            super(fm);
            this.fragments = fragments;
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the pages only.
            return fragments.size();
        }
    }

    /**
     * Created with the activity on the main thread, so text from the JavaScript bridge is handled
     * there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Drops the text when the detail has not loaded yet or voice is off; a later page load
            // can post it again.
            if (videoBean == null || !videoBean.isVoicePlaying()) {
                return;
            }
            isDetailOk = true;
            videoDetailStr = msg.getData().getString("videoDetail");
            playDeatilText();
        }
    };

    /**
     * Called by both triggers; speech starts on whichever call finds the other condition already
     * met.
     */
    private void playDeatilText() {

        if (isDetailOk && isPlaying) {
            amapTTSController.onGetNavigationText(videoDetailStr);
            StringUtils.stringSpilt(videoDetailStr, 1000);
        }
    }
}
