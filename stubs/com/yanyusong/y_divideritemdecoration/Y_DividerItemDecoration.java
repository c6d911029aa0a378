// Stand-in for the Y_DividerItemDecoration library (not served): an item decoration that asks the
// subclass for each item's Y_Divider (by adapter position), keeps room for its side lines around
// the item and draws them in their colours. A line's start/end padding shortens it at its ends.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final float mDensity;

    public Y_DividerItemDecoration(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** The divider of the item at this adapter position; null for none. */
    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_SideLine line, float dp) {
        return line == null || !line.isHave ? 0 : Math.round(dp * mDensity);
    }

    private Y_Divider dividerOf(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION ? null : getDivider(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        Y_Divider d = dividerOf(view, parent);
        if (d == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(width(d.leftSideLine), width(d.topSideLine), width(d.rightSideLine), width(d.bottomSideLine));
    }

    private int width(Y_SideLine line) {
        return line == null ? 0 : px(line, line.widthDp);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider d = dividerOf(child, parent);
            if (d == null) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - lp.leftMargin;
            int top = child.getTop() - lp.topMargin;
            int right = child.getRight() + lp.rightMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            Y_SideLine line = d.leftSideLine;
            if (width(line) > 0) {
                draw(c, line, left - width(line), top - width(d.topSideLine) + px(line, line.startPaddingDp),
                        left, bottom + width(d.bottomSideLine) - px(line, line.endPaddingDp));
            }
            line = d.topSideLine;
            if (width(line) > 0) {
                draw(c, line, left + px(line, line.startPaddingDp), top - width(line),
                        right - px(line, line.endPaddingDp), top);
            }
            line = d.rightSideLine;
            if (width(line) > 0) {
                draw(c, line, right, top - width(d.topSideLine) + px(line, line.startPaddingDp),
                        right + width(line), bottom + width(d.bottomSideLine) - px(line, line.endPaddingDp));
            }
            line = d.bottomSideLine;
            if (width(line) > 0) {
                draw(c, line, left + px(line, line.startPaddingDp), bottom,
                        right - px(line, line.endPaddingDp), bottom + width(line));
            }
        }
    }

    private void draw(Canvas c, Y_SideLine line, int left, int top, int right, int bottom) {
        mPaint.setColor(line.color);
        c.drawRect(left, top, right, bottom, mPaint);
    }
}
