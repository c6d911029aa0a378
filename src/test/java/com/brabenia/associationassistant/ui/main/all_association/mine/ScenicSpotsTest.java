/*
 * Walks ScenicUploadV2Activity through its helper screens: each one is built from the Intent the
 * upload recorded, acted on, and its result intent is then fed back with
 * shadowOf(upload).receiveResult, as the system would do on return. Steps must run in order,
 * because each start is popped with getNextStartedActivity and an unread start would be taken by
 * the next step. The photo dialog's negative button leads to a picker that answers with
 * EXTRA_SELECTED_PHOTOS, and its positive button to PruductPhotoListActivity. Posted spots are
 * read back from StandInServer.shared().records("scenicSpots"), and the @After method clears the
 * shared login.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.QETag;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleDetailEditTextActivity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import server.StandInServer;

/**
 * The user's scenic spots: uploading one (place from the map search, category, details, a cover)
 * reaches the server as a spot waiting for review; a tapped cover opens the preview, whose result
 * becomes the covers; "我的景点" lists the user's spots, opens one and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenicSpotsTest {

    @Test
    public void uploadPostsTheSpotBuiltFromMapCategoryAndDetails() throws Exception {
        StandInServer server = StandInServer.shared();
        server.reset();
        login("13800000000", "123456");
        // Both values are stored before the upload screen is built: the name fills the area field
        // and the id is posted with the spot.
        SPUtils.saveString("areaId", "4028e40d562b15c401562b180e5207a3");
        SPUtils.saveString("areaName", "番禺区");
        ScenicUploadV2Activity upload = Robolectric.buildActivity(ScenicUploadV2Activity.class).setup().get();
        assertEquals("番禺区", upload.getTvArea().getText().toString());

        // the first resume offers the map: the place found for "南村镇" fills name, address and coordinates
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the map screen start caused by the positive click go through before its
        // Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent toMap = shadowOf(upload).getNextStartedActivity();
        ScenicChooseMapLoactionActivity map = Robolectric.buildActivity(ScenicChooseMapLoactionActivity.class, toMap).setup().get();
        EditText keyword = map.findViewById(R.id.et_keyword);
        keyword.setText("南村镇");
        // IME_ACTION_SEARCH runs the keyword search as the keyboard's search key would; the idle
        // after it lets the results fill the list.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) map.findViewById(R.id.list_view)).performItemClick(0);
        // receiveResult hands the map's result to the upload's onActivityResult with the request
        // code recorded for toMap; name and address then come from the chosen place.
        shadowOf(upload).receiveResult(toMap, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        assertEquals("南村镇", upload.getEtName().getText().toString());
        assertEquals("广东省广州市番禺区", upload.getEtAddress().getText().toString());

        // the category from the server's scenic categories
        upload.getTvCategory().performClick();
        Intent toCategory = shadowOf(upload).getNextStartedActivity();
        ScenicCategoryActivity category = Robolectric.buildActivity(ScenicCategoryActivity.class, toCategory).setup().get();
        ListView categories = category.findViewById(R.id.list_view);
        // Categories load from the server after setup, so the test waits for both rows.
        await(() -> categories.getAdapter().getCount() == 2);
        // the upload's default category (自然风光) is the server's
        assertEquals("2c92c2156097a9a0016097ac75a40000", ((ArticleCategoryBean) categories.getAdapter().getItem(0)).getId());
        // Row 1 is picked; the upload then shows 人文古迹, and the spot is later posted with
        // categoryId s2.
        shadowOf(categories).performItemClick(1);
        category.findViewById(R.id.commit_btn).performClick();
        shadowOf(upload).receiveResult(toCategory, Activity.RESULT_OK, shadowOf(category).getResultIntent());
        assertEquals("人文古迹", upload.getTvCategory().getText().toString());

        // the details: the placeholder row edited into a paragraph, then saved
        upload.findViewById(R.id.tv_detail).performClick();
        Intent toDetail = shadowOf(upload).getNextStartedActivity();
        ScenicDetailEditActivity detail = Robolectric.buildActivity(ScenicDetailEditActivity.class, toDetail).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        // The list is laid out tall enough that row 0 exists as a child view to search.
        rows.layout(0, 0, 480, 1600);
        // Row 0 is the placeholder; its edit button opens the text editor checked on the next
        // lines.
        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        Intent toText = shadowOf(detail).getNextStartedActivity();
        assertEquals(ArticleDetailEditTextActivity.class.getName(), toText.getComponent().getClassName());
        ArticleDetailEditTextActivity text = Robolectric.buildActivity(ArticleDetailEditTextActivity.class, toText).setup().get();
        text.getEtText().setText("古镇老街");
        // Clicking the menu item with id action_share sets the editor's result, which the next
        // line reads.
        shadowOf(text).clickMenuItem(R.id.action_share);
        // Trace: the text 古镇老街 goes back to the detail screen and is saved; the posted content is
        // <p>古镇老街</p><br>, so this paragraph is wrapped in p and followed by br.
        shadowOf(detail).receiveResult(toText, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        shadowOf(detail).clickMenuItem(R.id.action_save);
        shadowOf(upload).receiveResult(toDetail, Activity.RESULT_OK, shadowOf(detail).getResultIntent());

        // a cover from the local album
        File cover = File.createTempFile("cover", ".png");
        // The file only needs to exist with some content, because the final assertion works out
        // the expected cover name from it with QETag.file.
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        // Both permissions are granted before the add-photo click, so it can go on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BGASortableNinePhotoLayout photos = upload.findViewById(R.id.snpl_moment_add_photos);
        // The last child is clicked as the add tile, which comes after any photos already shown.
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toPicker = shadowOf(upload).getNextStartedActivity();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(cover.getPath());
        // The reply carries the temp file's path under EXTRA_SELECTED_PHOTOS, the key the upload
        // reads picked paths from.
        shadowOf(upload).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", picked));

        // On the upload screen this item commits: the cover is uploaded, the spot is posted, and
        // the screen finishes.
        shadowOf(upload).clickMenuItem(R.id.action_share);
        await(upload::isFinishing);
        List<JsonObject> spots = server.records("scenicSpots");
        // The newest record is the last one, so spots already on the server do not affect the
        // checks.
        JsonObject spot = spots.get(spots.size() - 1);
        assertEquals("南村镇", spot.get("name").getAsString());
        assertEquals("s2", spot.get("categoryId").getAsString());
        assertEquals("<p>古镇老街</p><br>", spot.get("content").getAsString());
        assertEquals("4028e40d562b15c401562b180e5207a3", spot.get("areaId").getAsString());
        // Latitude is compared as a double, within 1e-6.
        assertEquals(23.00311, spot.get("latitude").getAsDouble(), 1e-6);
        // u1 is the user id the server gives the login made above.
        assertEquals("u1", spot.get("userId").getAsString());
        // the cover went up to the file host and is posted under its uploaded name
        assertEquals(QETag.file(cover.getPath()), spot.get("coverPicture").getAsString());
    }

    @Test
    public void coverFromTheCloudAlbumJoinsThePhotos() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        ScenicUploadV2Activity upload = Robolectric.buildActivity(ScenicUploadV2Activity.class).setup().get();
        BGASortableNinePhotoLayout photos = upload.findViewById(R.id.snpl_moment_add_photos);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toAlbum = shadowOf(upload).getNextStartedActivity();
        assertEquals(PruductPhotoListActivity.class.getName(), toAlbum.getComponent().getClassName());
        assertEquals(4, toAlbum.getIntExtra("photoSize", 0));

        PruductPhotoListActivity album = Robolectric.buildActivity(PruductPhotoListActivity.class, toAlbum).setup().get();
        await(() -> album.listview.getAdapter().getItem(0) != null); // until the page comes, row 0 is the load-more footer
        // Once loaded, row 0 is the first photo of the page; selecting it and committing sets the
        // album's result.
        shadowOf(album.listview).performItemClick(0);
        album.findViewById(R.id.tv_commit).performClick();
        // lets the debounced commit re-enable clicks (a static flag of the view binder)
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(upload).receiveResult(toAlbum, Activity.RESULT_OK, shadowOf(album).getResultIntent());
        // The photo's relative path img/cover.png is joined to Const.FILE_URL before it becomes
        // the layout's data.
        assertEquals(List.of(Const.FILE_URL + "img/cover.png"), photos.getData());
    }

    @Test
    public void tappedCoverOpensThePreviewWhoseResultBecomesTheCovers() {
        // Neither a server reset nor a login is needed here, since picking and previewing are
        // local.
        ScenicUploadV2Activity upload = Robolectric.buildActivity(ScenicUploadV2Activity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        BGASortableNinePhotoLayout photos = upload.findViewById(R.id.snpl_moment_add_photos);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toPicker = shadowOf(upload).getNextStartedActivity();
        shadowOf(upload).receiveResult(toPicker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", new ArrayList<>(List.of("/a.png", "/b.png"))));

        // Child 1 is the second photo, /b.png; tapping a photo opens the preview, not the picker.
        photos.getChildAt(1).performClick();
        ShadowActivity.IntentForResult toPreview = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(BGAPhotoPickerPreviewActivity.class.getName(), toPreview.intent.getComponent().getClassName());
        // The preview is started for a result with request code 2, and it opens at the tapped
        // index, 1.
        assertEquals(2, toPreview.requestCode);
        assertEquals(1, toPreview.intent.getIntExtra("EXTRA_CURRENT_POSITION", -1));
        shadowOf(upload).receiveResult(toPreview.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", new ArrayList<>(List.of("/b.png"))));
        // The preview answers with /b.png only, and its result replaces the covers instead of
        // adding to them: two photos become one.
        assertEquals(List.of("/b.png"), photos.getData());
        assertEquals(List.of("/b.png"), upload.getUploadModel().getCoverPictures()); // what the commit uploads
    }

    @Test
    public void myListShowsTheUsersSpotsOpensAndDeletesOne() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        login("13800000000", "123456");
        AtomicReference<ScenicSpotEntity> saved = new AtomicReference<>();
        // The spot is saved through the API so that the list has exactly one entry; onNext
        // captures the saved entity, whose id is checked when the row is opened.
        Api.getInstance().userScenicSave(new BaseSubscriber<ScenicSpotEntity>() {
            @Override
            public void onNext(ScenicSpotEntity spot) {
                saved.set(spot);
            }
        }, "石楼古村", "s2", "<p>古村</p>", "", "4028e40d562b15c401562b180e5207a3", "石楼路1号", "113.4", "22.9", "img/cover.png");
        await(() -> saved.get() != null);

        ScenicListActivity list = Robolectric.buildActivity(ScenicListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for the list to load the one saved spot.
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.tv_empty).getVisibility());
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        assertEquals("石楼古村", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("石楼路1号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        // The status text shows the raw value WAIT for a spot that has just been saved.
        assertEquals("WAIT", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());

        row.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ScenicDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen receives the id the server assigned when the spot was saved.
        assertEquals(saved.get().getId(), open.getStringExtra("id"));

        row.findViewById(R.id.tv_delete).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row disappears only after the server replies to the delete, so the test polls; the
        // empty label is then visible.
        await(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_empty).getVisibility());
        // No record with that name is left on the server.
        assertTrue(server.records("scenicSpots").stream().noneMatch(s -> s.get("name").getAsString().equals("石楼古村")));
    }

    @After
    public void logout() {
        UserModel.getInstant().clear();
    }
}
