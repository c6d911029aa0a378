/*
 * Shows up to five items as a collage whose layout depends on how many items there are, each slot
 * pairing a title with a circular cover image. setData clears the children, inflates the layout
 * that matches the list size, then binds each slot and registers this view as its click handler.
 * Lists longer than five reuse the five-slot layout and show only their first five items. onClick
 * maps the tapped image back to its slot index and passes that index, the item at it and the view
 * to the listener set through setOnHeaderClickListener.
 */
package com.brabenia.associationassistant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.adapter.OnGroupItemLongClickListener;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.List;

/**
 * 类描述：首页拼接图
 */
public class PuzzleView extends LinearLayout implements View.OnClickListener {
    private String titleText;
    private int titleTextColor;
    private float titleTextSize;
    private FragmentActivity activity;
    private TextView mTextView;
    private ImageButton mImageButton;
    private View rootView;

    /**
     * These slot references are reassigned from the newly inflated layout in setData, but only for
     * slots within the list size; the others keep their previous values.
     */
    private TextView textView1;
    private TextView textView2;
    private TextView textView3;
    private TextView textView4;
    private TextView textView5;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;

    public PuzzleView(Context context) {
        super(context);
    }

    /**
     * Holds the last non-null list passed to setData; onClick reads items from it by slot index,
     * and it stays null until setData receives a list.
     */
    private List<AssociationBean> ruralImpressions;

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the one-slot layout attached to this view, so slot one can be found and wired
        // for clicks before setData runs.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_puzzle_1, this, true);
        textView1 = rootView.findViewById(R.id.tv1);
        imageView1 = rootView.findViewById(R.id.iv1);
        imageView1.setOnClickListener(this);
    }

    /**
     * A null list is ignored and leaves the current layout and data in place, while an empty list
     * removes all children and inflates nothing, because no case or branch below matches zero.
     */
    public void setData(List<AssociationBean> ruralImpressions) {
        if (null == ruralImpressions) {
            return;
        }
        this.ruralImpressions = ruralImpressions;
        // Children must be cleared first because each inflate below attaches its layout to this
        // view; without this step, layouts would pile up across calls.
        this.removeAllViews();
        // 根据数量选择对应的拼接布局
        switch (ruralImpressions.size()) {
            case 1:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_1, this, true);
                break;
            case 2:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_2, this, true);
                break;
            case 3:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_3, this, true);
                break;
            case 4:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_4, this, true);
                break;
            case 5:
                rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_5, this, true);
                break;
            default:
                // For example, seven items inflate the five-slot layout, and the checks below bind
                // only the first five of them.
                if (ruralImpressions.size() > 5) {
                    rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_puzzle_5, this, true);
                }
                break;
        }
        // The cumulative checks bind slot n only when the list has at least n items, so a list of
        // three fills tv1 to tv3 and iv1 to iv3; each image URL is Const.FILE_URL followed by that
        // item's cover picture path.
        if (ruralImpressions.size() >= 1) {
            textView1 = rootView.findViewById(R.id.tv1);
            imageView1 = rootView.findViewById(R.id.iv1);
            imageView1.setOnClickListener(this);
            textView1.setText(ruralImpressions.get(0).getTitle());
            BitmapTools.displayFullUrlCircre(imageView1, Const.FILE_URL + ruralImpressions.get(0).getCoverPicture());
        }
        if (ruralImpressions.size() >= 2) {
            textView2 = rootView.findViewById(R.id.tv2);
            imageView2 = rootView.findViewById(R.id.iv2);
            textView2.setText(ruralImpressions.get(1).getTitle());
            imageView2.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView2, Const.FILE_URL + ruralImpressions.get(1).getCoverPicture());

        }
        if (ruralImpressions.size() >= 3) {
            textView3 = rootView.findViewById(R.id.tv3);
            imageView3 = rootView.findViewById(R.id.iv3);
            textView3.setText(ruralImpressions.get(2).getTitle());
            imageView3.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView3, Const.FILE_URL + ruralImpressions.get(2).getCoverPicture());

        }
        if (ruralImpressions.size() >= 4) {
            textView4 = rootView.findViewById(R.id.tv4);
            imageView4 = rootView.findViewById(R.id.iv4);
            textView4.setText(ruralImpressions.get(3).getTitle());
            imageView4.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView4, Const.FILE_URL + ruralImpressions.get(3).getCoverPicture());

        }
        if (ruralImpressions.size() >= 5) {
            textView5 = rootView.findViewById(R.id.tv5);
            imageView5 = rootView.findViewById(R.id.iv5);
            textView5.setText(ruralImpressions.get(4).getTitle());
            imageView5.setOnClickListener(this);
            BitmapTools.displayFullUrlCircre(imageView5, Const.FILE_URL + ruralImpressions.get(4).getCoverPicture());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setPageTitleText(String titleText) {
        mTextView.setText(titleText);
    }

    public void setPageTitleTextColor(int titleTextColor) {
        mTextView.setTextColor(titleTextColor);
    }

    public void setPageTitleTextSize(float titleTextSize) {
        mTextView.setTextSize(titleTextSize);
    }

    OnGroupItemLongClickListener<AssociationBean> mListener;

    /**
     * Stores the callback that onClick invokes; a slot tap reaches it through onGroupLongClick
     * even though the triggering event is an ordinary click.
     */
    public void setOnHeaderClickListener(OnGroupItemLongClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Matches the tapped view by identity against the slot images, and the index sent is the
     * item's position in the list; for example, tapping imageView3 passes 2 and the third item.
     * Taps that arrive before any setData are dropped by the null check.
     */
    @Override
    public void onClick(View view) {
        if (null == ruralImpressions) {
            return;
        }
        if (view == imageView1) {
            mListener.onGroupLongClick(0, ruralImpressions.get(0), view);
        } else if (view == imageView2) {
            mListener.onGroupLongClick(1, ruralImpressions.get(1), view);
        } else if (view == imageView3) {
            mListener.onGroupLongClick(2, ruralImpressions.get(2), view);
        } else if (view == imageView4) {
            mListener.onGroupLongClick(3, ruralImpressions.get(3), view);
        } else if (view == imageView5) {
            mListener.onGroupLongClick(4, ruralImpressions.get(4), view);
        }
    }
}
