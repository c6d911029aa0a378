/*
 * Adds paging to a ListView through a footer row with a spinner and a message. The state decides
 * what the footer does. STATE_AUTO starts a load when the footer comes into view, checked in
 * onScroll and in a posted check; STATE_CLICK starts one on a tap; STATE_IDLE starts none. The
 * loading flag allows one request at a time, so the caller calls doneMore after each page. The
 * view takes scroll events itself and forwards them to any listener set through
 * setOnScrollListener.
 */
package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A ListView that asks its listener for the next page when its footer comes into view (or, in
 * click mode, when the footer is tapped). activateMoreRefresh arms it, doneMore ends one load,
 * noMoreData disarms it.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnLoadMoreListViewListener {
        void onLoadMore();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_AUTO = 1;
    private static final int STATE_CLICK = 2;

    private OnLoadMoreListViewListener listener;
    private OnScrollListener userScrollListener;
    private final LinearLayout footerView;
    private final ProgressBar footerProgress;
    private final TextView footerText;
    private int state = STATE_IDLE;
    /**
     * True from startLoading until doneMore or a state change; every trigger checks it, so a
     * footer that stays in view asks only once.
     */
    private boolean loading;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footerView.setPadding(padding, padding, padding, padding);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerText = new TextView(context);
        footerText.setPadding(padding, 0, 0, 0);
        footerView.addView(footerProgress);
        footerView.addView(footerText);
        footerView.setOnClickListener(v -> {
            if (state == STATE_CLICK && !loading) {
                startLoading();
            }
        });
        footerView.setVisibility(View.GONE);
        // Not selectable, so tapping it raises no item click. The footer counts in the adapter's
        // count and in onScroll's totalItemCount.
        addFooterView(footerView, null, false);
        // Registers on super because the override below only stores the caller's listener, and
        // onScroll forwards to it.
        super.setOnScrollListener(this);
    }

    public void setOnLoadMoreListViewListener(OnLoadMoreListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    /**
     * Arms loading: the next page is asked for as soon as the footer shows (at once on an empty
     * or short list).
     */
    public void activateMoreRefresh() {
        state = STATE_AUTO;
        loading = false;
        showFooter(true, "加载中...");
        // Posted so the check runs after layout. A list too short to scroll sends no further
        // onScroll, so this check starts the first load.
        post(this::checkLoadMore);
    }

    /**
     * The footer shows text; tapping it asks for the next page.
     */
    public void activateClickMoreRefresh(String text) {
        state = STATE_CLICK;
        loading = false;
        showFooter(false, text);
    }

    /**
     * One load ended; the next one comes when the footer shows again.
     */
    public void doneMore() {
        loading = false;
        if (state == STATE_AUTO) {
            // Checks again after layout, since a page too short to fill the screen brings no
            // scroll that would start the next one.
            post(this::checkLoadMore);
        }
    }

    public void noMoreData() {
        noMoreData("没有更多数据了");
    }

    public void noMoreData(String text) {
        // STATE_IDLE stops both scroll and tap from loading until one of the activate methods arms
        // the view again.
        state = STATE_IDLE;
        loading = false;
        showFooter(false, text);
    }

    private void showFooter(boolean progress, String text) {
        footerView.setVisibility(View.VISIBLE);
        footerProgress.setVisibility(progress ? View.VISIBLE : View.GONE);
        footerText.setText(text);
    }

    private void startLoading() {
        loading = true;
        showFooter(true, "加载中...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void checkLoadMore() {
        if (state != STATE_AUTO || loading || getAdapter() == null) {
            return;
        }
        int count = getAdapter().getCount();
        // getAdapter includes the footer, so count - 1 is the footer's position: 10 rows give
        // count 11, and loading starts once position 10 is visible.
        if (getLastVisiblePosition() >= count - 1 || getChildCount() == 0) {
            startLoading();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // totalItemCount includes the footer, so the sum reaching it means the footer is on
        // screen.
        if (state == STATE_AUTO && !loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoading();
        }
    }
}
