/*
 * Builds a cancellable dialog that shows a single text value in an inflated layout. Builder
 * creates the dialog with the Dialog style and inflates its layout up front, and setValue stores
 * the text. createSingleButtonDialog writes the text into the view, sets the layout as content,
 * and makes the dialog dismissible by back press or outside touch before returning it.
 */
package com.brabenia.associationassistant.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabenia.associationassistant.R;

/**
 * 投票成功Dialog
 */
public class VoteSuccessDialog extends Dialog {
    public VoteSuccessDialog(Context context) {
        super(context);
    }

    public VoteSuccessDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private View contentView;

        private String value;
        private int iconImage;
        private VoteSuccessDialog dialog;
        private View layout;
        private TextView valueTv;

        public Builder(Context context) {
            this.dialog = new VoteSuccessDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.widget_dialog_vote, null);
            // The same layout instance is later passed to setContentView in create, so it ends up
            // as the dialog's content either way.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setIconImage(int icon) {
            this.iconImage = icon;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public VoteSuccessDialog createSingleButtonDialog() {
            // The value is read at call time, so setValue must be called before this method; if it
            // was never set, the text view is given null and shows empty text.
            valueTv = layout.findViewById(R.id.tv_value);
            valueTv.setText(value);
            create();
            return dialog;
        }

        private void create() {
            dialog.setContentView(layout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
