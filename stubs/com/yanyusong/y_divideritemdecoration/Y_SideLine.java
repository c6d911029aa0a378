// Stand-in for the Y_DividerItemDecoration library (not served): one side line of a divider.
package com.yanyusong.y_divideritemdecoration;

public class Y_SideLine {
    public final boolean isHave;
    public final int color;
    /** Width, start padding and end padding, in dp. */
    public final float widthDp;
    public final float startPaddingDp;
    public final float endPaddingDp;

    public Y_SideLine(boolean isHave, int color, float widthDp, float startPaddingDp, float endPaddingDp) {
        this.isHave = isHave;
        this.color = color;
        this.widthDp = widthDp;
        this.startPaddingDp = startPaddingDp;
        this.endPaddingDp = endPaddingDp;
    }
}
