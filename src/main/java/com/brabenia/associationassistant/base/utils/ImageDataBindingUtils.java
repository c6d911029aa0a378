package com.brabenia.associationassistant.base.utils;

import android.widget.ImageView;

import com.brabenia.associationassistant.base.BitmapTools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Image adapters of the data-binding layouts (called from the generated executeBindings).
 */
public class ImageDataBindingUtils {

    /**
     * Loads url into the view, fitted to the view's size.
     */
    public static void imageLoader(ImageView view, String url) {
        BitmapTools.display(view, url);
    }

    /**
     * Loads url into the view at the image's own size (banners, wide pictures).
     */
    public static void imageOriginalLoader(ImageView view, String url) {
        Glide.with(view).load(url).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(view);
    }
}
