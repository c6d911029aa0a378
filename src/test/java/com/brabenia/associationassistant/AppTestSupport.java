package com.brabenia.associationassistant;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.login.LoginModel;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import rx.Subscriber;

/** What the screen tests share: waiting for the stand-in server's answers, and a login through the Api. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Lets the main looper (and its clock) run while the requests go to the server, until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }


    /** Logs in through Api.login and keeps the session as the login screen does. */
    public static void login(String mobile, String password) throws InterruptedException {
        UserModel.getInstant().clear();
        AtomicReference<LoginModel> result = new AtomicReference<>();
        Api.getInstance().login(new Subscriber<LoginModel>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(LoginModel loginModel) {
                result.set(loginModel);
            }
        }, mobile, password, "", "", "");
        await(() -> result.get() != null);
        SPUtils.saveString("currentUserId", result.get().getCurrentUserId());
        SPUtils.saveString("name", result.get().getName());
        SPUtils.saveString("token", result.get().getToken());
        SPUtils.saveBoolean("isLogin", true);
        UserModel.getInstant().setLogin(true);
        assertNotNull(UserModel.getInstant().getAuther());
    }
}
