/*
 * Drives VideoDetailActivity and RecruitmentActivity under Robolectric against the shared
 * StandInServer. The video test resets the server and the user, signs in, and opens vd1 with a
 * title and hit count in the intent. It polls until the screen's background load fills videoBean,
 * then reads the header and list rows and clicks the follow checkbox twice, checking the server's
 * attentions records after each click. The @After hook clears the user so that no later test
 * starts signed in.
 */
package com.brabenia.associationassistant.ui.video;

import static com.brabenia.associationassistant.AppTestSupport.login;
import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.CommentSingleBean;
import com.brabenia.associationassistant.model.VideoSingleDetailModel;
import com.brabenia.associationassistant.ui.recruitment.detail.RecruitmentActivity;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * The old video detail against the stand-in server: the video's data, similar videos and comments
 * are shown, and the follow button follows and unfollows its publisher. Also the fixed recruitment
 * detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    @Test
    public void showsTheVideoAndItsCommentsAndFollowsThePublisher() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        UserModel.getInstant().clear();
        login("13800000000", "123456");
        // With hits at 100 in the intent, the header is expected to read 101次播放 once the data
        // arrives.
        Intent intent = new Intent().putExtra("id", "vd1").putExtra("title", "南村镇航拍").putExtra("hits", 100);
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        // The view is looked up now, but its text is read only after the await below.
        TextView plays = activity.headerView.findViewById(R.id.player_count_tv);

        // await polls until the load sets videoBean, and every assertion below depends on that
        // data.
        await(() -> activity.videoBean != null);
        assertEquals("南村镇航拍", ((TextView) activity.headerView.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("101次播放", plays.getText().toString());
        assertEquals("1", activity.textviewCommentCount.getText().toString());
        // rows after the list header: the similar video (vd3, same category), the divider, the comment
        assertEquals("龙坞采茶", ((VideoSingleDetailModel) activity.mListview.getItemAtPosition(1)).getTitle());
        assertEquals("拍得真美", ((CommentSingleBean) activity.mListview.getItemAtPosition(3)).getMessage());

        // The first click follows the publisher. The test waits on the bean's flag and not on the
        // icon, then expects one stored attention aimed at as1.
        activity.checkboxAttention.performClick();
        await(() -> activity.videoBean.isAttention());
        assertEquals(R.drawable.attention_done, shadowOf(activity.checkboxAttention.getDrawable()).getCreatedFromResId());
        assertEquals(1, server.records("attentions").size());
        assertEquals("as1", server.records("attentions").get(0).get("aimId").getAsString());

        // The second click unfollows, and the server's attention record is removed again.
        activity.checkboxAttention.performClick();
        await(() -> !activity.videoBean.isAttention());
        assertEquals(R.drawable.attention_undo, shadowOf(activity.checkboxAttention.getDrawable()).getCreatedFromResId());
        assertTrue(server.records("attentions").isEmpty());
    }

    @Test
    public void recruitmentDetailShowsItsPage() {
        // This page needs neither the server nor a login, so only its toolbar title is checked.
        RecruitmentActivity activity = Robolectric.buildActivity(RecruitmentActivity.class).setup().get();
        assertEquals("招聘详情", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    /** Signs in as the seed's first user, keeping the token as the login screen does. */

    @After
    public void logout() {
        // Clearing the user here keeps a login from leaking into the next test in the same
        // process.
        UserModel.getInstant().clear();
    }
}
