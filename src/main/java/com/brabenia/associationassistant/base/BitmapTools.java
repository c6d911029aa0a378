/*
 * Every method starts a Glide request tied to the ImageView it is given. display and
 * loadRoundCircleImage pass the name through fullUrl first, while displayFullUrlCircre uses the
 * URL as given and displayLocal reads a local file path.
 */
package com.brabenia.associationassistant.base;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Image loading into ImageViews (Glide). A name without a scheme is a file on the image host
 * (Const.FILE_URL).
 */
public class BitmapTools {

    public static void display(ImageView imageView, String url) {
        Glide.with(imageView).load(fullUrl(url)).into(imageView);
    }

    public static void displayFullUrlCircre(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayLocal(ImageView imageView, String path) {
        // A null path goes to Glide as a null model rather than as new File(null), which would
        // throw NullPointerException.
        Glide.with(imageView).load(path == null ? null : new File(path)).into(imageView);
    }

    public static void loadRoundCircleImage(String url, ImageView imageView, int radius) {
        // CenterCrop runs first, so the corners are rounded on the image already cropped to fill
        // the view; radius is in pixels.
        Glide.with(imageView).load(fullUrl(url))
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    private static String fullUrl(String url) {
        // Null or empty input, anything containing :// and absolute paths starting with / come
        // back unchanged. For example, avatar/1.png becomes Const.FILE_URL followed by
        // avatar/1.png.
        if (TextUtils.isEmpty(url) || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return Const.FILE_URL + url;
    }
}
