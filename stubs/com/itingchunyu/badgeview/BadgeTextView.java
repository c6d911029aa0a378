// Stand-in for the itingchunyu BadgeView library (not served): a small round badge pinned to the
// top-right corner of a target view. setTargetView puts the target and the badge into a frame in
// the target's place; setBadgeCount shows the count (a plain dot for 0, "99+" above 99).
package com.itingchunyu.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeTextView extends TextView {

    private final GradientDrawable mShape = new GradientDrawable();

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        mShape.setCornerRadius(dp(9));
        mShape.setColor(Color.RED);
        super.setBackground(mShape);
        setBadgeCount(0);
    }

    /** The badge stays round whatever colour it is given. */
    @Override
    public void setBackgroundColor(int color) {
        mShape.setColor(color);
        invalidate();
    }

    public BadgeTextView setBadgeCount(int count) {
        if (count <= 0) {
            setText("");
            setPadding(0, 0, 0, 0);
            setMinWidth(dp(8));
            setMinHeight(dp(8));
            setMinimumWidth(dp(8));
            setMinimumHeight(dp(8));
        } else {
            setText(count > 99 ? "99+" : String.valueOf(count));
            setPadding(dp(4), 0, dp(4), 0);
            setMinWidth(dp(16));
            setMinHeight(dp(16));
            setMinimumWidth(dp(16));
            setMinimumHeight(dp(16));
        }
        return this;
    }

    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        if (target.getParent() instanceof FrameLayout) {
            ((FrameLayout) target.getParent()).addView(this, badgeParams);
            return;
        }
        if (!(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setId(View.generateViewId());
        parent.addView(frame, index, targetParams);
        frame.addView(target, new FrameLayout.LayoutParams(
                targetParams.width == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                targetParams.height == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this, badgeParams);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
