/*
 * Turns raw RecyclerView touches into item tap and long-press callbacks by feeding every
 * intercepted event to a GestureDetectorCompat that calls back into this same object. Subclasses
 * implement onItemClick and onItemLongClick and receive the view holder and adapter position of
 * the child under the touch point.
 */
package com.brabenia.associationassistant.ui.mine.articles.add;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseOnItemClickListener extends GestureDetector.SimpleOnGestureListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat mGestureDetector;
    private final RecyclerView recyclerView;

    public BaseOnItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), this);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        // Touches that land outside every child, such as in padding or empty space, find no view
        // and report nothing.
        View childView = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (childView != null) {
            onItemClick(recyclerView.getChildViewHolder(childView), recyclerView.getChildAdapterPosition(childView));
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View childView = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (childView != null) {
            onItemLongClick(recyclerView.getChildViewHolder(childView), recyclerView.getChildAdapterPosition(childView));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        mGestureDetector.onTouchEvent(e);
        // Always returns false, so the RecyclerView keeps handling scrolling and dragging while
        // the detector only observes.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh, int position);
}
