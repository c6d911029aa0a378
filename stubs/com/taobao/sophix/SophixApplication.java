// Stand-in for the Sophix hot-fix SDK (not served; there is no patch service here):
// the application the manifest names. It makes the application that @SophixEntry names, attaches it to
// its own base context and hands it onCreate and onTerminate, so that application's start-up runs.
// Activities still get this object from getApplication() and getApplicationContext(): the stand-in does
// not swap the application inside the framework.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application mRealApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = findEntry();
        if (entry == null) {
            throw new IllegalStateException(getClass().getName() + " has no @SophixEntry");
        }
        try {
            mRealApplication = entry.getDeclaredConstructor().newInstance();
            // Application.attach(Context) is hidden from apps; it attaches the base context.
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(mRealApplication, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start " + entry.getName(), e);
        }
    }

    private Class<? extends Application> findEntry() {
        SophixEntry own = getClass().getAnnotation(SophixEntry.class);
        if (own != null) {
            return own.value();
        }
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                return entry.value();
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mRealApplication.onCreate();
    }

    @Override
    public void onTerminate() {
        mRealApplication.onTerminate();
        super.onTerminate();
    }
}
