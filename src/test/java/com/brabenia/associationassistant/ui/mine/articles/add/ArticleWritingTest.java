/*
 * These tests drive the article-writing flow one screen at a time. The setup step collects the
 * title, area, author and category. The editor holds the article's blocks. The text, image, sort
 * and preview screens are built from the intents the editor starts, and their result intents are
 * handed back with receiveResult, as Android would route onActivityResult. Every editor made
 * through editor() is recorded in EDITORS so the @After method can destroy it. The row and drag
 * helpers force layout because RecyclerView creates view holders only for rows that have been laid
 * out. What reached the server is checked by reading its "articles" and "drafts" records.
 */
package com.brabenia.associationassistant.ui.mine.articles.add;

import static com.brabenia.associationassistant.AppTestSupport.answer;
import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.ArticleApi;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.ArticleContentModel;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.model.ArticleEditModel;
import com.brabenia.associationassistant.ui.main.all_association.area.ScenicCitySelectActivity;
import com.brabenia.associationassistant.ui.mine.articles.MineArticleListActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.wq.photo.MediaChoseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import server.StandInServer;

/**
 * Writing an article against the stand-in server: the first step's form, the editor's blocks (text,
 * pictures through the picker, the cover), sorting, preview, and submit / save as draft.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleWritingTest {

    /**
     * Each test starts from freshly reset server records and a fresh sign-in.
     */
    @Before
    public void signIn() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
    }

    @After
    public void closeEditorsAndLogout() {
        // destroyed, the editors stop their 30-second auto-save
        EDITORS.forEach(ActivityController::destroy);
        // EDITORS is static and outlives each test instance. Without clearing it, the next test
        // would destroy these controllers a second time.
        EDITORS.clear();
        UserModel.getInstant().clear();
    }

    @Test
    public void setupRefusesAShortTitleThenPassesTheFormToTheEditor() throws InterruptedException {
        ArticleAddSetup1Activity setup = Robolectric.buildActivity(ArticleAddSetup1Activity.class).setup().get();
        // The setup screen loads its categories asynchronously. Waiting for a category id ensures
        // the categoryId extra is filled by the time "next" is pressed.
        await(() -> setup.getCategoryId() != null);
        // The author field starts filled with the signed-in member's name.
        assertEquals("演示用户", ((EditText) setup.findViewById(R.id.et_author)).getText().toString());

        ((EditText) setup.findViewById(R.id.mEdit)).setText("丰收");
        // A two-character title is refused. The toast shows, and assertNull proves that no next
        // screen was started.
        shadowOf(setup).clickMenuItem(R.id.next);
        assertEquals("标题长度不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setup).getNextStartedActivity());

        setup.findViewById(R.id.ll_area).performClick();
        Intent pick = shadowOf(setup).getNextStartedActivity();
        assertEquals(ScenicCitySelectActivity.class.getName(), pick.getComponent().getClassName());
        // The area picker's result is delivered as onActivityResult would deliver it. The screen
        // shows areaName and keeps areaId to forward later.
        shadowOf(setup).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("areaId", "4028e40d562b15c401562b180a6b079b").putExtra("areaName", "广东省"));
        assertEquals("广东省", ((TextView) setup.findViewById(R.id.tv_area)).getText().toString());

        ((EditText) setup.findViewById(R.id.mEdit)).setText("丰收节见闻");
        // With a five-character title, "next" succeeds and hands the form to the editor.
        shadowOf(setup).clickMenuItem(R.id.next);
        Intent edit = shadowOf(setup).getNextStartedActivity();
        assertEquals(ArticleDetailEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("丰收节见闻", edit.getStringExtra("data"));
        assertEquals("4028e40d562b15c401562b180a6b079b", edit.getStringExtra("areaId"));
        assertEquals("演示用户", edit.getStringExtra("author"));
        assertEquals("vc1", edit.getStringExtra("categoryId")); // the first village category
        assertTrue(setup.isFinishing());
    }

    @Test
    public void editorBuildsTheArticleFromTextAndPicturesAndSubmitsIt() throws Exception {
        // Camera and storage permissions are granted up front, so any permission check in the
        // picture flow passes without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandInServer server = StandInServer.shared();
        ArticleDetailEditActivity editor = editor(fromSetup());

        // the "add" row under the header: a text block
        row(editor, 1).findViewById(R.id.tv_title).performClick();
        Intent textScreen = shadowOf(editor).getNextStartedActivity();
        ArticleDetailEditTextActivity text = Robolectric.buildActivity(ArticleDetailEditTextActivity.class, textScreen).setup().get();
        ((EditText) text.findViewById(R.id.et_text)).setText("第一段");
        // action_share on the text screen confirms the text, sets the result and finishes the
        // screen. That result is then passed back to the editor.
        shadowOf(text).clickMenuItem(R.id.action_share);
        assertTrue(text.isFinishing());
        shadowOf(editor).receiveResult(textScreen, Activity.RESULT_OK, shadowOf(text).getResultIntent());

        // Submitting before a cover is chosen is refused with the cover toast, and nothing is
        // posted.
        shadowOf(editor).clickMenuItem(R.id.action_add);
        assertEquals("请选择一张封面图", ShadowToast.getTextOfLatestToast());

        // the "add" row under the text: pictures from the picker; then the header: the cover
        String picture = picture();
        // With a header and one text block, the adapter has four rows: 0 is the header, 1 its add
        // row, 2 the text, and 3 the text's add row. Position 3 therefore adds a picture after the
        // text.
        row(editor, 3).findViewById(R.id.tv_image).performClick();
        pickerReturns(editor, picture);
        // Tapping the header row itself picks the cover through the same picker, so a second
        // picker intent follows.
        row(editor, 0).performClick();
        pickerReturns(editor, picture);

        shadowOf(editor).clickMenuItem(R.id.action_add);
        // Submitting uploads and posts asynchronously, so the test polls the server records until
        // the article with this title appears.
        await(() -> server.records("articles").stream().anyMatch(a -> a.get("title").getAsString().equals("丰收节见闻")));
        JsonObject posted = server.records("articles").stream().filter(a -> a.get("title").getAsString().equals("丰收节见闻")).findFirst().get();
        String cover = posted.get("coverPicture").getAsString();
        assertTrue(!cover.isEmpty() && !cover.equals(picture)); // the uploaded file's name
        // Text blocks become <p> elements, and each block is followed by <br>. Because the same
        // file was picked for the body picture and the cover, the img src ends with the same
        // uploaded name as coverPicture.
        assertEquals("<p>第一段</p><br><img src=\"http://img.association.example/" + cover + "\"><br>", posted.get("content").getAsString());
        assertEquals("vc1", posted.get("categoryId").getAsString());
        assertEquals("4028e40d562b15c401562b180a6b079b", posted.get("areaId").getAsString());
        // The posted article is tied to the signed-in account's server id.
        assertEquals("u1", posted.get("userId").getAsString());

        // peekNextStartedActivity does not consume the intent, so polling with it does not lose
        // the start that is read next.
        await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent list = shadowOf(editor).getNextStartedActivity();
        assertEquals(MineArticleListActivity.class.getName(), list.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings the list back by removing the screens above it, including
        // this editor.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void saveDraftStoresTheWholeArticle() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        ArticleDetailEditActivity editor = editor(fromSetup());
        // Saving a draft right after setup stores the header block, which the setup step built
        // from the title.
        shadowOf(editor).clickMenuItem(R.id.action_save);
        await(() -> server.records("drafts").size() == 1);
        JsonObject draft = server.records("drafts").get(0);
        assertEquals("丰收节见闻", draft.get("title").getAsString());
        // jsonArticleData holds the whole editor model as JSON. Reading it back with Gson shows
        // that the category and the title-bearing first block were kept.
        ArticleEditModel kept = new Gson().fromJson(draft.get("jsonArticleData").getAsString(), ArticleEditModel.class);
        assertEquals("vc1", kept.getCategoryId());
        assertEquals("丰收节见闻", kept.getContent().get(0).getTitle());
        // The editor closes itself only after the save has answered, so this also has to wait.
        await(editor::isFinishing);
    }

    @Test
    public void sortScreenReordersTheBodyAndKeepsTheHeaderFirst() throws InterruptedException {
        // The header plus two text blocks means the sort screen should offer only the two body
        // blocks.
        ArticleDetailEditActivity editor = editorWithDraft("{\"content\":[{\"content\":\"\",\"title\":\"草稿\",\"contentType\":1},"
                + "{\"content\":\"甲\",\"contentType\":0},{\"content\":\"乙\",\"contentType\":0}]}");
        shadowOf(editor).clickMenuItem(R.id.action_sort);
        Intent sortScreen = shadowOf(editor).getNextStartedActivity();
        ArticleContentSortActivity sort = Robolectric.buildActivity(ArticleContentSortActivity.class, sortScreen).setup().get();
        RecyclerView grid = sort.findViewById(R.id.mRecyclerView);
        assertEquals(2, grid.getAdapter().getItemCount()); // the header is held out
        // Dragging cell 0 onto cell 1 swaps the two body blocks.
        drag(grid, 0, 1);
        shadowOf(sort).clickMenuItem(R.id.action_share);
        shadowOf(editor).receiveResult(sortScreen, Activity.RESULT_OK, shadowOf(sort).getResultIntent());

        List<ArticleContentModel> blocks = editor.getModel().getContent();
        // Once the result is applied, the header stays at index 0 and the body order becomes the
        // reverse of the draft's.
        assertEquals("草稿", blocks.get(0).getTitle());
        assertEquals("乙", blocks.get(1).getContent());
        assertEquals("甲", blocks.get(2).getContent());
    }

    @Test
    public void scenicSortScreenReturnsTheDraggedOrder() throws InterruptedException {
        ArrayList<ArticleContentModel> blocks = new ArrayList<>();
        blocks.add(new ArticleContentModel("甲", 0));
        blocks.add(new ArticleContentModel("乙", 0));
        // This sort screen takes the blocks as a parcelable list under "data" and returns the new
        // order under the same key.
        ScenicContentSortActivity sort = Robolectric.buildActivity(ScenicContentSortActivity.class,
                new Intent().putParcelableArrayListExtra("data", blocks)).setup().get();
        drag(sort.findViewById(R.id.mRecyclerView), 0, 1);
        shadowOf(sort).clickMenuItem(R.id.action_share);
        assertEquals(Activity.RESULT_OK, shadowOf(sort).getResultCode());
        ArrayList<ArticleContentModel> back = shadowOf(sort).getResultIntent().getParcelableArrayListExtra("data");
        assertEquals("乙", back.get(0).getContent());
        assertEquals("甲", back.get(1).getContent());
    }

    @Test
    public void previewShowsTheArticleAsItWillBePublished() throws InterruptedException {
        // The header's content is the cover path, and the body has one text block. The preview
        // should get the cover separately from the body HTML.
        ArticleDetailEditActivity editor = editorWithDraft("{\"content\":[{\"content\":\"img/cover.png\",\"title\":\"草稿\",\"contentType\":1},"
                + "{\"content\":\"甲\",\"contentType\":0}],\"author\":\"演示用户\"}");
        shadowOf(editor).clickMenuItem(R.id.action_preview);
        // The preview screen starts only after the editor has built what it needs, so the test
        // waits for the start instead of reading it at once.
        await(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent previewScreen = shadowOf(editor).getNextStartedActivity();
        // The header is left out of the content, so only the text block's HTML remains.
        assertEquals("<p>甲</p><br>", previewScreen.getStringExtra("content"));
        assertEquals("img/cover.png", previewScreen.getStringExtra("cover"));
        MineArticlePreViewActivity preview = Robolectric.buildActivity(MineArticlePreViewActivity.class, previewScreen).setup().get();
        assertEquals("草稿", ((TextView) preview.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("演示用户", ((TextView) preview.findViewById(R.id.tv_author)).getText().toString());
    }

    @Test
    public void blocksAreChangedThroughTheTextAndPictureScreens() throws Exception {
        // The rows here are 0 header, 1 add, 2 text, 3 add, 4 picture and 5 add, so position 2 is
        // the text block.
        ArticleDetailEditActivity editor = editorWithDraft("{\"content\":[{\"content\":\"\",\"title\":\"草稿\",\"contentType\":1},"
                + "{\"content\":\"甲\",\"contentType\":0},{\"content\":\"img/cover.png\",\"contentType\":1}]}");
        // the text block: cleared on its screen, it leaves the article
        row(editor, 2).findViewById(R.id.tv_edit).performClick();
        Intent textScreen = shadowOf(editor).getNextStartedActivity();
        ArticleDetailEditTextActivity text = Robolectric.buildActivity(ArticleDetailEditTextActivity.class, textScreen).setup().get();
        EditText field = text.findViewById(R.id.et_text);
        assertEquals("甲", field.getText().toString());
        field.setText("");
        shadowOf(text).clickMenuItem(R.id.action_share);
        shadowOf(editor).receiveResult(textScreen, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        // A text block that comes back empty is removed, which leaves the header and the picture.
        assertEquals(2, editor.getModel().getContent().size());

        // the picture block: another picture from the gallery picker replaces it
        row(editor, 2).performClick();
        Intent imageScreen = shadowOf(editor).getNextStartedActivity();
        // The image screen receives the block's current path under "data".
        assertEquals("img/cover.png", imageScreen.getStringExtra("data"));
        ArticleDetailEditImageActivity image = Robolectric.buildActivity(ArticleDetailEditImageActivity.class, imageScreen).setup().get();
        image.findViewById(R.id.iv_content).performClick();
        Intent gallery = shadowOf(image).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        LocalMedia chosen = new LocalMedia();
        String picture = picture();
        chosen.setPath(picture);
        // PictureSelector.putIntentResult builds the result intent in the form the gallery library
        // itself returns. This lets the image screen read the chosen media as it would after a
        // real pick.
        shadowOf(image).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(chosen))));
        shadowOf(image).clickMenuItem(R.id.action_share);
        shadowOf(editor).receiveResult(imageScreen, Activity.RESULT_OK, shadowOf(image).getResultIntent());
        // The picture block at index 1 now holds the newly picked path and keeps contentType 1.
        assertEquals(picture, editor.getModel().getContent().get(1).getContent());
        assertEquals(1, editor.getModel().getContent().get(1).getContentType());
    }

    private static final List<ActivityController<ArticleDetailEditActivity>> EDITORS = new ArrayList<>();

    private static ArticleDetailEditActivity editor(Intent intent) {
        // setup() takes the editor through create, start and resume, so it is running when it is
        // returned.
        ActivityController<ArticleDetailEditActivity> controller = Robolectric.buildActivity(ArticleDetailEditActivity.class, intent).setup();
        EDITORS.add(controller);
        return controller.get();
    }

    /** The extras the first step passes on. */
    private static Intent fromSetup() {
        // These are the same extras the setup step produces in the first test, so the editor
        // starts as if the form had just been filled in.
        return new Intent().putExtra("data", "丰收节见闻").putExtra("areaId", "4028e40d562b15c401562b180a6b079b")
                .putExtra("author", "演示用户").putExtra("categoryId", "vc1");
    }

    /** The editor opened on a draft the user saved with these blocks, as the drafts list opens it. */
    private static ArticleDetailEditActivity editorWithDraft(String json) throws InterruptedException {
        // The draft is saved through the app's API, and its id is the only extra, just as the
        // drafts list opens a draft.
        ArticleDetailModelV2 draft = answer(s -> ArticleApi.getInstance().userArticleDraftSave(s, null, json, "草稿", ""));
        ArticleDetailEditActivity editor = editor(new Intent().putExtra("id", draft.getId()));
        // Each JSON passed here has at least two blocks, so more than one block means the draft
        // has loaded.
        await(() -> editor.getModel().getContent().size() > 1);
        return editor;
    }

    /** The editor's row at this adapter position, laid out and bound. */
    private static View row(ArticleDetailEditActivity editor, int position) {
        RecyclerView rows = editor.findViewById(R.id.recycler_view);
        // An exact 480 by 3000 size gives every row in these tests room to be laid out.
        // findViewHolderForAdapterPosition returns null for rows that were not laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 3000);
        // Idling runs any binding the adapter has posted, so the returned row shows its data.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The photo picker the editor opened hands back this picture. */
    private static void pickerReturns(ArticleDetailEditActivity editor, String picture) {
        Intent picker = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaChoseActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(picture));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("data", paths));
    }

    /** A small picture file on the device. */
    private static String picture() throws IOException {
        // The file is written under the app's cache directory, and its absolute path is what the
        // picker result carries.
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        Files.write(file.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        return file.getAbsolutePath();
    }

    /** Long-presses the cell at from and drags it onto the next cell to the right, as a finger would. */
    private static void drag(RecyclerView grid, int from, int to) {
        // Laying out first ensures that both cells have view holders to measure from.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        View a = grid.findViewHolderForAdapterPosition(from).itemView;
        View b = grid.findViewHolderForAdapterPosition(to).itemView;
        // The press starts at the centre of the source cell.
        float x = a.getLeft() + a.getWidth() / 2f;
        float y = a.getTop() + a.getHeight() / 2f;
        float toX = b.getRight(); // past the target's middle, so the helper takes it as the drop place
        long down = SystemClock.uptimeMillis();
        // After the press, the looper idles past the tap and long-press timeouts plus a margin.
        // This lets the long press fire so the drag starts.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 200));
        // The finger moves in four equal steps. For example, step 2 is at x plus half of (toX
        // minus x). The grid is laid out again after each step so moved cells take their new
        // places before the next move.
        for (int step = 1; step <= 4; step++) {
            long now = SystemClock.uptimeMillis();
            grid.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + (toX - x) * step / 4, y, 0));
            grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 480, 800);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        long up = SystemClock.uptimeMillis();
        // The finger lifts at the target's right edge, and the 500 ms idle lets the drop finish
        // before the order is read.
        grid.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
