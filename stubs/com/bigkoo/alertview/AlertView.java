// Stand-in for the bigkoo AlertView library (not served): an action sheet (a dialog at the bottom
// of the screen) or a centred alert, with a title, a message, the destructive buttons, the other
// buttons and a cancel button. A click dismisses it and reports the button to the listener.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Both styles stack every button in one column here, whereas the library's Alert style lays out
 * two buttons or fewer side by side.
 */
public class AlertView {

    public static final int CANCELPOSITION = -1;

    public enum Style {
        ActionSheet,
        Alert
    }

    private final Dialog mDialog;
    private final OnItemClickListener mListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        mListener = onItemClickListener;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (title != null) {
            content.addView(text(context, title, 0xFF888888, 14, null));
        }
        if (msg != null) {
            content.addView(text(context, msg, 0xFF888888, 13, null));
        }
        int position = 0;
        if (destructive != null) {
            for (String label : destructive) {
                content.addView(button(context, label, Color.RED, position++));
            }
        }
        if (others != null) {
            for (String label : others) {
                content.addView(button(context, label, 0xFF007AFF, position++));
            }
        }
        if (cancel != null) {
            content.addView(button(context, cancel, 0xFF007AFF, CANCELPOSITION));
        }
        mDialog.setContentView(content);

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView text(Context context, String label, int color, int sp, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics()));
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        return view;
    }

    private TextView button(Context context, String label, int color, int position) {
        return text(context, label, color, 17, v -> {
            dismiss();
            if (mListener != null) {
                mListener.onItemClick(this, position);
            }
        });
    }

    /**
     * This stub shows a plain Dialog with no animation, whereas the library plays its own enter
     * and exit animations.
     */
    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
