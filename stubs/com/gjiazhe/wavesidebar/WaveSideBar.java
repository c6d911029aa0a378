// Stand-in for the WaveSideBar library (not served): a vertical index bar. It draws its index
// letters top to bottom in equal slots and, while it is touched, reports the letter under the
// finger to its listener (once per change of letter), drawing that letter enlarged.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private String[] mIndexItems = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnSelectIndexItemListener mListener;
    private int mCurrentIndex = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSize;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Here the text size is fixed at 12sp and attrs only reaches View, so none of the
        // library's own sidebar styling attributes, such as text colour, are read; the real
        // WaveSideBar reads them from XML.
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexItems(String... indexItems) {
        mIndexItems = indexItems == null ? new String[0] : indexItems;
        mCurrentIndex = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int slots = mIndexItems.length;
                float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) slots;
                int index = slot <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / slot);
                index = Math.max(0, Math.min(slots - 1, index));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mListener != null) {
                        mListener.onSelectIndexItem(mIndexItems[index]);
                    }
                    invalidate();
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int slots = mIndexItems.length;
        if (slots == 0) {
            return;
        }
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) slots;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < slots; i++) {
            boolean selected = i == mCurrentIndex;
            // In this stub the selected letter is only drawn larger and in black, while the real
            // WaveSideBar draws its wave effect around the touched letter.
            mPaint.setTextSize(selected ? mTextSize * 1.6f : mTextSize);
            mPaint.setColor(selected ? Color.BLACK : Color.GRAY);
            float y = getPaddingTop() + slot * i + slot / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(mIndexItems[i], x, y, mPaint);
        }
    }
}
