/*
 * Drives three report screens under Robolectric, with StandInServer reset before each test. Each
 * test builds an activity with the intent extras that screen reads, then uses await to poll until
 * asynchronous replies have filled the views. It then clicks and inspects the next Intent the
 * screen queues on its shadow. The download test maps the public Download directory into external
 * storage. setUp also empties FileProvider's root cache, so content URIs are resolved against the
 * current test's directories. titles() reads report titles straight from the list adapter.
 */
package com.brabenia.associationassistant.ui.reportDetail;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.model.ArticleDetailModelV2;
import com.brabenia.associationassistant.ui.webview.DisplayFileActivity;
import com.brabenia.associationassistant.ui.yidaiyilu.YiDaiYiLuBaseActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/**
 * The reports against the stand-in server: the report centre (here as the 一带一路 section, under
 * its caller's title) lists the reports of the picked category and opens one; the report detail
 * shows it and downloads its file and opens it; the file viewer offers the file it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The server is a shared singleton, so it is reset here rather than created anew for each
        // test.
        StandInServer.shared().reset();
        // FileProvider keeps its roots in a static cache, but each test has its own storage dirs
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached by reflection; if it were renamed,
        // setUp would fail with a ReflectiveOperationException before any test ran.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void reportListFiltersByCategoryAndOpensTheReport() throws InterruptedException {
        // setup() runs the activity through create, start and resume, so its loading has already
        // begun when the views are looked up below.
        YiDaiYiLuBaseActivity activity = Robolectric.buildActivity(YiDaiYiLuBaseActivity.class,
                new Intent().putExtra("title", "一带一路")).setup().get();
        assertEquals("一带一路", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        ListView list = activity.findViewById(R.id.list_view);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Waits for both loads together: three category tabs and two reports in the unfiltered
        // list, before any tab is picked.
        await(() -> tabs.getTabCount() == 3 && titles(list).size() == 2);
        assertEquals("旅游报告", tabs.getTabAt(2).getText().toString());

        // Picking the third tab narrows the list from two reports to the one in that category,
        // which the next wait observes.
        tabs.getTabAt(2).select();
        await(() -> titles(list).size() == 1);
        assertEquals(Arrays.asList("番禺乡村旅游调查"), titles(list));
        // With a null view and position 0, performItemClick calls the list's item click listener
        // directly, so no laid-out row is needed.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is keyed by the report's id; the title extra carries the report's own
        // title taken from the list item.
        assertEquals("rp2", next.getStringExtra("id"));
        assertEquals("番禺乡村旅游调查", next.getStringExtra("title"));
    }

    @Test
    public void reportDetailShowsDownloadsAndOpensTheFile() throws Exception {
        // as on a device, Download/ lies in the external storage (the file provider's external root)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The title extra here is generic, while the assertion below expects the server's title,
        // so the shown title must come from the detail reply.
        ReportDetailActivity activity = Robolectric.buildActivity(ReportDetailActivity.class,
                new Intent().putExtra("id", "rp1").putExtra("title", "报告")).setup().get();
        View download = activity.findViewById(R.id.btn_download);
        // The test treats an enabled download button as the sign that the detail reply has
        // arrived.
        await(download::isEnabled);
        assertEquals("2026年广东乡村产业报告", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        download.performClick();
        // The download finishes off the main thread, so this only peeks while polling; the next
        // line then consumes the started Intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The expected name joins the report id twice with an underscore and adds .pdf; for rp1
        // that gives rp1_rp1.pdf inside the public Download directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "rp1_rp1.pdf");
        assertEquals("%PDF-1.4 stand-in report rp1", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // Comparing only the last path segment ties the content URI to that file without depending
        // on how the provider maps paths.
        assertEquals(file.getName(), open.getData().getLastPathSegment());
    }

    @Test
    public void fileViewerOffersTheFileItIsGiven() throws Exception {
        // The file is written into the app's cache directory first, because the viewer is given a
        // path and a name, not the content.
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "rp2.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        DisplayFileActivity activity = Robolectric.buildActivity(DisplayFileActivity.class,
                new Intent().putExtra("path", file.getPath()).putExtra("fileName", "rp2.pdf")).setup().get();
        assertEquals("rp2.pdf", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        // no X5 core here: the screen says so and hands the file on
        View message = activity.findViewById(R.id.tv_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        // Tapping the message starts a VIEW intent for the file instead of showing it in place.
        message.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        Uri uri = open.getData();
        // The authority must equal the FileProvider authority the app declares; the URI path ends
        // with the file's own name.
        assertEquals("com.brabenia.associationassistant.country.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/rp2.pdf"));
    }

    /**
     * Keeps only ArticleDetailModelV2 items, so any other adapter entries are not counted. An
     * empty adapter gives an empty list, so await conditions can call this before any reply
     * arrives.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ArticleDetailModelV2) {
                titles.add(((ArticleDetailModelV2) item).getTitle());
            }
        }
        return titles;
    }
}
