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
import java.util.function.Consumer;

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


    /** Calls the Api with a subscriber, waits for the server's answer and returns it; an error fails the test. */
    public static <T> T answer(Consumer<Subscriber<T>> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        call.accept(new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(T value) {
                result.set(value);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    /** Logs in through Api.login and keeps the session as the login screen does. */
    public static void login(String mobile, String password) throws InterruptedException {
        UserModel.getInstant().clear();
        LoginModel login = answer(s -> Api.getInstance().login(s, mobile, password, "", "", ""));
        SPUtils.saveString("currentUserId", login.getCurrentUserId());
        SPUtils.saveString("name", login.getName());
        SPUtils.saveString("token", login.getToken());
        SPUtils.saveBoolean("isLogin", true);
        UserModel.getInstant().setLogin(true);
        assertNotNull(UserModel.getInstant().getAuther());
    }
}
