/*
 * Checks the follow flow end to end: the test signs in, creates a follow through Api directly,
 * then opens the follow list, its detail screen, and unfollows from the detail's checkbox. Server
 * state is read through server.records("attentions"), and UserModel is cleared after the test so
 * this login does not carry into other tests.
 */
package com.brabenia.associationassistant.ui.attention;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.data.UserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import server.StandInServer;

/**
 * 我的关注: a followed target's row opens its detail (a declared screen), whose follow box starts
 * checked, and unchecking it cancels the follow.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionsActivityTest {

    @After
    public void logout() {
        UserModel.getInstant().clear();
    }

    @Test
    public void followedTargetOpensCheckedAndUncheckingCancelsTheFollow() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        login("13800000000", "123456");
        // The follow is created through the API, not the UI, with a subscriber that ignores the
        // result; the wait on the server's records below is what confirms it landed.
        Api.getInstance().attentionAddAction("as1", "association", new BaseSubscriber<Object>() {
            @Override
            public void onNext(Object id) {
            }
        });
        await(() -> server.records("attentions").size() == 1);

        AttentionsActivity list = Robolectric.buildActivity(AttentionsActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_view);
        // The footer is subtracted, so exactly one data row, the followed association, is
        // expected.
        await(() -> rows.getCount() - rows.getFooterViewsCount() == 1);
        shadowOf(rows).performItemClick(0);
        Intent open = shadowOf(list).getNextStartedActivity();
        // A non-null resolveActivity shows the started Intent names an activity declared in the
        // manifest; the detail is then built from that same Intent.
        assertNotNull(list.getPackageManager().resolveActivity(open, 0));
        AttentionDetailActivity detail = Robolectric.buildActivity(AttentionDetailActivity.class, open).setup().get();
        ArrayList<View> title = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(title, "广州市农业协会", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(title.isEmpty());
        CheckBox box = detail.findViewById(R.id.checkbox_attention);
        assertTrue(box.isChecked());
        assertEquals("取消关注", box.getText().toString());

        // Clicking the checked box unchecks it; the test waits for the follow record to be gone
        // from the server, after which the label must read the follow text again.
        box.performClick();
        await(() -> server.records("attentions").isEmpty());
        assertEquals("关 注", box.getText().toString());
    }
}
