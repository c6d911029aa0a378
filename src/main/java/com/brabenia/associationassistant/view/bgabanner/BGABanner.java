package com.brabenia.associationassistant.view.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The activity banner of the home header (header_hotv1fragment_hss). Only the layout and its
 * binding name it; no code fills it, so it is a plain container.
 */
public class BGABanner extends RelativeLayout {

    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
