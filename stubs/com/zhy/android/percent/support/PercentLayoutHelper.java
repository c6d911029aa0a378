// Stand-in for the zhy percent-support library (not served): reads the percent attributes of a
// child and, before each measure, sizes the child's width, height and margins from them.
package com.zhy.android.percent.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

// stubs/res is compiled into the app's resource table; android.sh names its R com.baiiu.filter.R.
import com.baiiu.filter.R;

/**
 * Reads only the width, height and margin percents of each child. The zhy library's helper also
 * reads padding and text size percents, and this stub ignores those attributes.
 */
public class PercentLayoutHelper {

    private final ViewGroup mHost;

    public PercentLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /** Implemented by the LayoutParams of the percent layouts. */
    public interface PercentLayoutParams {
        PercentLayoutInfo getPercentLayoutInfo();
    }

    /** One percent value and what it is a share of. */
    public static class PercentVal {
        public final float percent;
        /** "w", "h", "sw" or "sh". */
        public final String base;

        PercentVal(float percent, String base) {
            this.percent = percent;
            this.base = base;
        }

        int resolve(int parentWidth, int parentHeight, DisplayMetrics screen) {
            int size;
            switch (base) {
                case "h":
                    size = parentHeight;
                    break;
                case "sw":
                    size = screen.widthPixels;
                    break;
                case "sh":
                    size = screen.heightPixels;
                    break;
                default:
                    size = parentWidth;
                    break;
            }
            return Math.round(size * percent);
        }
    }

    /** The percent values of one child, and its own sizes to put back after measuring. */
    public static class PercentLayoutInfo {
        public PercentVal widthPercent;
        public PercentVal heightPercent;
        public PercentVal leftMarginPercent;
        public PercentVal topMarginPercent;
        public PercentVal rightMarginPercent;
        public PercentVal bottomMarginPercent;

        final ViewGroup.MarginLayoutParams mPreserved = new ViewGroup.MarginLayoutParams(0, 0);

        boolean isEmpty() {
            return widthPercent == null && heightPercent == null && leftMarginPercent == null
                    && topMarginPercent == null && rightMarginPercent == null && bottomMarginPercent == null;
        }
    }

    /** Parses "50%", "50%w", "30%sh"; null when the text is absent or not a percent. */
    static PercentVal parse(String text, boolean vertical) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        int at = s.indexOf('%');
        if (at <= 0) {
            return null;
        }
        try {
            float percent = Float.parseFloat(s.substring(0, at)) / 100f;
            String base = s.substring(at + 1).trim();
            if (base.isEmpty()) {
                base = vertical ? "h" : "w";
            }
            if (!base.equals("w") && !base.equals("h") && !base.equals("sw") && !base.equals("sh")) {
                return null;
            }
            return new PercentVal(percent, base);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Reads the percent attributes of a child's layout params; null when it has none. */
    public static PercentLayoutInfo getPercentLayoutInfo(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PercentLayout_Layout);
        PercentLayoutInfo info = new PercentLayoutInfo();
        info.widthPercent = parse(a.getString(R.styleable.PercentLayout_Layout_layout_widthPercent), false);
        info.heightPercent = parse(a.getString(R.styleable.PercentLayout_Layout_layout_heightPercent), true);
        String margin = a.getString(R.styleable.PercentLayout_Layout_layout_marginPercent);
        info.leftMarginPercent = parse(margin, false);
        info.rightMarginPercent = parse(margin, false);
        info.topMarginPercent = parse(margin, true);
        info.bottomMarginPercent = parse(margin, true);
        String left = a.getString(R.styleable.PercentLayout_Layout_layout_marginLeftPercent);
        String top = a.getString(R.styleable.PercentLayout_Layout_layout_marginTopPercent);
        String right = a.getString(R.styleable.PercentLayout_Layout_layout_marginRightPercent);
        String bottom = a.getString(R.styleable.PercentLayout_Layout_layout_marginBottomPercent);
        if (left != null) info.leftMarginPercent = parse(left, false);
        if (top != null) info.topMarginPercent = parse(top, true);
        if (right != null) info.rightMarginPercent = parse(right, false);
        if (bottom != null) info.bottomMarginPercent = parse(bottom, true);
        a.recycle();
        return info.isEmpty() ? null : info;
    }

    /** Sets each child's width, height and margins from its percents of the measure specs' sizes. */
    public void adjustChildren(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec) - mHost.getPaddingLeft() - mHost.getPaddingRight();
        int parentHeight = View.MeasureSpec.getSize(heightMeasureSpec) - mHost.getPaddingTop() - mHost.getPaddingBottom();
        DisplayMetrics screen = mHost.getResources().getDisplayMetrics();
        for (int i = 0; i < mHost.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (!(params instanceof PercentLayoutParams)) {
                continue;
            }
            PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
            if (info == null) {
                continue;
            }
            ViewGroup.MarginLayoutParams kept = info.mPreserved;
            kept.width = params.width;
            kept.height = params.height;
            if (info.widthPercent != null) {
                params.width = info.widthPercent.resolve(parentWidth, parentHeight, screen);
            }
            if (info.heightPercent != null) {
                params.height = info.heightPercent.resolve(parentWidth, parentHeight, screen);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                kept.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
                if (info.leftMarginPercent != null) {
                    margins.leftMargin = info.leftMarginPercent.resolve(parentWidth, parentHeight, screen);
                }
                if (info.topMarginPercent != null) {
                    margins.topMargin = info.topMarginPercent.resolve(parentWidth, parentHeight, screen);
                }
                if (info.rightMarginPercent != null) {
                    margins.rightMargin = info.rightMarginPercent.resolve(parentWidth, parentHeight, screen);
                }
                if (info.bottomMarginPercent != null) {
                    margins.bottomMargin = info.bottomMarginPercent.resolve(parentWidth, parentHeight, screen);
                }
            }
        }
    }

    /** Puts back the sizes that adjustChildren replaced, so the next measure starts from them. */
    public void restoreOriginalParams() {
        for (int i = 0; i < mHost.getChildCount(); i++) {
            ViewGroup.LayoutParams params = mHost.getChildAt(i).getLayoutParams();
            if (!(params instanceof PercentLayoutParams)) {
                continue;
            }
            PercentLayoutInfo info = ((PercentLayoutParams) params).getPercentLayoutInfo();
            if (info == null) {
                continue;
            }
            ViewGroup.MarginLayoutParams kept = info.mPreserved;
            params.width = kept.width;
            params.height = kept.height;
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(kept.leftMargin, kept.topMargin,
                        kept.rightMargin, kept.bottomMargin);
            }
        }
    }
}
