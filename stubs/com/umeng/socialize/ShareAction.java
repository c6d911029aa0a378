// Stand-in for the Umeng share SDK (not served): the share board and the share itself.
// open() shows a plain dialog listing the display list's platforms, then the added buttons, and hands the
// choice to the ShareBoardlistener (SHARE_MEDIA null for an added button). share() reports onStart, then
// hands the text of the share (text, title, description, link) to the platform's client app by an
// ACTION_SEND intent (email and SMS through ACTION_SENDTO) and reports onResult; when no app on the
// device takes it (QQ or WeChat not installed, no mail or SMS app), it reports onError, as on a device
// without that app.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private String text;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        board.clear();
        for (SHARE_MEDIA m : list) {
            board.add(new SnsPlatform(m.getShowWord(), m.getName(), null, null, m));
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new SnsPlatform(showWord, keyword, icon, grayIcon, null));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        final List<SnsPlatform> entries = new ArrayList<>(board);
        entries.addAll(buttons);
        String[] labels = new String[entries.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = entries.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享")
                .setItems(labels, (dialog, which) -> {
                    SnsPlatform chosen = entries.get(which);
                    if (boardListener != null) {
                        boardListener.onclick(chosen, chosen.mPlatform);
                    }
                })
                .show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        Intent intent = intentFor(platform);
        PackageManager pm = activity.getPackageManager();
        if (!installed(pm, platform.getClientPackage()) || intent.resolveActivity(pm) == null) {
            if (listener != null) {
                listener.onError(platform, new Throwable("no app to share to " + platform.getName() + " is installed"));
            }
            return;
        }
        activity.startActivity(intent);
        if (listener != null) {
            listener.onResult(platform);
        }
    }

    private static boolean installed(PackageManager pm, String pkg) {
        if (pkg == null) {
            return true;
        }
        try {
            pm.getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Intent intentFor(SHARE_MEDIA platform) {
        String subject = media == null ? null : media.getTitle();
        String body = joinLines(text, subject, media == null ? null : media.getDescription(),
                media == null ? null : media.toUrl());
        Intent intent;
        if (platform == SHARE_MEDIA.EMAIL) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        } else if (platform == SHARE_MEDIA.SMS) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", body);
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage(platform.getClientPackage());
        }
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    private static String joinLines(String... parts) {
        Set<String> lines = new LinkedHashSet<>();
        for (String part : parts) {
            if (part != null && !part.isEmpty()) {
                lines.add(part);
            }
        }
        return TextUtils.join("\n", lines);
    }
}
