package com.brabenia.associationassistant.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * What a web page asks the app to share: the kind ("img" for a picture, else a link), the
 * picture (a URL or base64 image data), the title, the text and the link.
 */
public class ShareModel {
    private String shareType;
    private String img;
    private String title;
    private String describe;
    private String url;

    public String getShareType() {
        return shareType;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Decodes base64 image data, with or without a "data:image/...;base64," prefix, to a bitmap;
     * null when the data is not an image.
     */
    public static Bitmap ConvertToImage(String data) {
        if (data == null) {
            return null;
        }
        String base64 = data.substring(data.indexOf(',') + 1);
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
