/*
 * Gives the WebView default user agent, falling back to the JVM's http.agent property and then an
 * empty string, and renders HTML into styled text for TextViews.
 */
package com.brabenia.associationassistant.base.utils;

import android.text.Html;
import android.text.Spanned;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.brabenia.associationassistant.base.App;

/**
 * HTML text for TextViews, and the web user agent.
 */
public class HtmlUtils {

    public static String getUserAgent() {
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(App.getContext());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        return userAgent == null ? "" : userAgent;
    }

    public static Spanned showHtml(String html) {
        // Null becomes an empty string, so a missing field shows as blank text.
        return Html.fromHtml(html == null ? "" : html);
    }

    public static void showHtml(TextView textView, String html) {
        textView.setText(showHtml(html));
    }
}
