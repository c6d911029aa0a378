/*
 * Builds a themed notice dialog from widget_dialog_custom. The Builder makes the dialog and
 * inflates the layout in its constructor, and its setters only store the icon, title and value.
 * createSingleButtonDialog writes them into the layout and returns the dialog, which back or an
 * outside touch can cancel.
 */
package com.brabenia.associationassistant.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;

/**
 * A small notice dialog with an icon, a title and a value (e.g. a reward: "+ 10"). Same Builder
 * shape as VoteSuccessDialog.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Collects the icon and texts, and applies them in createSingleButtonDialog.
     */
    public static class Builder {

        private final CustomDialog dialog;
        private final View layout;
        private String title;
        private String value;
        private int iconImage;

        public Builder(Context context) {
            // One dialog per Builder: calling createSingleButtonDialog again refreshes and returns
            // the same instance.
            this.dialog = new CustomDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout's own root parameters are dropped and
            // replaced by the ones given next.
            layout = inflater.inflate(R.layout.widget_dialog_custom, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setIconImage(int icon) {
            this.iconImage = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public CustomDialog createSingleButtonDialog() {
            ImageView iconIv = layout.findViewById(R.id.iv_icon);
            // 0 means no icon was set, and the layout's own image stays.
            if (iconImage != 0) {
                iconIv.setImageResource(iconImage);
            }
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_value)).setText(value);
            // Sets the same layout as the dialog's whole content.
            dialog.setContentView(layout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
