// Stand-in for the yyl RecyclerViewMultiHeaderView library (not served): a thin vertical scroll
// bar for a web page and the list below it scrolled as one; RecyclerViewMultiHeader feeds it the
// list's scroll offset, range and extent.
package com.yyl.multiview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WebViewProxyScrollBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mOffset;
    private int mRange;
    private int mExtent;

    public WebViewProxyScrollBar(Context context) {
        this(context, null);
    }

    public WebViewProxyScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0x66000000);
    }

    void setScroll(int offset, int range, int extent) {
        mOffset = offset;
        mRange = range;
        mExtent = extent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRange <= mExtent || mRange <= 0) {
            return;
        }
        float height = getHeight();
        float thumb = Math.max(height * mExtent / mRange, getWidth() * 2f);
        float top = (height - thumb) * mOffset / (float) (mRange - mExtent);
        canvas.drawRect(0, top, getWidth(), top + thumb, mPaint);
    }
}
