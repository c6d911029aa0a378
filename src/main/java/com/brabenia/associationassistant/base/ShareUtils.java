/*
 * Opens a Umeng share board for a picture, a web page or a video, then sends whichever target the
 * user taps. Each of the four public methods rejects a null title with a toast and rewrites the
 * given url so it carries an appName query parameter. It then builds the media object and opens a
 * board that lists eight platforms plus a custom copy button. Tapping copy puts the rewritten url
 * on the clipboard, while tapping a platform starts a second ShareAction for that platform with
 * the prepared media. The image and video methods share the static umShareListener, while
 * showShare uses its own listener, which reports a successful share to the server through Api.
 */
package com.brabenia.associationassistant.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareUtils {



    /**
     * Stateless listener shared by both shareImage overloads and shareVideo. It only logs the
     * platform on success and the error message on failure, and does nothing on start or cancel,
     * so those shares are never reported to the server.
     */
    static private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Log.e("plat", "platform" + platform.toString());

            //分享成功的回调


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable is checked for null before getMessage, so a missing throwable only
            // skips the log line.
            if (t != null) {
                Log.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 分享图片，图片为地址
     */
    public static void shareImage(final Activity context, String title, String description, String
            imageUrl, final String url) {

        // A null title stops the share with a toast before any board opens; beyond this check the
        // title is not attached to the image share.
        if (title == null) {
            Ts.showShortTime("分享失败，没有分享标题");
            return;
        }
        if (description != null && description.length() < 2) {

        }
        // 去掉 ## 并拼接 appName
        String regMobile = url.replace("##", "");
        String targetUrl = regMobile;

        if (regMobile.contains("?")) {
            targetUrl = regMobile + "&appName=" + Const.getAppName();
        } else {
            targetUrl = regMobile + "?appName=" + Const.getAppName();
        }

        // The rewritten url is copied into a final local so the anonymous board listener can
        // capture it.
        final String finalUrl = targetUrl;

        // The image is built once from the address and reused for whichever platform is tapped.
        final UMImage umImage = new UMImage(context, imageUrl);
        //设置分享面板上显示的平台
        new ShareAction(context).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.EMAIL,
                SHARE_MEDIA.SMS, SHARE_MEDIA.MORE)
                .addButton("复制", "复制", "umeng_socialize_copy", "umeng_socialize_copy")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    // Custom buttons arrive with a null share_media, so the copy button is
                    // recognised by the keyword passed to addButton; any other custom keyword does
                    // nothing.
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == null) {
                            if ("复制".equals(snsPlatform.mKeyword)) {
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The rewritten url serves as both the clip label and its text.
                                ClipData clipData = ClipData.newPlainText(finalUrl, finalUrl);

                                cmb.setPrimaryClip(clipData);
                                Ts.showShortTime("复制成功，可以发给朋友们了");
                            }
                        } else {
                            // The board only picks the platform; this fresh ShareAction performs
                            // the actual share for it with the shared listener.
                            new ShareAction(context).setPlatform(share_media)
                                    .setCallback(umShareListener)
                                    .withMedia(umImage)
                                    .share();
                        }

                    }
                }).open();
    }


    /**
     * 分享图片，直接使用传入的 UMImage
     */
    public static void shareImage(final Activity context, String title, String description, UMImage
            image, final String url) {

        // Same flow as the address-based overload, except that the caller supplies a ready UMImage
        // and the copy button uses the umeng_socialize_copyurl icon.
        if (title == null) {
            Ts.showShortTime("分享失败，没有分享标题");
            return;
        }
        if (description != null && description.length() < 2) {

        }
        // 去掉 ## 并拼接 appName
        String regMobile = url.replace("##", "");
        String targetUrl = regMobile;

        if (regMobile.contains("?")) {
            targetUrl = regMobile + "&appName=" + Const.getAppName();
        } else {
            targetUrl = regMobile + "?appName=" + Const.getAppName();
        }

        final String finalUrl = targetUrl;

        // The caller's image is sent as given, with no resizing or rebuilding.
        final  UMImage umImage = image;
        //设置分享面板上显示的平台
        new ShareAction(context).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.EMAIL,
                SHARE_MEDIA.SMS, SHARE_MEDIA.MORE)
                .addButton("复制", "复制", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == null) {
                            if ("复制".equals(snsPlatform.mKeyword)) {
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText(finalUrl, finalUrl);

                                cmb.setPrimaryClip(clipData);
                                Ts.showShortTime("复制成功，可以发给朋友们了");
                            }
                        } else {
                            new ShareAction(context).setPlatform(share_media)
                                    .setCallback(umShareListener)
                                    .withMedia(umImage)
                                    .share();
                        }

                    }
                }).open();
    }


    /**
     * 分享网页链接，分享成功后上报分享结果
     */
    public static void showShare(final Activity context, final String title, String description,
            String thumb, final String url) {


        // Here the title also matters further down, because it becomes the title of the web card.
        if (title == null) {
            Ts.showShortTime("分享失败，没有分享标题");
            return;
        }
        // A null or one-character description, such as "a", is replaced by the default text.
        if (description == null || description.length() < 2) {
            // 没有说明时使用默认分享说明
           description = "——美丽村镇";
        }
        if (thumb == null || thumb.length() < 1) {
            thumb = "http://img.zhxhlm.com/" + Const.getShareImageAppName();
        } else if (!thumb.contains("http://") && !thumb.contains("https://")) {

            thumb = "http://img.zhxhlm.com/" + thumb;
        }

        // 去掉 # 之后的部分并拼接 appName
        String regMobile = url.split("#")[0];

        // Only the text before the first "#" is kept, so "h/p?a=1#/tab" becomes "h/p?a=1" before
        // appName is added. A url made only of "#" characters splits to an empty array, and
        // indexing it throws.
        String targetUrl = "";

        if (regMobile.contains("?")) {
            targetUrl = regMobile + "&appName=" + Const.getAppName();
        } else {
            targetUrl = regMobile + "?appName=" + Const.getAppName();
        }
        final String finalUrl = targetUrl;

        // 缩略图缩放为宽 100

        String regThumb = thumb;
        String targetThumbUrl = regThumb;

        // The width-100 resize query is added only when the thumb carries no query yet, so an
        // existing one is not doubled. For example, "h/a.jpg" becomes
        // "h/a.jpg?imageView2/1/w/100".
        if (!regThumb.contains("?")) {
            targetThumbUrl = regThumb + "?imageView2/1/w/100";
        }


        // The web card links to the rewritten url, which is the same text the copy button puts on
        // the clipboard and the one reported on success.
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(context, targetThumbUrl));  //缩略图
        web.setDescription(description);//描述

        final UMWeb finalWeb = web;
        //设置分享面板上显示的平台
        new ShareAction(context).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.EMAIL,
                SHARE_MEDIA.SMS, SHARE_MEDIA.MORE)
                .addButton("复制", "复制", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == null) {
                            if ("复制".equals(snsPlatform.mKeyword)) {
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText(finalUrl, finalUrl);

                                cmb.setPrimaryClip(clipData);
                                Ts.showShortTime("复制成功，可以发给朋友们了");
                            }
                        } else {
                            // Web shares use a dedicated listener rather than umShareListener; it
                            // is the only place in this class where a share is reported to the
                            // server.
                            new ShareAction(context).setPlatform(share_media)
                                    .setCallback(new UMShareListener() {
                                        @Override
                                        public void onStart(SHARE_MEDIA share_media) {
                                            ML.e("=========onStart");
                                        }

                                        @Override
                                        public void onResult(SHARE_MEDIA share_media) {
                                            ML.e("=========onResult=====" + share_media.getName());


                                            // 上报分享结果

                                            String platform = "";
                                            // The platform code for the report comes from the
                                            // prefix of the SHARE_MEDIA name. Names starting with
                                            // "wx" map to "wx", names starting with "qq" map to
                                            // "qq", and any other platform sends an empty string.
                                            if (share_media.getName().startsWith("wx")) {
                                                platform = "wx"; //微信
                                            } else if (share_media.getName().startsWith("qq")) {
                                                platform = "qq"; // qq
                                            } else {
                                                platform = "";
                                            }




                                            // Both callbacks of the subscriber are empty, so the
                                            // result of the report is ignored and a failed report
                                            // is silent.
                                            Api.getInstance().userShareCallbackSuccess
                                                    (platform, finalUrl, new
                                                    BaseSubscriber() {
                                                        @Override
                                                        public void onNext(Object o) {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }
                                                    });

                                            // The success toast shows as soon as the report is
                                            // started, without waiting for its reply.
                                            Ts.showShortTime("分享成功啦");
                                        }

                                        @Override
                                        public void onError(SHARE_MEDIA share_media, Throwable
                                                throwable) {
                                            ML.e("=========onError");
                                        }

                                        @Override
                                        public void onCancel(SHARE_MEDIA share_media) {
                                            ML.e("=========onCancel");
                                        }
                                    })
                                    .withMedia(finalWeb)
                                    .share();
                        }

                    }
                }).open();
    }
    
    

    /**
     * 分享视频
     */
    public static void shareVideo(final Activity context, String title, String description, String
            thumb, final String url) {
        // shareVideo follows showShare's handling of title, description, thumb and url, but sends
        // a UMVideo through the shared listener, so no server report is made.
        if (title == null) {
            Ts.showShortTime("分享失败，没有分享标题");
            return;
        }
        if (description == null || description.length() < 2) {

            description = "——美丽村镇";

        }
        if (thumb == null || thumb.length() < 1) {
            thumb = "http://img.zhxhlm.com/" + Const.getShareImageAppName();
        } else if (!thumb.contains("http://") && !thumb.contains("https://")) {
            thumb = "http://img.zhxhlm.com/" + thumb;
        }

        // 去掉 # 之后的部分并拼接 appName
        String regMobile = url.split("#")[0];

        String targetUrl = "";

        if (regMobile.contains("?")) {
            targetUrl = regMobile + "&appName=" + Const.getAppName();
        } else {
            targetUrl = regMobile + "?appName=" + Const.getAppName();
        }


        final String finalUrl = targetUrl;

        // 缩略图缩放为宽 100

        String regThumb = thumb;
        // The resize query is appended only when the thumb carries no query or instruction yet.
        String targetThumbUrl = regThumb;
        if (!regThumb.contains("?")) {
            targetThumbUrl = regThumb + "?imageView2/1/w/100";
        }


        // The video object points at the rewritten url and carries the resized thumb, the title
        // and the description.
        UMVideo video = new UMVideo(targetUrl);
        video.setThumb(new UMImage(context, targetThumbUrl));
        video.setTitle(title);
        video.setDescription(description);

        final UMVideo finalVideo = video;
        //设置分享面板上显示的平台
        new ShareAction(context).setDisplayList(
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.EMAIL,
                SHARE_MEDIA.SMS, SHARE_MEDIA.MORE)
                .addButton("复制", "复制", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (share_media == null) {
                            if ("复制".equals(snsPlatform.mKeyword)) {
                                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText(finalUrl, finalUrl);

                                cmb.setPrimaryClip(clipData);
                                Ts.showShortTime("复制成功，可以发给朋友们了");
                            }
                        } else {
                            // The title is also attached as share text next to the video.
                            new ShareAction(context).setPlatform(share_media)
                                    .setCallback(umShareListener)
                                    .withText(title)
                                    .withMedia(finalVideo)
                                    .share();
                        }

                    }
                }).open();
    }

 
}
