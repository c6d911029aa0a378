// Stand-in for the arjinmc RecyclerViewItemDecoration library (not served): a line under every
// row of a vertical list but the last, of the given colour and thickness (dp), indented from the
// start by paddingStart (dp).
package com.arjinmc.recyclerviewdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mThickness;
    private final int mPaddingStart;

    private RecyclerViewItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
        mThickness = dp(builder.context, builder.thickness);
        mPaddingStart = dp(builder.context, builder.paddingStart);
    }

    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    private static boolean isLast(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter == null || position == RecyclerView.NO_POSITION || position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : mThickness);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mPaddingStart;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mThickness, mPaint);
        }
    }

    /**
     * This builder takes only colour, thickness and start padding, whereas the library's builder
     * also offers options such as dashes, end padding and first- or last-line visibility.
     */
    public static class Builder {
        private final Context context;
        private int color = Color.LTGRAY;
        private int thickness = 1;
        private int paddingStart;

        public Builder(Context context) {
            this.context = context;
        }

        /** A colour such as "#E5E5E5". */
        public Builder color(String color) {
            this.color = Color.parseColor(color);
            return this;
        }

        /** Line thickness in dp. */
        public Builder thickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        /** Indent of the line from the start, in dp. */
        public Builder paddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return new RecyclerViewItemDecoration(this);
        }
    }
}
