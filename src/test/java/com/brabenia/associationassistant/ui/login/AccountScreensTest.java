/*
 * Drives each account screen through Robolectric and checks the outcome in three places: the
 * shared UserModel session, the values saved through SPUtils, and the records held by
 * StandInServer. Every test first resets the shared server so records from earlier tests do not
 * carry over. Tests other than the password login reach a logged-in state through
 * AppTestSupport.login before they open their screen. The @After hook then clears the session.
 */
package com.brabenia.associationassistant.ui.login;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.UserThirdModelEntity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.mineinfo.PersonalInformationActivity;
import com.brabenia.associationassistant.ui.mineinfo.ThridPlatformStatusActivity;
import com.brabenia.associationassistant.ui.user.modifypassword.ModifyPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

import server.StandInServer;

/**
 * The account screens against the stand-in server: the password login, the password change (its
 * rules and the saved password), the third-party account status and the personal information.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Runs after every test so that a login made by one test does not leave UserModel logged in
     * for the next.
     */
    @After
    public void logout() {
        UserModel.getInstant().clear();
    }

    @Test
    public void passwordLoginKeepsTheSession() throws InterruptedException {
        StandInServer.shared().reset();
        // The login screen is opened with no session, so a logged-in state afterwards can only
        // come from this click.
        UserModel.getInstant().clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.mobileEt.setText("13800000000");
        activity.passowrdEt.setText("123456");
        activity.commitBtn.performClick();
        // The screen finishing is the sign the test waits for. The session and saved values are
        // checked only after that.
        await(activity::isFinishing);
        assertTrue(UserModel.getInstant().isLogin());
        // The stored user id must match the server's user for this mobile, and the token must be
        // non-empty. Both are read from SPUtils rather than from UserModel.
        assertEquals("u1", SPUtils.getString("currentUserId", ""));
        assertFalse(SPUtils.getString("token", "").isEmpty());
    }

    @Test
    public void modifyPasswordRefusesAShortOneAndSavesAGoodOne() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        login("13800000000", "123456");
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        EditText old = activity.findViewById(R.id.edit_text_old_password);
        EditText fresh = activity.findViewById(R.id.edit_text_new_password);
        old.setText("123456");
        // A five-character new password must be refused on the client: the screen shows the toast
        // and stays open.
        fresh.setText("12345");
        activity.findViewById(R.id.btn_commit).performClick();
        assertEquals("请输入正确的新密码！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click only then

        fresh.setText("abcdef");
        activity.findViewById(R.id.btn_commit).performClick();
        await(activity::isFinishing);
        // The new password must reach the server: the first user record's password field now holds
        // the new value.
        assertEquals("abcdef", server.records("users").get(0).get("password").getAsString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // After a successful change the screen opens MainActivity, and the assertion below expects
        // the session to be gone.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserModel.getInstant().isLogin());
    }

    @Test
    public void thirdPartyStatusShowsTheBoundAccounts() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        AtomicBoolean bound = new AtomicBoolean();
        // Binds an account through the Api singleton before the status screen is opened, so the
        // screen loads one bound platform. Only onNext is overridden, and it flips the flag.
        Api.getInstance().userOauthBinding("WX", "open-1", "微信昵称", "", "", new BaseSubscriber<UserThirdModelEntity>() {
            @Override
            public void onNext(UserThirdModelEntity entity) {
                bound.set(true);
            }
        });
        // Waits for the binding reply so the status screen cannot load before the binding exists
        // on the server.
        await(bound::get);
        ThridPlatformStatusActivity activity = Robolectric.buildActivity(ThridPlatformStatusActivity.class).setup().get();
        TextView wx = activity.findViewById(R.id.tv_wx);
        // The status is filled in after an asynchronous load, so the test waits for the bound
        // text. The two unbound rows are then read directly.
        await(() -> "已绑定".contentEquals(wx.getText()));
        assertEquals("未绑定", ((TextView) activity.findViewById(R.id.tv_qq)).getText().toString());
        assertEquals("未绑定", ((TextView) activity.findViewById(R.id.tv_wb)).getText().toString());
    }

    @Test
    public void personalInformationShowsTheMember() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        PersonalInformationActivity activity = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.nameTv);
        // The member's name arrives asynchronously. The mobile is checked only once the name
        // shows, because both come from the same load.
        await(() -> "演示用户".contentEquals(name.getText()));
        assertEquals("13800000000", ((TextView) activity.findViewById(R.id.mobile_tv)).getText().toString());
    }
}
