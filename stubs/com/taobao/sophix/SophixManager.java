// Stand-in for the Sophix hot-fix SDK (not served; there is no patch service here):
// takes the app's settings and, asked to load or query a patch, reports to the listener that there is none.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    private Application mContext;
    private String mAppVersion;
    private PatchLoadStatusListener mListener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application context) {
        mContext = context;
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        mAppVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String appId, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        mListener = listener;
        return this;
    }

    public void initialize() {
        reportNoPatch();
    }

    public void queryAndLoadNewPatch() {
        reportNoPatch();
    }

    private void reportNoPatch() {
        if (mListener != null) {
            mListener.onLoad(0, PatchStatus.CODE_REQ_NOUPDATE, "no patch for version " + mAppVersion, 0);
        }
    }
}
