// Stand-in for the Y_DividerItemDecoration library (not served): the four side lines of one item.
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {
    public Y_SideLine leftSideLine;
    public Y_SideLine topSideLine;
    public Y_SideLine rightSideLine;
    public Y_SideLine bottomSideLine;

    Y_Divider(Y_SideLine left, Y_SideLine top, Y_SideLine right, Y_SideLine bottom) {
        this.leftSideLine = left;
        this.topSideLine = top;
        this.rightSideLine = right;
        this.bottomSideLine = bottom;
    }
}
