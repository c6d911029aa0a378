/*
 * Static helpers that start screens from a Context or Activity. A fragment is swapped into a
 * container view with a replace transaction. A web view or React Native screen is opened with a
 * single extra. toNewActivity parses a link URI and routes on its path to one of these: a native
 * activity, a React Native route, finishing the current activity, launching another installed app,
 * or downloading it. A page Intent chosen along the way is started once at the end.
 */
package com.brabenia.associationassistant.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.wildfire.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;

import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.main.all_association.area.CitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.ScenicUploadV2Activity;
import com.brabenia.associationassistant.ui.message.SystemMessageActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportDetailActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity;
import com.brabenia.associationassistant.ui.search.SearchV3Activity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

public class ActivityUtils {
    /**
     * A null manager or fragment makes this do nothing. Whatever fragment is in the frameId
     * container is replaced. commit() schedules the transaction on the main thread rather than
     * running it at once.
     */
    public static void replaceFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        if (fragmentManager != null && fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(frameId, fragment);
            transaction.commit();
        }
    }

    /**
     * 打开网页
     *
     * @param url
     * @param context
     */
    public static void toWebActivity(String url, Context context) {
        Intent intent = new Intent(context, SingleWebViewActivity.class);
        // The address travels under the key "url", the same key toNewActivity uses for http links.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 打开react native 界面
     *
     * @param router
     * @param context
     */
    public static void toRNActivity(String router, Context context) {
        Intent intent = new Intent(context, MyReactActivity.class);
        // The route name travels under "routerName". toNewActivity sets this key itself when a
        // screen also needs extra parameters.
        intent.putExtra("routerName", router);
        context.startActivity(intent);
    }


    /**
     * 跳转的方法
     *
     * @param context
     * @param url
     */
    public static void toNewActivity(Activity context, String url) {
        // Starts as null, so cases that only call toRNActivity, finish the activity or do nothing
        // reach the early return at the end.
        Intent pageIntent = null;
        Uri clickUri = Uri.parse(url);
        String path = clickUri.getPath();
        String scheme = clickUri.getScheme();
        // Only the exact scheme "http" takes this branch; an "https" link reaches the switch with
        // no intent. A path matched below overwrites this web intent, so an http link with path
        // /searchAll opens search, not the page.
        if (scheme.equals("http")) {
            pageIntent = new Intent(context, SingleWebViewActivity.class);
            pageIntent.putExtra("url", url);
        }
        // Routing looks only at the path, and the host is never read. A path not listed leaves any
        // web intent from above as it is.
        switch (path) {
            case "/postAdd": //发帖子
                toRNActivity("forumCenter", context);
                break;
            case "/NewsDetail": //新闻详情
                pageIntent = new Intent(context, ArticleDetailActivity.class);
                // The id query parameter is passed on as a String; if it is absent, the extra is
                // null.
                String id = clickUri.getQueryParameter("id");
                pageIntent.putExtra("id", id);
                break;
            case "/reportCenter": //新闻中心
                pageIntent = new Intent(context, ReportListActivity.class);
                break;
            case "/reportDetail": //新闻详情
                pageIntent = new Intent(context, ReportDetailActivity.class);
                String reportid = clickUri.getQueryParameter("id");
                pageIntent.putExtra("id", reportid);
                break;
            case "/articleCenter": //新闻中心
                toRNActivity("NewsCenterScreen", context);
                break;
            case "/townsVote": //投票中心
                toRNActivity("TownsVoteScreen", context);
                break;
            // Matches but sets nothing, so an http link with this path still opens the web page
            // and any other scheme does nothing.
            case "/vrCameraOrPhotos": //vr 编辑
                break;
            case "/addConvenice": //添加便利店
                // Builds the React Native intent directly instead of calling toRNActivity, because
                // this screen also needs a tab index, given as the string "2".
                pageIntent = new Intent(context, MyReactActivity.class);
                pageIntent.putExtra("routerName", "ConvenienceHomeScreens");
                pageIntent.putExtra("tabIndex", "2");

                break;
            case "/mineScenicCenter": //我的景点
                pageIntent = new Intent(context, ScenicUploadV2Activity.class);
                break;
            case "/mineScenice": //添加景点
                pageIntent = new Intent(context, ScenicUploadV2Activity.class);
                break;
            case "/areaSelect": //区域选择
                pageIntent = new Intent(context, CitySelectActivity.class);
                break;
            case "/searchAll": //全局搜索
                pageIntent = new Intent(context, SearchV3Activity.class);
                break;
            case "/videoDetail": //视频详情
                pageIntent = new Intent(context, VideoDetailV2Activity.class);
                String id2 = clickUri.getQueryParameter("id");
                pageIntent.putExtra("id", id2);
                break;
            case "/allMessage": //所有消息
                pageIntent = new Intent(context, SystemMessageActivity.class);
                break;
            case "/mineVideoCenter": //我的视频
                pageIntent = new Intent(context, MineVideoListActivity.class);
                break;
            case "/chat/single": //打开聊天
                pageIntent = new Intent(context, ConversationActivity.class);
                String otherUserId = clickUri.getQueryParameter("userId");
                // Builds a single-chat conversation whose target is the userId query parameter.
                // The conversation object itself is the extra.
                Conversation conversation = new Conversation(Conversation.ConversationType.Single, otherUserId, 0);
                pageIntent.putExtra("conversation", conversation);
                break;

            case "/pay/success": //支付成功
                // Only the values fastsaleOrder and travelOrder close the current activity; any
                // other value leaves it open. No page intent is set here.
                String orderType = clickUri.getQueryParameter("orderType");
                if ("fastsaleOrder".equals(orderType)) {
                    context.finish();
                }
                if ("travelOrder".equals(orderType)) {
                    context.finish();
                }
                break;
            case "/userhome": //用户主页
                pageIntent = new Intent(context, MyReactActivity.class);
                pageIntent.putExtra("routerName", "UserDynamicForum");
                String uid = clickUri.getQueryParameter("id");
                pageIntent.putExtra("id", uid);

                break;
            case "/download/app": //app下载安装

                // Returns a launch intent when the other app is installed and null when it is not.
                // A null result starts the download-and-install prompt, and the check below then
                // stops the method.
                pageIntent = context.getPackageManager().getLaunchIntentForPackage("com.zhxhlm.merchanthelper");
                if (pageIntent == null) {
                    AppDownloadInstallUtil.getInstace(context).downAppInstall("ghsj.apk");
                }
                break;


        }
        // Reached with null after toRNActivity cases, /pay/success, an unmatched non-http path, or
        // a missing app.
        if (pageIntent == null) {
            return;
        }

        // 打开新的页面
        context.startActivity(pageIntent);
    }

}
