// Stand-in for the wq photo picker (not served): the picker's settings. build() starts
// MediaChoseActivity for request code PICK_REQUEST_CODE; its result carries the chosen paths as the
// string list extra "data".
package com.wq.photo.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wq.photo.MediaChoseActivity;
import com.yalantis.ucrop.UCrop;

public class PickConfig {

    public static final int MODE_SINGLE_PICK = 1;
    public static final int MODE_MULTIP_PICK = 2;
    public static final int PICK_REQUEST_CODE = 10607;

    public static final String EXTRA_PICK_BUNDLE = "extra_pick_bundle";
    public static final String EXTRA_ACTION_BAR_COLOR = "extra_actionbar_color";
    public static final String EXTRA_STATUS_BAR_COLOR = "extra_status_bar_color";
    public static final String EXTRA_SPAN_COUNT = "extra_span_count";
    public static final String EXTRA_PICK_MODE = "extra_pick_mode";
    public static final String EXTRA_MAX_SIZE = "extra_max_size";
    public static final String EXTRA_IS_NEED_CAMERA = "extra_isneed_camera";
    public static final String EXTRA_IS_NEED_CROP = "extra_isneed_crop";
    public static final String EXTRA_IS_SQUARE_CROP = "extra_issquare_crop";
    public static final String EXTRA_UCROP_OPTIONS = "extra_ucrop_options";
    public static final String EXTRA_RESULT = "data";

    private PickConfig() {
    }

    public static class Builder {
        private final Activity mActivity;
        private final Bundle mBundle = new Bundle();

        public Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder isneedcrop(boolean needCrop) {
            mBundle.putBoolean(EXTRA_IS_NEED_CROP, needCrop);
            return this;
        }

        public Builder actionBarcolor(int color) {
            mBundle.putInt(EXTRA_ACTION_BAR_COLOR, color);
            return this;
        }

        public Builder statusBarcolor(int color) {
            mBundle.putInt(EXTRA_STATUS_BAR_COLOR, color);
            return this;
        }

        public Builder isneedcamera(boolean needCamera) {
            mBundle.putBoolean(EXTRA_IS_NEED_CAMERA, needCamera);
            return this;
        }

        public Builder isSqureCrop(boolean squareCrop) {
            mBundle.putBoolean(EXTRA_IS_SQUARE_CROP, squareCrop);
            return this;
        }

        public Builder setUropOptions(UCrop.Options options) {
            mBundle.putBundle(EXTRA_UCROP_OPTIONS, options == null ? null : options.getOptionBundle());
            return this;
        }

        public Builder maxPickSize(int maxSize) {
            mBundle.putInt(EXTRA_MAX_SIZE, maxSize);
            return this;
        }

        public Builder spanCount(int spanCount) {
            mBundle.putInt(EXTRA_SPAN_COUNT, spanCount);
            return this;
        }

        public Builder pickMode(int mode) {
            mBundle.putInt(EXTRA_PICK_MODE, mode);
            return this;
        }

        /** Opens the picker with these settings. */
        public PickConfig build() {
            Intent intent = new Intent(mActivity, MediaChoseActivity.class);
            intent.putExtra(EXTRA_PICK_BUNDLE, mBundle);
            mActivity.startActivityForResult(intent, PICK_REQUEST_CODE);
            return new PickConfig();
        }
    }
}
