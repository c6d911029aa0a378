// Stand-in for the zxl DropDownMenu library (not served): a row of menu headers above a content
// view. Each header opens a list of its texts over the content (with a dimmed mask); picking one
// closes the list, shows the text on the header and reports (menu index, text index, text).
package com.zxl.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DropDownMenu extends LinearLayout {

    /** Key of each menu's map that holds its texts (a String[]); "type_key" holds its type. */
    private static final String VALUE = "type_value";

    public interface OnDefultMenuSelectListener {
        void onSelectDefaultMenu(int index, int textIndex, String text);
    }

    private final LinearLayout mTabs;
    private final FrameLayout mBody;
    private final View mMask;
    private final List<TextView> mHeaders = new ArrayList<>();
    private final List<ListView> mLists = new ArrayList<>();
    private OnDefultMenuSelectListener mListener;
    private int mOpen = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(HORIZONTAL);
        mTabs.setBackgroundColor(Color.WHITE);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBody = new FrameLayout(context);
        addView(mBody, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mMask = new View(context);
        mMask.setBackgroundColor(0x88888888);
        mMask.setOnClickListener(v -> closeMenu());
    }

    /**
     * Builds one header per title, each opening the texts (VALUE) of the map at its index, and
     * puts contentView under them.
     */
    public void setDropDownMenu(List<String> tabTexts, List<HashMap<String, Object>> viewDatas, View contentView) {
        mTabs.removeAllViews();
        mBody.removeAllViews();
        mHeaders.clear();
        mLists.clear();
        mOpen = -1;
        if (contentView != null) {
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            mBody.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mMask.setVisibility(GONE);
        mBody.addView(mMask, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView header = new TextView(getContext());
            header.setText(tabTexts.get(i));
            header.setGravity(Gravity.CENTER);
            header.setPadding(0, pad, 0, pad);
            header.setTextColor(Color.DKGRAY);
            header.setOnClickListener(v -> switchMenu(index));
            mTabs.addView(header, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mHeaders.add(header);

            Object value = viewDatas != null && i < viewDatas.size() ? viewDatas.get(i).get(VALUE) : null;
            final String[] texts = value instanceof String[] ? (String[]) value : new String[0];
            ListView list = new ListView(getContext());
            list.setBackgroundColor(Color.WHITE);
            list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
            list.setOnItemClickListener((parent, view, position, id) -> {
                header.setText(texts[position]);
                closeMenu();
                if (mListener != null) {
                    mListener.onSelectDefaultMenu(index, position, texts[position]);
                }
            });
            list.setVisibility(GONE);
            mBody.addView(list, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            mLists.add(list);
        }
    }

    public void addMenuSelectListener(OnDefultMenuSelectListener listener) {
        mListener = listener;
    }

    /** Opens the menu at this index, or closes it when it is the open one. */
    private void switchMenu(int index) {
        if (mOpen == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < mLists.size(); i++) {
            mLists.get(i).setVisibility(i == index ? VISIBLE : GONE);
            mHeaders.get(i).setTextColor(i == index ? 0xFF007AFF : Color.DKGRAY);
        }
        mMask.setVisibility(VISIBLE);
        mOpen = index;
    }

    private void closeMenu() {
        for (int i = 0; i < mLists.size(); i++) {
            mLists.get(i).setVisibility(GONE);
            mHeaders.get(i).setTextColor(Color.DKGRAY);
        }
        mMask.setVisibility(GONE);
        mOpen = -1;
    }
}
