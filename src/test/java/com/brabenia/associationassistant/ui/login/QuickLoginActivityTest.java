/*
 * Walks the SMS-code login end to end against StandInServer. It requests a code for a new mobile
 * and reads the issued code back from the server with lastCode. It submits a different code first,
 * then the real one. The session must stay logged out after the wrong code, and it must hold a
 * token and user id after the right one.
 */
package com.brabenia.associationassistant.ui.login;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brabenia.associationassistant.data.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * The quick login against the stand-in server: a code is requested for the mobile, a wrong code is
 * refused with the server's message, the right one logs in, stores the token and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginActivityTest {

    @Test
    public void smsCodeLogin() throws InterruptedException {
        StandInServer server = StandInServer.shared();
        server.reset();
        UserModel.getInstant().clear();
        QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class).setup().get();
        String mobile = "13900000001";

        activity.mobileEt.setText(mobile);
        activity.checkBt.performClick();
        // The code button turning disabled is taken as the sign that the request was handled. Only
        // then is the server asked for the code.
        await(() -> !activity.checkBt.isEnabled());
        String code = server.lastCode(mobile);
        assertNotNull(code);

        // Builds a code that always differs from the real one. For example, if the server issued
        // "000000" the test sends "111111"; otherwise it sends "000000".
        activity.checkCodeEt.setText(code.equals("000000") ? "111111" : "000000");
        activity.commitBtn.performClick();
        // The refusal is seen only through the latest toast, so the test waits for that text
        // instead of the screen's state.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserModel.getInstant().isLogin());

        // The second attempt reuses the same screen and code field. This shows the earlier refusal
        // left the screen usable.
        activity.checkCodeEt.setText(code);
        activity.commitBtn.performClick();
        await(activity::isFinishing);
        assertTrue(UserModel.getInstant().isLogin());
        assertFalse(UserModel.getInstant().getAuther().isEmpty());
        assertFalse(UserModel.getInstant().getCurrentUserId().isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }
}
