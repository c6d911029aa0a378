// Stand-in for the Sophix hot-fix SDK (not served; there is no patch service here):
// told how loading a patch went (codes in PatchStatus).
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
