// Stand-in for the baiiu DropDownMenu filter library (not served): a row of tabs over a content view (the child with id mFilterContentView). A tab opens
// its menu view (from the MenuAdapter) over the content, with the content dimmed below it;
// clicking the dimmed part, the open tab again or close() shuts it.
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class DropDownMenu extends RelativeLayout {

    private final LinearLayout mTabs;
    private final View mMask;
    private final FrameLayout mContainer;
    private final List<TextView> mTabViews = new ArrayList<>();
    private int mOpen = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTabs = new LinearLayout(context);
        mTabs.setId(View.generateViewId());
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        mTabs.setBackgroundColor(Color.WHITE);
        mMask = new View(context);
        mMask.setBackgroundColor(0x88888888);
        mMask.setVisibility(GONE);
        mMask.setOnClickListener(v -> close());
        mContainer = new FrameLayout(context);
        mContainer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = findViewById(R.id.mFilterContentView);
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        LayoutParams tabs = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabs.addRule(ALIGN_PARENT_TOP);
        addView(mTabs, tabs);
        if (content != null) {
            LayoutParams below = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            below.addRule(BELOW, mTabs.getId());
            content.setLayoutParams(below);
        }
        LayoutParams mask = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mask.addRule(BELOW, mTabs.getId());
        addView(mMask, mask);
        LayoutParams container = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        container.addRule(BELOW, mTabs.getId());
        addView(mContainer, container);
    }

    /** Makes one tab per menu and asks the adapter for each menu's view. */
    public void setMenuAdapter(MenuAdapter adapter) {
        close();
        int count = adapter.getMenuCount();
        List<View> views = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View view = adapter.getView(i, mContainer);
            views.add(view != null ? view : new View(getContext()));
        }
        mContainer.removeAllViews();
        mTabs.removeAllViews();
        mTabViews.clear();
        int pad = UIUtil.dp(getContext(), 12);
        for (int i = 0; i < count; i++) {
            final int position = i;
            View view = views.get(i);
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.bottomMargin = adapter.getBottomMargin(i);
            view.setVisibility(GONE);
            view.setClickable(true);
            mContainer.addView(view, params);

            TextView tab = new TextView(getContext());
            tab.setText(adapter.getMenuTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setPadding(0, pad, 0, pad);
            tab.setTextColor(0xFF333333);
            tab.setOnClickListener(v -> switchPosition(position));
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            mTabViews.add(tab);
        }
    }

    /** Shows text on the tab at position (the choice made in its menu). */
    public void setPositionIndicatorText(int position, String text) {
        if (position >= 0 && position < mTabViews.size()) {
            mTabViews.get(position).setText(text);
        }
    }

    /** Shuts the open menu, if any. */
    public void close() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(GONE);
        }
        for (TextView tab : mTabViews) {
            tab.setTextColor(0xFF333333);
        }
        mContainer.setVisibility(GONE);
        mMask.setVisibility(GONE);
        mOpen = -1;
    }

    /**
     * The menu opens and closes at once, whereas the library animates the menu dropping down and
     * the dimmed mask fading.
     */
    private void switchPosition(int position) {
        if (mOpen == position) {
            close();
            return;
        }
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < mTabViews.size(); i++) {
            mTabViews.get(i).setTextColor(i == position ? 0xFF007AFF : 0xFF333333);
        }
        mContainer.setVisibility(VISIBLE);
        mMask.setVisibility(VISIBLE);
        mOpen = position;
    }
}
