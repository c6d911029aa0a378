/*
 * Application stub that installs MultiDex and starts Sophix patch loading when the base context is
 * attached, with the App class named by the nested @SophixEntry marker as the real application.
 * The installed version name is passed to Sophix, and the patch-load callback only logs two result
 * codes.
 */
package com.brabenia.associationassistant.base;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {
    private final String TAG = "SophixStubApplication";

    @SophixEntry(App.class)
    static class RealApplicationStub {}
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        initSophix();
    }


    /**
     * sophix初始化
     */
    private void initSophix() {
        // If the package lookup fails, the exception is swallowed and "0.0.0" is sent as the
        // version.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0)
                    .versionName;
        } catch (Exception e) {
        }
        final String finalAppVersion = appVersion;

        SophixManager.getInstance().setContext(this)

                .setAppVersion(finalAppVersion)
                .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
                .setEnableDebug(true)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    // Result codes other than the two checked below are neither logged nor
                    // handled.
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(TAG, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(TAG, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }

}
