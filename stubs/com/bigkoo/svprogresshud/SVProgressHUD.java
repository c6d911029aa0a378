// Stand-in for the bigkoo SVProgressHUD library (not served): a progress/status overlay laid over
// the activity's content. showWithMaskType shows a spinner until dismiss(); the status calls show
// a mark (✓, ✕, i) with the text and go away by themselves after DISMISS_DELAY ms. The mask type
// decides whether touches reach the screen below and how it is shaded.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    public enum SVProgressHUDMaskType {
        /** Touches pass through to the screen below; no shade. */
        None,
        /** Touches are blocked; no shade. */
        Clear,
        /** Touches are blocked; the screen is dimmed. */
        Black,
        /** Touches are blocked; the screen is dimmed more towards its edges. */
        Gradient
    }

    public static final long DISMISS_DELAY = 1000;

    private final Activity mActivity;
    private final FrameLayout mMask;
    private final ProgressBar mProgress;
    private final TextView mMark;
    private final TextView mStatus;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDismiss = this::dismiss;

    public SVProgressHUD(Activity activity) {
        mActivity = activity;
        mMask = new FrameLayout(activity);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable boxShape = new GradientDrawable();
        boxShape.setColor(0xEEFFFFFF);
        boxShape.setCornerRadius(dp(8));
        box.setBackground(boxShape);
        mProgress = new ProgressBar(activity);
        box.addView(mProgress);
        mMark = new TextView(activity);
        mMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        mMark.setTextColor(Color.DKGRAY);
        mMark.setGravity(Gravity.CENTER);
        box.addView(mMark);
        mStatus = new TextView(activity);
        mStatus.setTextColor(Color.DKGRAY);
        mStatus.setGravity(Gravity.CENTER);
        box.addView(mStatus);
        mMask.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithMaskType(SVProgressHUDMaskType maskType) {
        show(maskType, null, null, false);
    }

    public void showSuccessWithStatus(String status) {
        showSuccessWithStatus(status, SVProgressHUDMaskType.None);
    }

    public void showSuccessWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(maskType, "\u2713", status, true);
    }

    public void showErrorWithStatus(String status) {
        showErrorWithStatus(status, SVProgressHUDMaskType.None);
    }

    public void showErrorWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(maskType, "\u2715", status, true);
    }

    public void showInfoWithStatus(String status) {
        showInfoWithStatus(status, SVProgressHUDMaskType.None);
    }

    public void showInfoWithStatus(String status, SVProgressHUDMaskType maskType) {
        show(maskType, "i", status, true);
    }

    /**
     * The overlay is removed at once, whereas the library fades it out.
     */
    public void dismiss() {
        mHandler.removeCallbacks(mDismiss);
        if (mMask.getParent() != null) {
            ((ViewGroup) mMask.getParent()).removeView(mMask);
        }
    }

    private void show(SVProgressHUDMaskType maskType, String mark, String status, boolean autoDismiss) {
        mHandler.removeCallbacks(mDismiss);
        mProgress.setVisibility(mark == null ? ProgressBar.VISIBLE : ProgressBar.GONE);
        mMark.setText(mark);
        mMark.setVisibility(mark == null ? TextView.GONE : TextView.VISIBLE);
        mStatus.setText(status);
        mStatus.setVisibility(status == null ? TextView.GONE : TextView.VISIBLE);

        SVProgressHUDMaskType type = maskType == null ? SVProgressHUDMaskType.None : maskType;
        switch (type) {
            case Black:
                mMask.setBackgroundColor(0x66000000);
                break;
            case Gradient:
                GradientDrawable shade = new GradientDrawable();
                shade.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                shade.setGradientRadius(dp(400));
                shade.setColors(new int[]{0x22000000, 0x99000000});
                mMask.setBackground(shade);
                break;
            default:
                mMask.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
        // A view with a click listener takes the touches; without one they fall to the screen.
        if (type == SVProgressHUDMaskType.None) {
            mMask.setOnClickListener(null);
            mMask.setClickable(false);
        } else {
            mMask.setOnClickListener(v -> { });
        }

        if (mMask.getParent() == null) {
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            content.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mMask.bringToFront();
        if (autoDismiss) {
            mHandler.postDelayed(mDismiss, DISMISS_DELAY);
        }
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mActivity.getResources().getDisplayMetrics()));
    }
}
