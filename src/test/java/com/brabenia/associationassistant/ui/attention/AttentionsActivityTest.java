package com.brabenia.associationassistant.ui.attention;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.AttentionModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/** My follows against the stand-in server: a followed association is listed, and its row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class AttentionsActivityTest {

    @Test
    public void rowTapOpensTheFollowedTargetsDetail() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        AtomicBoolean followed = new AtomicBoolean();
        Api.getInstance().attentionAddAction("as1", "association", new BaseSubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                followed.set(true);
            }
        });
        await(followed::get);

        AttentionsActivity list = Robolectric.buildActivity(AttentionsActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list_view);
        await(() -> rows.getItemAtPosition(0) instanceof AttentionModel.ResultsBean);
        shadowOf(rows).performItemClick(0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(list.getPackageManager().resolveActivity(next, 0));

        AttentionDetailActivity detail = Robolectric.buildActivity(AttentionDetailActivity.class, next).setup().get();
        ArrayList<View> title = new ArrayList<>();
        detail.getWindow().getDecorView().findViewsWithText(title, "广州市农业协会", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(title.isEmpty());
    }

    @After
    public void logout() {
        UserModel.getInstant().clear();
    }
}
