package com.brabenia.associationassistant.ui.mineinfo;

import static com.brabenia.associationassistant.AppTestSupport.login;
import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The signed-in member's profile: shown as the server has it; its menu opens the edit screen. */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoActivityTest {

    @Test
    public void showsTheServersProfileAndOpensTheEditor() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        MemberInfoActivity activity = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();

        await(() -> "演示用户".equals(activity.mNameTv.getText().toString()));
        assertEquals("13800000000", activity.mMobileTv.getText().toString());
        assertEquals("2026-01-01 09:00:00", activity.mCommitTv.getText().toString());

        shadowOf(activity).clickMenuItem(R.id.action_edit);
        assertEquals(MemberInfoEditActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs in through the app's Api and keeps the token as the login screen does. */
}
