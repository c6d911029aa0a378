// Stand-in for the Sophix hot-fix SDK (not served; there is no patch service here):
// the codes PatchLoadStatusListener receives: the two the app tells apart, and the stand-in's own code
// for "no patch", the only one it ever reports.
package com.taobao.sophix;

public final class PatchStatus {
    public static final int CODE_LOAD_SUCCESS = 1;
    public static final int CODE_LOAD_RELAUNCH = 12;
    public static final int CODE_REQ_NOUPDATE = 0;

    private PatchStatus() {
    }
}
