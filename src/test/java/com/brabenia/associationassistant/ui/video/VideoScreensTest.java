package com.brabenia.associationassistant.ui.video;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.ui.myvideo.VideoActivity;
import com.brabenia.associationassistant.ui.myvideo.VideoCategorySelectActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * The video screens against the stand-in server: the video list and its tap into the detail, the
 * detail's data and its 合作 tab's picture, the user's own videos, and the category picker's result reaching the upload form.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    @After
    public void logout() {
        UserModel.getInstant().clear();
    }

    /** Taps the list's row at position and returns the detail the tap opened. */
    private static Intent tapRow(Activity activity, ListView list, int position) {
        shadowOf(list).performItemClick(position);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailV2Activity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void videoListShowsTheServersVideosAndOpensOne() throws InterruptedException {
        StandInServer.shared().reset();
        VideosActivity activity = Robolectric.buildActivity(VideosActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 3);
        VideoModel first = (VideoModel) list.getItemAtPosition(0);
        assertEquals("龙坞采茶", first.getTitle());
        Intent next = tapRow(activity, list, 0);
        assertEquals("vd3", next.getStringExtra("id"));
        assertEquals(first.getCompleteImg(), next.getStringExtra("completeImg"));
    }

    @Test
    public void detailShowsTheVideo() throws InterruptedException {
        StandInServer.shared().reset();
        Intent intent = new Intent().putExtra("id", "vd1").putExtra("completeImg", "img");
        VideoDetailV2Activity activity = Robolectric.buildActivity(VideoDetailV2Activity.class, intent).setup().get();
        VideoDetailFragment detail = (VideoDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> "南村镇航拍".contentEquals(detail.tvName.getText()));
        assertEquals("101次播放", detail.tvPlayerCount.getText().toString());
        assertEquals("编辑部", detail.tvAuther.getText().toString());

        activity.mViewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ImageView) activity.findViewById(R.id.iv_content)).getDrawable() != null
                && activity.findViewById(R.id.iv_content).getHeight() > 0);
    }

    @Test
    public void myVideosListTheUsersVideosAndOpenOne() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        VideoModel mine = new VideoModel();
        mine.setTitle("我的航拍");
        mine.setPath("video/v1.mp4");
        AtomicBoolean saved = new AtomicBoolean();
        Api.getInstance().upVideo(new BaseSubscriber<VideoModel>() {
            @Override
            public void onNext(VideoModel v) {
                saved.set(true);
            }
        }, mine);
        await(saved::get);
        String id = StandInServer.shared().records("videos").get(3).get("id").getAsString();

        MineVideoListActivity activity = Robolectric.buildActivity(MineVideoListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() > 1);
        assertEquals(2, list.getAdapter().getCount()); // the video and the footer
        assertEquals("我的航拍", ((VideoModel) list.getItemAtPosition(0)).getTitle());
        assertEquals(id, tapRow(activity, list, 0).getStringExtra("id"));
    }

    @Test
    public void categoryPickerReturnsTheTappedCategoryToTheUploadForm() throws InterruptedException {
        StandInServer.shared().reset();
        VideoActivity form = Robolectric.buildActivity(VideoActivity.class).setup().get();
        TextView category = form.findViewById(R.id.tv_video_category);
        category.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(VideoCategorySelectActivity.class.getName(), pick.getComponent().getClassName());

        VideoCategorySelectActivity activity = Robolectric.buildActivity(VideoCategorySelectActivity.class, pick).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("乡村美食", ((TextView) list.getChildAt(1)).getText().toString());
        shadowOf(list).performItemClick(1);
        ShadowActivity result = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("v2", result.getResultIntent().getStringExtra("id"));
        assertEquals("乡村美食", result.getResultIntent().getStringExtra("name"));
        shadowOf(form).receiveResult(pick, result.getResultCode(), result.getResultIntent());
        assertEquals("乡村美食", category.getText().toString());
    }
}
