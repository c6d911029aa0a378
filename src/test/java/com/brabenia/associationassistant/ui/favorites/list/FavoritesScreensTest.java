/*
 * Covers the favourites centre and three of its per-kind list screens. Each test starts from a
 * reset StandInServer with a signed-in user, cleared again afterwards. The favouriteAndTap helper
 * stores one favourite through Api.favortie, waits for the subscriber's onNext, then builds the
 * given list screen, taps its single row and checks the id extra. It returns the started Intent so
 * each test checks only the extras of its own kind.
 */
package com.brabenia.associationassistant.ui.favorites.list;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.associationdetail.AssociationDetailActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieAssociationActivity;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieCelebrityActivity;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieVideoActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * The favourites: the centre has its four tabs in order, and each kind's list shows what the user
 * favoured on the stand-in server and opens the tapped row's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesScreensTest {

    @Before
    public void setUp() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
    }

    @After
    public void logout() {
        UserModel.getInstant().clear();
    }

    @Test
    public void centreHasItsFourTabs() {
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        String[] titles = {"文章", "名人", "视频", "协会"};
        // The page count must equal the number of titles and each title must match in order, so
        // adding, removing or reordering a tab fails here.
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i).toString());
        }
    }

    @Test
    public void associationFavouriteOpensItsDetail() throws InterruptedException {
        // Each kind test passes the server id, the type string the favourite is stored under, and
        // that kind's list screen; the id extra is already checked by the helper.
        Intent detail = favouriteAndTap("tw1", "association", FavortieAssociationActivity.class);
        assertEquals(AssociationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("南村镇", detail.getStringExtra("title"));
    }

    @Test
    public void celebrityFavouriteOpensItsDetail() throws InterruptedException {
        Intent detail = favouriteAndTap("ce1", "celebrity", FavortieCelebrityActivity.class);
        assertEquals(CelebirtyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("陈大夫", detail.getStringExtra("title"));
        assertEquals("清代岭南名医", detail.getStringExtra("subTitle"));
    }

    @Test
    public void videoFavouriteOpensItsDetail() throws InterruptedException {
        Intent detail = favouriteAndTap("vd1", "video", FavortieVideoActivity.class);
        assertEquals(VideoDetailV2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("南村镇航拍", detail.getStringExtra("title"));
        // hits is read with 0 as the default, so a missing extra fails against the expected 100.
        assertEquals(100, detail.getIntExtra("hits", 0));
    }

    /** Favours the thing on the server, opens the list screen, and returns what its only row opens. */
    private static Intent favouriteAndTap(String id, String type, Class<? extends Activity> screen) throws InterruptedException {
        // The AtomicBoolean carries the success flag from the subscriber callback to the waiting
        // test, whichever thread onNext runs on.
        AtomicBoolean saved = new AtomicBoolean();
        Api.getInstance().favortie(id, type, new BaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                saved.set(true);
            }
        });
        await(saved::get);

        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // Waits until an adapter is set and it holds exactly one row besides footers, the
        // favourite just stored.
        await(() -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() == 1);
        // The click on the first laid-out row starts the detail screen, which the shadow records
        // as the next started Intent.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Every kind's detail Intent must carry the favoured id under "id".
        assertEquals(id, detail.getStringExtra("id"));
        return detail;
    }
}
