/*
 * Supplies a per-position divider for a RecyclerView through Y_DividerItemDecoration, which calls
 * getDivider with each item position. Positions 0 to 6 each get their own Y_DividerBuilder setup,
 * and every other position falls to the default. Every branch assigns a divider, so the method
 * never returns null.
 */
package com.brabenia.associationassistant.ui.mine.articles.add;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class DividerItemDecoration extends Y_DividerItemDecoration {


    public DividerItemDecoration(Context context) {
        super(context);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        // Cases 0 and 5 build the same bottom line, as do case 1 and the default; cases 3 and 4
        // differ only in the last setBottomSideLine argument.
        switch (itemPosition) {
            case 0:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFFFF4081, 6, 0, 0)
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFF666666, 6, 0, 0)
                        .create();
                break;
            case 2:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFFFF4081, 4, 0, 0)
                        .create();
                break;
            case 3:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFFFF4081, 6, 16, 16)
                        .create();
                break;
            case 4:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFFFF4081, 6, 16, 32)
                        .create();
                break;
            case 5:
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFFFF4081, 6, 0, 0)
                        .create();
                break;
            case 6:
                // The only case that sets left and right lines as well as the bottom line, each
                // side with its own width argument.
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, 0xFFFF4081, 3, 0, 0)
                        .setRightSideLine(true, 0xFFFF4081, 8, 0, 0)
                        .setBottomSideLine(true, 0xFFFF4081, 6, 0, 0)
                        .create();
                break;
            default:
                // Covers position 7 and up, and any negative position.
                divider = new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFF666666, 6, 0, 0)
                        .create();
                break;
        }
        return divider;
    }
}
