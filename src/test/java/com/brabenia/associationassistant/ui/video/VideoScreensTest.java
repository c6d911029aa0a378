/*
 * Exercises the video screens under Robolectric against the shared StandInServer, whose reset()
 * restores the seed data before each test that reads it. List and "my videos" taps go through
 * tapRow, which insists that every row opens VideoDetailV2Activity and hands back that intent for
 * its extras. Picker screens are never really run for the form: each test pops the started intent
 * with getNextStartedActivity and answers it with receiveResult, idling the main looper between
 * steps so that posted clicks and loads are processed. The upload test checks the server's fourth
 * videos record and the files behind it, byte for byte.
 */
package com.brabenia.associationassistant.ui.video;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.utils.QETag;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.ui.myvideo.VideoActivity;
import com.brabenia.associationassistant.ui.myvideo.VideoCategorySelectActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * The video screens against the stand-in server: the video list and its tap into the detail, the
 * detail's data (again after a turn) and its 合作 tab's picture, the user's own videos, the category picker's result
 * reaching the upload form, and the upload of a video with its cover.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {

    @After
    public void logout() {
        // Several tests sign in, so the user is cleared after each one.
        UserModel.getInstant().clear();
    }

    /** Taps the list's row at position and returns the detail the tap opened. */
    private static Intent tapRow(Activity activity, ListView list, int position) {
        // performItemClick fires the list's item listener, and getNextStartedActivity then takes
        // the intent that the listener started.
        shadowOf(list).performItemClick(position);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A tap that opened any other screen, or none (a null intent), fails here.
        assertEquals(VideoDetailV2Activity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void videoListShowsTheServersVideosAndOpensOne() throws InterruptedException {
        StandInServer.shared().reset();
        VideosActivity activity = Robolectric.buildActivity(VideosActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // Rows arrive asynchronously, so the test waits both for an adapter and for at least the
        // three seed videos.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 3);
        VideoModel first = (VideoModel) list.getItemAtPosition(0);
        assertEquals("龙坞采茶", first.getTitle());
        // The first row is expected to be vd3, and the tap must pass on both its id and its cover
        // address unchanged.
        Intent next = tapRow(activity, list, 0);
        assertEquals("vd3", next.getStringExtra("id"));
        assertEquals(first.getCompleteImg(), next.getStringExtra("completeImg"));
    }

    @Test
    public void detailShowsTheVideo() throws InterruptedException {
        StandInServer.shared().reset();
        // The id alone picks the video; completeImg is just a short value the screen receives.
        Intent intent = new Intent().putExtra("id", "vd1").putExtra("completeImg", "img");
        ActivityController<VideoDetailV2Activity> screen = Robolectric.buildActivity(VideoDetailV2Activity.class, intent).setup();
        VideoDetailV2Activity activity = screen.get();
        // The first fragment of the pager is the detail page, which holds the name, play count and
        // author views.
        VideoDetailFragment detail = (VideoDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // contentEquals compares the CharSequence from getText without converting it first.
        await(() -> "南村镇航拍".contentEquals(detail.tvName.getText()));
        assertEquals("101次播放", detail.tvPlayerCount.getText().toString());
        assertEquals("编辑部", detail.tvAuther.getText().toString());

        // turned: the page shown is handed the video again
        activity = screen.recreate().get();
        VideoDetailFragment shown = (VideoDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> "南村镇航拍".contentEquals(shown.tvName.getText()));

        // Item 2 is the 合作 tab. Idling lets the pager build that page and lay out its picture,
        // which must then have a drawable and a non-zero height.
        activity.mViewPager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ImageView) activity.findViewById(R.id.iv_content)).getDrawable() != null
                && activity.findViewById(R.id.iv_content).getHeight() > 0);

        // a video that is gone: the screen says so instead of crashing
        Robolectric.buildActivity(VideoDetailV2Activity.class, new Intent().putExtra("id", "gone")).setup();
        await(() -> "没有找到: gone".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myVideosListTheUsersVideosAndOpenOne() throws InterruptedException {
        StandInServer.shared().reset();
        // Signing in comes first so the upload below belongs to this user and appears in their own
        // list.
        login("13800000000", "123456");
        VideoModel mine = new VideoModel();
        mine.setTitle("我的航拍");
        mine.setPath("video/v1.mp4");
        AtomicBoolean saved = new AtomicBoolean();
        // The video is saved through Api directly, skipping the form, and onNext only flags that
        // the server answered.
        Api.getInstance().upVideo(new BaseSubscriber<VideoModel>() {
            @Override
            public void onNext(VideoModel v) {
                saved.set(true);
            }
        }, mine);
        await(saved::get);
        // The seed holds three videos, so the one just saved is the fourth record, and its id is
        // what the tap must carry.
        String id = StandInServer.shared().records("videos").get(3).get("id").getAsString();

        MineVideoListActivity activity = Robolectric.buildActivity(MineVideoListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The footer alone makes the count 1, so waiting for more than 1 means the videos have
        // loaded. Exactly 2 then shows that only this user's video is listed.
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
        // Idling runs the click handler, which starts the category picker.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(VideoCategorySelectActivity.class.getName(), pick.getComponent().getClassName());

        VideoCategorySelectActivity activity = Robolectric.buildActivity(VideoCategorySelectActivity.class, pick).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // The seed has exactly two categories, so the wait also checks the count.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Without measure and layout the ListView creates no child views, and getChildAt would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("乡村美食", ((TextView) list.getChildAt(1)).getText().toString());
        // Tapping row 1 should finish the picker with RESULT_OK, the category's id v2 and its
        // name.
        shadowOf(list).performItemClick(1);
        ShadowActivity result = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        assertEquals("v2", result.getResultIntent().getStringExtra("id"));
        assertEquals("乡村美食", result.getResultIntent().getStringExtra("name"));
        // Robolectric does not carry a result between activities, so it is fed to the form by
        // hand. The form should then show the name.
        shadowOf(form).receiveResult(pick, result.getResultCode(), result.getResultIntent());
        assertEquals("乡村美食", category.getText().toString());
    }

    @Test
    public void uploadSendsCoverAndVideoToTheServerAndListsTheVideo() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        login("13800000000", "123456");
        File video = File.createTempFile("clip", ".mp4");
        // Only a few bytes are written, and the uploaded copy is later compared with them byte for
        // byte.
        Files.write(video.toPath(), "ftypmp42 a small clip".getBytes());
        File cover = File.createTempFile("cover", ".jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // a noisy photo, well over the 100 KB a cover may take
            int[] noise = new Random(1).ints(400 * 400).map(c -> c | 0xff000000).toArray();
            Bitmap.createBitmap(noise, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The original bytes are kept to prove later that the picked file itself is not rewritten.
        byte[] photo = Files.readAllBytes(cover.toPath());
        // The form starts with the path and size of an already chosen video, as its intent extras.
        Intent start = new Intent().putExtra("path", video.getPath()).putExtra("size", video.length());
        VideoActivity form = Robolectric.buildActivity(VideoActivity.class, start).setup().get();

        // The cover button opens a dialog, and its negative button starts the activity whose
        // result is answered next.
        form.findViewById(R.id.select_video_image_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(cover.getPath());
        // The answer lists the cover's path under "data", as a picker would return it.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", picked));
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the cover is compressed
        // The area is answered the same way, with an id and a display name.
        form.findViewById(R.id.tv_video_area).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("areaId", "4028e40d562b15c401562b180e5207a3").putExtra("areaName", "番禺"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        form.findViewById(R.id.tv_video_category).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("id", "v2").putExtra("name", "乡村美食"));
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        ((EditText) form.findViewById(R.id.et_title)).setText("村口早市");
        ((EditText) form.findViewById(R.id.et_content)).setText("清晨的早市");
        form.findViewById(R.id.btn_video_upload).performClick();

        // The seed's three videos plus this upload make four records.
        await(() -> server.records("videos").size() == 4);
        JsonObject saved = server.records("videos").get(3);
        assertEquals("村口早市", saved.get("title").getAsString());
        assertEquals("v2", saved.get("categoryId").getAsString());
        assertEquals("4028e40d562b15c401562b180e5207a3", saved.get("areaId").getAsString());
        // both files arrived at the stand-in's upload host under the keys the video was saved with
        assertEquals(QETag.file(video.getPath()) + ".mp4", saved.get("path").getAsString());
        // Fetching server.url() plus that path must return the exact bytes written above.
        assertArrayEquals(Files.readAllBytes(video.toPath()), new URL(server.url() + saved.get("path").getAsString()).openStream().readAllBytes());
        // the picked photo stays as it was; its copy, compressed to 100 KB, is the cover sent
        assertArrayEquals(photo, Files.readAllBytes(cover.toPath()));
        // The cover sent must equal the compressed copy in the cache directory, which keeps the
        // photo's file name.
        byte[] sent = new URL(server.url() + saved.get("coverPicture").getAsString()).openStream().readAllBytes();
        assertArrayEquals(Files.readAllBytes(new File(form.getCacheDir(), cover.getName()).toPath()), sent);
        // Sizes are whole KB by integer division: the photo is over 100, and the cover sent is at
        // most 100.
        assertTrue(photo.length / 1024 > 100 && sent.length / 1024 <= 100);

        // The new video must also head the user's own list.
        MineVideoListActivity mine = Robolectric.buildActivity(MineVideoListActivity.class).setup().get();
        ListView list = mine.findViewById(R.id.list_view);
        await(() -> list.getAdapter().getCount() > 1);
        assertEquals("村口早市", ((VideoModel) list.getItemAtPosition(0)).getTitle());
    }
}
