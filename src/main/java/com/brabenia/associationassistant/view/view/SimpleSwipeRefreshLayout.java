/*
 * Stops the refresh layout from taking mostly sideways drags. Once a move passes the touch slop
 * and goes more across than down, the rest of that gesture is not intercepted, so the child keeps
 * it.
 */
package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that leaves mostly sideways drags to its children (e.g. a banner or a
 * pager inside the refreshing list).
 */
public class SimpleSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean dragSideways;

    public SimpleSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SimpleSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each gesture starts undecided; the down event still goes to super so it can
                // track a later vertical pull.
                dragSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Example: with a slop of 16 px, a move of 30 across and 10 down makes the drag
                // sideways; 10 across and 30 down goes to super as a possible pull.
                if (dx > touchSlop && dx > dy) {
                    dragSideways = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragSideways = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
