/*
 * Robolectric tests that drive the single-association screens against StandInServer and check
 * either the text a screen shows or the Intent it starts next. Server-backed lists fill
 * asynchronously, so each test polls with await until rowCount or the tab count reaches the
 * expected value before it asserts. The association comes from the "associationId" value in
 * SPUtils: the first test gets it from a list tap, and the others save "as1" themselves before
 * building MemberMainActivity. After each bottom-navigation change the main looper is idled so the
 * fragment switch runs before the tab helper reads the fragment in realtabcontent.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation;

import static com.brabenia.associationassistant.AppTestSupport.login;
import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.association.list.MineAssociationListActivity;
import com.brabenia.associationassistant.ui.associationIntroduction.AssociationIntroActivity;
import com.brabenia.associationassistant.ui.convenience.ConvenienceMainActivity;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.SingleArticleFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.article.hot.HotFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.celebrity.CelebrityFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.memeber.OnLineMembersFragment;
import com.brabenia.associationassistant.ui.main.singleAssociation.mine.MineFragment;
import com.brabenia.associationassistant.ui.resources.ResourceDownloadActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * My associations open the single-association home, whose bottom tabs switch (the home tab keeps
 * its tabs and pages after a switch); its "mine" tab opens what a row names; a row of its hot
 * list opens the article; the introduction shows the server's text; the convenience screen's
 * release menu opens the web form.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleAssociationScreensTest {

    @Test
    public void myAssociationOpensItsHomeWhoseTabsSwitch() throws InterruptedException {
        // Resetting the server makes the counts below come from its initial records: one
        // association, two celebrities and two members.
        StandInServer.shared().reset();
        login("13800000000", "123456");
        MineAssociationListActivity list = Robolectric.buildActivity(MineAssociationListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.listview);
        // rowCount leaves out footer views, so a list holding only a loading footer does not end
        // the wait early.
        await(() -> rowCount(rows) == 1);
        // One tap does two things: it starts MemberMainActivity and it stores the picked id in
        // SPUtils. The next three lines check both.
        shadowOf(rows).performItemClick(0);
        Intent home = shadowOf(list).getNextStartedActivity();
        assertEquals(MemberMainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("as1", SPUtils.getString("associationId", ""));

        // The started Intent is reused, so the home screen gets the same extras the list put on
        // it.
        MemberMainActivity activity = Robolectric.buildActivity(MemberMainActivity.class, home).setup().get();
        assertEquals("广州市农业协会", activity.mTitle.getText().toString());
        activity.bottomNav.setSelectedItemId(R.id.bottom_nav_celebrity);
        // setSelectedItemId only queues the fragment change; idling the looper runs it, so the
        // title and tab() below see the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("名人", activity.mTitle.getText().toString());
        // tab() asserts the exact fragment class first, so the wrong tab fails here and not later
        // on a null view.
        ListView celebrities = tab(activity, CelebrityFragment.class).getView().findViewById(R.id.list_view);
        await(() -> rowCount(celebrities) == 2);

        activity.bottomNav.setSelectedItemId(R.id.bottom_nav_service);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员单位", activity.mTitle.getText().toString());
        ListView members = tab(activity, OnLineMembersFragment.class).getView().findViewById(R.id.list_view);
        await(() -> rowCount(members) == 2);
    }

    @Test
    public void homeTabShowsItsTabsAgainAfterASwitch() throws InterruptedException {
        StandInServer.shared().reset();
        SPUtils.saveString("associationId", "as1");
        MemberMainActivity activity = Robolectric.buildActivity(MemberMainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab count can only exceed three once the loaded tabs have arrived. That count
        // becomes the reference for the check after the switch.
        await(() -> tabs.getTabCount() > 3);
        int count = tabs.getTabCount();

        // Leaving the home tab and coming back rebuilds the home fragment's view. The tab layout
        // is therefore looked up again in the new view, and the one found above is not reused.
        activity.bottomNav.setSelectedItemId(R.id.bottom_nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        activity.bottomNav.setSelectedItemId(R.id.bottom_nav_home);
        shadowOf(Looper.getMainLooper()).idle();
        View home = tab(activity, SingleArticleFragment.class).getView();
        TabLayout back = home.findViewById(R.id.tab_layout);
        ViewPager pages = home.findViewById(R.id.view_pager);
        // A non-zero child count shows that the pager has laid out at least one page again.
        await(() -> back.getTabCount() == count && pages.getChildCount() > 0);
        assertEquals("热门", back.getTabAt(0).getText().toString());
    }

    @Test
    public void mineTabListsTheEntriesAndOpensThem() {
        SPUtils.saveString("associationId", "as1");
        MemberMainActivity activity = Robolectric.buildActivity(MemberMainActivity.class).setup().get();
        activity.bottomNav.setSelectedItemId(R.id.bottom_nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        activity.bottomNav.setSelectedItemId(R.id.bottom_nav_celebrity); // away and back: a new view
        shadowOf(Looper.getMainLooper()).idle();
        activity.bottomNav.setSelectedItemId(R.id.bottom_nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("协会信息", activity.mTitle.getText().toString());
        ListView rows = tab(activity, MineFragment.class).getView().findViewById(R.id.listview);
        // The count is asserted without await: the ten rows are present as soon as the looper has
        // idled.
        assertEquals(10, rows.getAdapter().getCount());
        assertEquals("关于协会", rows.getAdapter().getItem(9));

        // getNextStartedActivity returns the started intents one at a time in order, so each
        // click's intent is checked right after that click.
        shadowOf(rows).performItemClick(9);
        assertEquals(AssociationIntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(rows).performItemClick(3);
        assertEquals(ResourceDownloadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introShowsTheServersText() throws InterruptedException {
        StandInServer.shared().reset();
        SPUtils.saveString("associationId", "as1");
        AssociationIntroActivity activity = Robolectric.buildActivity(AssociationIntroActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.nameTv);
        await(() -> "广州市农业协会".equals(name.getText().toString()));
        assertEquals("广州市农业协会简介",
                ((TextView) activity.findViewById(R.id.association_des)).getText().toString().trim());
    }

    @Test
    public void hotListRowOpensItsArticle() throws InterruptedException {
        StandInServer.shared().reset();
        SPUtils.saveString("associationId", "as1");
        // A plain AppCompatActivity hosts HotFragment alone. commitNow adds it synchronously, so
        // getView() is not null on the next line.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HotFragment hot = new HotFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hot).commitNow();
        ListView rows = hot.getView().findViewById(R.id.list_view);
        await(() -> rowCount(rows) > 0);
        shadowOf(rows).performItemClick(0);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The tapped row's article id reaches the detail screen under the "id" extra.
        assertEquals("ar1", article.getStringExtra("id"));
    }

    @Test
    public void convenienceReleaseMenuOpensTheForm() {
        ConvenienceMainActivity activity = Robolectric.buildActivity(ConvenienceMainActivity.class).setup().get();
        // performIdentifierAction returns true only when some handler took the menu item, so this
        // also proves the release item is wired.
        assertTrue(activity.mToolbar.getMenu().performIdentifierAction(R.id.item_release, 0));
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleWebViewActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("http://www.portal.example/leaguer/convenience/platform/add", form.getStringExtra("url"));
    }

    /**
     * ListView.getCount includes header and footer views. For example, three items plus one
     * loading footer give 4 − 1 = 3. Any header views would still be counted.
     */
    private static int rowCount(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    /**
     * findFragmentById returns the fragment currently in realtabcontent. The class is compared
     * with equals, so a subclass of the type would fail, and the cast afterwards cannot throw.
     */
    private static <T extends Fragment> T tab(MemberMainActivity activity, Class<T> type) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
        assertEquals(type, shown.getClass());
        return type.cast(shown);
    }
}
