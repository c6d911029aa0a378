/*
 * Logs in with AppTestSupport.login against a freshly reset StandInServer, drives the real
 * screens, and waits with await until server replies reach the views. The first test reaches the
 * mine tab by clicking its radio button in MainActivity, finds MineFragment among the fragment
 * manager's fragments, and reads its binding fields. The second test first saves a favourite
 * through Api.getInstance(), so the list screen has exactly one row to load. A screen opened from
 * another is built from the Intent that the first one's shadow recorded.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavoritesAndHistroyActivity;
import com.brabenia.associationassistant.ui.favorites.list.FavortiesBean;
import com.brabenia.associationassistant.ui.favorites.list.fragment.FavortieArticlesActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * The mine tab of MainActivity against the stand-in server: it shows the signed-in user's entries
 * (name, beans from the user centre) and its rows open what they name; the favourites list shows
 * what the user favoured on the server, and a row opens its article.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsTheUserAndOpensItsRows() throws InterruptedException {
        StandInServer.shared().reset();
        // The login comes before MainActivity is built, so the tab starts with a signed-in user.
        login("13800000000", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.mine_radio_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is filtered by type rather than taken by index, since the manager holds
        // more fragments than this tab's.
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();

        // The bean count arrives from a server call after setup, so the test polls until the text
        // reads 10颗.
        await(() -> "10颗".equals(mine.binding.tvGz.getText().toString()));
        assertEquals("演示用户", mine.binding.tvUsername.getText().toString());

        mine.binding.llUserService.performClick();
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(UserServiceActivity.class.getName(), service.getComponent().getClassName());

        // The service screen is built from the exact Intent the tab started, so whatever extras it
        // carries reach it.
        UserServiceActivity services = Robolectric.buildActivity(UserServiceActivity.class, service).setup().get();
        services.findViewById(R.id.ll_favotr).performClick();
        assertEquals(FavoritesAndHistroyActivity.class.getName(),
                shadowOf(services).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesListShowsTheServersFavourites() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        AtomicBoolean saved = new AtomicBoolean();
        // The favourite is saved through the API rather than the UI; await holds until onNext
        // flags it, so the list screen built next cannot race the save.
        Api.getInstance().favortie("ar1", "article", new BaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                saved.set(true);
            }
        });
        await(saved::get);

        FavortieArticlesActivity activity = Robolectric.buildActivity(FavortieArticlesActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_view);
        // Footer rows are left out of the count, so the check means one loaded favourite, not one
        // view.
        await(() -> list.getAdapter() != null && list.getCount() - list.getFooterViewsCount() == 1);
        FavortiesBean.ResultsBean row = (FavortiesBean.ResultsBean) list.getItemAtPosition(0);
        assertEquals("番禺南村镇举办农民丰收节", row.getFavoriteClass().getTitle());

        // performItemClick with the first child at position 0 runs the list's item-click listener
        // as a tap would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ar1", detail.getStringExtra("id"));
        // A second poll returns null, which shows the tap started exactly one screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
