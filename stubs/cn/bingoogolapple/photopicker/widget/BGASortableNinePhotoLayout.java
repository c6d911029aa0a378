// Stand-in for the BGA photo picker (served only as the pre-AndroidX 1.1.9): a grid of up to
// maxItemCount photos (paths or URLs) with a delete mark on each and an "add" cell while there is
// room. Clicks go to the Delegate; a long press on a photo followed by a press on another swaps
// the two and reports the exchange.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class BGASortableNinePhotoLayout extends ViewGroup {

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                     ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                        String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position,
                                  String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition,
                                      int toPosition, ArrayList<String> models);
    }

    private ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;
    private int mMaxItemCount = 9;
    private int mItemSpanCount = 3;
    private int mSpacing;
    private int mMovingPosition = -1;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = Math.round(4 * getResources().getDisplayMetrics().density);
        rebuild();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void setMaxItemCount(int maxItemCount) {
        mMaxItemCount = maxItemCount;
        rebuild();
    }

    public void setItemSpanCount(int itemSpanCount) {
        mItemSpanCount = Math.max(1, itemSpanCount);
        requestLayout();
    }

    /** The photos shown, in order; the same list the layout keeps. */
    public ArrayList<String> getData() {
        return mData;
    }

    public void setData(ArrayList<String> data) {
        mData = data == null ? new ArrayList<>() : data;
        mMovingPosition = -1;
        rebuild();
    }

    public int getItemCount() {
        return mData.size();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            mMovingPosition = -1;
            rebuild();
        }
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            addView(photoCell(i));
        }
        if (mData.size() < mMaxItemCount) {
            TextView add = new TextView(getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(0xFFEEEEEE);
            add.setOnClickListener(v -> {
                if (mDelegate != null) {
                    mDelegate.onClickAddNinePhotoItem(this, v, mData.size(), mData);
                }
            });
            addView(add);
        }
        requestLayout();
    }

    private View photoCell(int position) {
        String model = mData.get(position);
        FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(model).into(image);
        if (position == mMovingPosition) {
            cell.setAlpha(0.5f);
        }
        cell.setOnClickListener(v -> {
            if (mMovingPosition >= 0 && mMovingPosition != position) {
                int from = mMovingPosition;
                Collections.swap(mData, from, position);
                mMovingPosition = -1;
                rebuild();
                if (mDelegate != null) {
                    mDelegate.onNinePhotoItemExchanged(this, from, position, mData);
                }
            } else if (mMovingPosition == position) {
                mMovingPosition = -1;
                rebuild();
            } else if (mDelegate != null) {
                mDelegate.onClickNinePhotoItem(this, v, position, model, mData);
            }
        });
        cell.setOnLongClickListener(v -> {
            mMovingPosition = position;
            rebuild();
            return true;
        });
        TextView delete = new TextView(getContext());
        delete.setText("\u2715");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x99000000);
        delete.setPadding(10, 2, 10, 2);
        delete.setOnClickListener(v -> {
            if (mDelegate != null) {
                mDelegate.onClickDeleteNinePhotoItem(this, v, position, model, mData);
            }
        });
        cell.addView(delete, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        return cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        int cell = Math.max(0, (inner - mSpacing * (mItemSpanCount - 1)) / mItemSpanCount);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
        int rows = (getChildCount() + mItemSpanCount - 1) / mItemSpanCount;
        int height = getPaddingTop() + getPaddingBottom() + rows * cell + Math.max(0, rows - 1) * mSpacing;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % mItemSpanCount) * (cell + mSpacing);
            int top = getPaddingTop() + (i / mItemSpanCount) * (cell + mSpacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
