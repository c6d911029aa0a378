package com.brabenia.associationassistant.ui.mineinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.login.LoginModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import rx.Subscriber;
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
    static void login(String mobile, String password) throws InterruptedException {
        UserModel.getInstant().clear();
        Api.getInstance().login(new Subscriber<LoginModel>() {
            @Override
            public void onNext(LoginModel model) {
                SPUtils.saveString("token", model.getToken());
                SPUtils.saveString("currentUserId", model.getCurrentUserId());
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }, mobile, password, "", "", "");
        await(() -> !SPUtils.getString("token", "").isEmpty());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
