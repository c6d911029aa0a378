/*
 * Shows a tools panel whose entries open web pages, a report list, or another app found by package
 * name. For that app, the installed package is launched if present; otherwise a confirmation
 * dialog starts a download through DownloadApi. The download's subscriber drives one system
 * notification from an indeterminate start, through percentage updates, to cancellation, and then
 * hands the saved file to the system installer. The notification methods share
 * mNotificationManager and one fixed ID, so sendNotification has to run before the update and
 * cancel calls.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.FileProvider;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.io.File;

import rx.Subscriber;

public class ToolsFragment extends BaseFragment {
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup parent) {

        // attachToRoot is false, so the inflated view is returned unattached and kept in rootView
        // for the caller to place.
        rootView = inflater.inflate(R.layout.fragment_tools, parent, false);
        rootView.findViewById(R.id.ll_talents).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            // The saved areaId is appended as the query value; if none was saved, the default
            // empty string sends the parameter with no value.
            intent.putExtra("url", "http://credit.alliance.example/partTime?areaId=" + SPUtils.getString("areaId", ""));
            startActivity(intent);
        });

        rootView.findViewById(R.id.ll_profession_search).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SingleWebViewActivity.class);
            // Unlike the entry above, this one also passes a title extra along with the url.
            intent.putExtra("title", "职评查询");
            intent.putExtra("url", "http://credit.alliance.example/search/idCard");
            startActivity(intent);
        });

        rootView.findViewById(R.id.ll_business_app).setOnClickListener(v -> {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, and that null selects the download branch below.
            Intent launchIntent = getContext().getPackageManager()
                    .getLaunchIntentForPackage("com.zhxhlm.merchanthelper");
            if (launchIntent != null) {
                startActivity(launchIntent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("商家版是商家管理店铺的工具，是否下载")
                        .setPositiveButton(R.string.confirm, (dialog, i) -> {
                                    dialog.dismiss();
                                    // Posting the first notification also caches
                                    // mNotificationManager, which cancleNotifiaction falls back on
                                    // if the fragment has detached by the time the download ends.
                                    sendNotification("正在下载");
                                    DownloadApi.getInstance()
                                            .downloadResourcesAllUrl("http://img.alliance.example/business_version.apk", this.fileName, new Subscriber<String>() {
                                                @Override
                                                public void onCompleted() {
                                                    Ts.showShortTime("下载完成!");
                                                    cancleNotifiaction();
                                                    // The download can outlive the fragment, and
                                                    // installApp needs an attached context for
                                                    // getContext and startActivity, so the install is
                                                    // skipped once detached.
                                                    if (getActivity() != null) {
                                                        installApp(fileName);
                                                    }
                                                    ML.e("over");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    Ts.showShortTime("下载错误!");
                                                    cancleNotifiaction();


                                                }

                                                @Override
                                                public void onNext(String s) {
                                                    ML.e("call==========", "" + s);
                                                    if (getActivity() != null) {
                                                        // Each emitted value is parsed as a whole
                                                        // percentage: "37" becomes 37 and fills 37 of 100.
                                                        // updateNotifiation calls getActivity, hence the
                                                        // attachment check.
                                                        updateNotifiation(Integer.valueOf(s));
                                                    }

                                                }
                                            });

                                }
                        ).setNegativeButton("取消", (dialog, i) -> {
                });
                AlertDialog dialog1 = builder.create();
                // Touches outside do not dismiss the dialog, so only the two buttons close it; the
                // negative button does nothing beyond closing.
                dialog1.setCanceledOnTouchOutside(false);
                dialog1.show();

            }
        });
        rootView.findViewById(R.id.ll_business_card).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SingleWebViewActivity.class);
            intent.putExtra("url", "http://www.company.example/businessCard");
            startActivity(intent);
        });
        rootView.findViewById(R.id.ll_report_download).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ReportListActivity.class));
        });
        return rootView;
    }

    @Override
    public void initData() {

    }

    /**
     * One file name shared by the download call and installApp; the two must agree for the
     * installer to find the file.
     */
    final String fileName = "ghui_businessversion.apk";

    /**
     * pkg is resolved as a file name inside the public Downloads directory, and the resulting
     * intent asks the system to open that file as an APK.
     */
    void installApp(String pkg) {
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pkg);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            it.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match a provider declared in the manifest whose paths cover the
            // Downloads file, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(getContext(), "com.brabenia.associationassistant.country.fileProvider", apkFile);
            it.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            it.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        startActivity(it);
    }

    private NotificationCompat.Builder mNotifyBuilder;
    TaskStackBuilder stackBuilder;
    NotificationManager mNotificationManager;
    /**
     * Send, update and cancel all use this ID, so each notify replaces the notification before it
     * and cancel removes whichever is showing.
     */
    int DOWNLOAD_NOTIFICATION_ID = 10001;

    /**
     * Shows the opening notification with an indeterminate bar (max 100, progress 0); tapping it
     * opens MainActivity through the back stack built below.
     */
    private void sendNotification(String rata) {
        stackBuilder = TaskStackBuilder.create(getContext());
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(getActivity())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setProgress(100, 0, true)
                .setContentTitle("商协互联--国惠商家版下载")
                .setContentText("正在下载中....");
        Intent resultIntent = new Intent(getContext(), MainActivity.class);
        // addParentStack adds MainActivity's declared parent chain, so Back from the opened screen
        // follows that chain; the result intent goes on top.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and refreshes
        // its extras instead of creating a second one.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        notiBuilder.setContentIntent(pendingIntent);
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, notiBuilder.build());
    }


    /**
     * A fresh builder is made per call with a determinate bar; progress 45 gives text ending in
     * 45% and a bar at 45 of 100. No content intent is set on it.
     */
    void updateNotifiation(int progress) {
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyBuilder = new NotificationCompat.Builder(getActivity())
                .setContentTitle("商协互联--国惠商家版下载")
                .setContentText("下载" + progress + "%")
                .setSmallIcon(R.mipmap.ic_launcher);
        mNotifyBuilder.setProgress(100, progress, false);
        mNotificationManager.notify(DOWNLOAD_NOTIFICATION_ID, mNotifyBuilder.build());
    }

    /**
     * When attached the manager is looked up again; when detached the instance cached by an
     * earlier sendNotification or updateNotifiation is used, so one of those must have run first.
     */
    void cancleNotifiaction() {
        if (getActivity() != null) {
            mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotificationManager.cancel(DOWNLOAD_NOTIFICATION_ID);
    }
}
