// Stand-in for the yyl RecyclerViewMultiHeaderView library (not served): a header that holds a
// web view and lies over the top of a RecyclerView. attachToWebView keeps room for the header
// above the list's first item and moves the header with the list, so page and list scroll as one;
// vertical drags on the header scroll the list. With setRequestFullWeb(true) the web view is as
// tall as its page; otherwise it is as tall as the list and scrolls the page itself.
package com.yyl.multiview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMultiHeader extends FrameLayout {

    private boolean mRequestFullWeb;
    private RecyclerView mRecyclerView;
    private WebViewProxy mWebView;
    private WebViewProxyScrollBar mScrollBar;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    private final RecyclerView.ItemDecoration mHeaderSpace = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? getHeight() : 0, 0, 0);
        }
    };

    private final RecyclerView.OnScrollListener mFollow = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            follow();
        }
    };

    public RecyclerViewMultiHeader(Context context) {
        this(context, null);
    }

    public RecyclerViewMultiHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t != ob - ot && mRecyclerView != null) {
                mRecyclerView.invalidateItemDecorations();
            }
            follow();
        });
    }

    public void setRequestFullWeb(boolean requestFullWeb) {
        mRequestFullWeb = requestFullWeb;
        sizeWebView();
    }

    /** Links the list, the web view (moved into this header if it is elsewhere) and the scroll bar. */
    public void attachToWebView(RecyclerView recyclerView, WebViewProxy webView, WebViewProxyScrollBar scrollBar) {
        if (mRecyclerView != recyclerView) {
            if (mRecyclerView != null) {
                mRecyclerView.removeItemDecoration(mHeaderSpace);
                mRecyclerView.removeOnScrollListener(mFollow);
            }
            mRecyclerView = recyclerView;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(mHeaderSpace);
                recyclerView.addOnScrollListener(mFollow);
            }
        }
        mWebView = webView;
        if (webView != null && webView.getParent() != this) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            addView(webView);
        }
        mScrollBar = scrollBar;
        sizeWebView();
    }

    /** Measures the header and list again and puts the header back where the list is scrolled to. */
    public void reAttachRefresh() {
        sizeWebView();
        requestLayout();
        if (mRecyclerView != null) {
            mRecyclerView.invalidateItemDecorations();
        }
        follow();
    }

    private void sizeWebView() {
        if (mWebView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mWebView.getLayoutParams();
        if (params == null) {
            return;
        }
        int height = mRequestFullWeb || mRecyclerView == null || mRecyclerView.getHeight() == 0
                ? ViewGroup.LayoutParams.WRAP_CONTENT : mRecyclerView.getHeight();
        if (params.height != height || params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = height;
            mWebView.setLayoutParams(params);
        }
    }

    /** Places the header at the top of the first item's room, or above the list once that has gone. */
    private void follow() {
        if (mRecyclerView == null) {
            return;
        }
        float translation = -getHeight();
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager != null) {
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View child = mRecyclerView.getChildAt(i);
                if (mRecyclerView.getChildAdapterPosition(child) == 0) {
                    translation = manager.getDecoratedTop(child) + mRecyclerView.getTop() - getTop();
                    break;
                }
            }
            if (mRecyclerView.getAdapter() == null || mRecyclerView.getAdapter().getItemCount() == 0) {
                translation = mRecyclerView.getTop() - getTop();
            }
        }
        setTranslationY(translation);
        if (mScrollBar != null) {
            mScrollBar.setScroll(mRecyclerView.computeVerticalScrollOffset(),
                    mRecyclerView.computeVerticalScrollRange(), mRecyclerView.computeVerticalScrollExtent());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRecyclerView == null || !mRequestFullWeb) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                forward(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                return mDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRecyclerView == null) {
            return super.onTouchEvent(event);
        }
        forward(event);
        return true;
    }

    /** Hands a touch to the list, in the list's coordinates. */
    private void forward(MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(getLeft() + getTranslationX() - mRecyclerView.getLeft(),
                getTop() + getTranslationY() - mRecyclerView.getTop());
        mRecyclerView.onTouchEvent(copy);
        copy.recycle();
    }
}
