/*
 * Checks the server for a newer app version, then downloads and installs an APK while a horizontal
 * progress dialog shows how far the download has gone. Each instance keeps the context, file name,
 * progress message, dialog and download subscription. Both version checks and downAppInstall
 * follow the same order. A confirm dialog comes first. sendNotification then creates the progress
 * dialog, and the download starts. Each onNext value feeds updateNotifiation. On completion the
 * dialog is dismissed and installApp opens the file from the public Downloads folder.
 */
package com.brabenia.associationassistant.base.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.api.DownloadApi;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.ui.splash.AppInfoBean;

import java.io.File;

import rx.Subscriber;
import rx.Subscription;

public class AppDownloadInstallUtil {
    Context mContext;
    /**
     * Used as the download target and for installing; downAppInstall overwrites it.
     */
    String fileName = "mlcz.apk";// app 名字
    /**
     * Created in sendNotification. updateNotifiation checks it for null and cancleNotifiaction
     * does not, so sendNotification must run before a download ends.
     */
    ProgressDialog progressDialog;
    /**
     * Text of the progress dialog; downAppInstall replaces it.
     */
    String message = "美丽村镇新版下载中";
    /**
     * Set when a download starts, so the progress dialog's cancel button can unsubscribe it and
     * stop the download.
     */
    Subscription subscription;

    /**
     * Builds a new instance on every call and keeps nothing shared. All dialogs are built from
     * this context.
     */
    public static AppDownloadInstallUtil getInstace(Context context) {
        AppDownloadInstallUtil util = new AppDownloadInstallUtil();
        util.mContext = context;
        return util;

    }


    public void checkUpAndInstall() {
        // Errors and completion of the version check are ignored; only onNext acts.
        Api.getInstance().versionCheck(new Subscriber<AppInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppInfoBean appinfoBean) {
                PackageManager pm = App.getAppContext().getPackageManager();
                try {
                    PackageInfo pi = pm.getPackageInfo(App.getAppContext().getPackageName(), 0);
                    int currentVersion = pi.versionCode;
                    // Only a server version number above the installed versionCode shows the
                    // prompt; an equal or lower number does nothing.
                    if (appinfoBean.getAppVersionNo() > currentVersion) {

                        AlertDialog.Builder builer = new AlertDialog.Builder(mContext);
                        String comfirmString;
                        // If the installed version is above the lowest allowed one, for example 12
                        // against 10, the update is optional and has a cancel button. At or below
                        // it, for example 10 against 10, the update is forced: there is no cancel
                        // button, the title differs, and isMustUpgrade is saved as true.
                        if (currentVersion > appinfoBean.getAppVersionLowestNo()) {
                            comfirmString = mContext.getString(R.string.confirm);
                            builer.setNegativeButton("取消", null)
                                    .setTitle("是否下载新版本");
                        } else {
                            comfirmString = "下载新版";
                            builer.setTitle("您的版本不可用");
                            SPUtils.saveBoolean("isMustUpgrade", true);
                        }
                        // The key listener and the outside-touch setting together leave the
                        // buttons as the only way out, so a forced update has just the download
                        // button.
                        builer.setMessage(appinfoBean.getUpdateInfo())
                                .setOnKeyListener((dialog, keyCode, event) -> {
                                    //通过返回true来拦截搜索键和返回键
                                    return keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK;
                                })
                                .setPositiveButton(comfirmString, (dialog, which) -> {
                                    String downurl = appinfoBean.getUrl();
                                    dialog.dismiss();
                                    sendNotification();
                                    FileUtils.deleteFile(fileName);
                                    // The subscription is kept in the field so the progress
                                    // dialog's cancel button can stop this download.
                                    subscription = DownloadApi.getInstance().downloadResourcesAllUrl(downurl, fileName, new Subscriber<String>() {
                                        @Override
                                        public void onCompleted() {
                                            Ts.showShortTime("下载完成!");
                                            cancleNotifiaction();
                                            // Only the completion path installs; an error just
                                            // closes the progress dialog.
                                            installApp(fileName);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Ts.showShortTime("下载错误!");
                                            cancleNotifiaction();
                                        }

                                        @Override
                                        public void onNext(String integer) {
                                            ML.e("call==========", integer + "");
                                            // Each value is parsed with Integer.valueOf and set on
                                            // the bar, whose maximum is 100.
                                            updateNotifiation(Integer.valueOf(integer));
                                        }
                                    });
                                });
                        AlertDialog alertDialog = builer.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Runs the same version check, but the update is always optional: there is a cancel button, no
     * forced branch and no key blocking. When the installed version is current or newer, a toast
     * says so.
     */
    public void chechkUpgrade() {
        Api.getInstance().versionCheck(new Subscriber<AppInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AppInfoBean appinfoBean) {
                PackageManager pm = App.getAppContext().getPackageManager();
                try {
                    PackageInfo pi = pm.getPackageInfo(App.getAppContext().getPackageName(), 0);
                    int currentVersion = pi.versionCode;
                    if (appinfoBean.getAppVersionNo() > currentVersion) {

                        AlertDialog.Builder builer = new AlertDialog.Builder(mContext);
                        builer.setMessage("是否下载新版本")
                                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                                    String downurl = appinfoBean.getUrl();
                                    dialog.dismiss();
                                    sendNotification();
                                    FileUtils.deleteFile(fileName);
                                    subscription = DownloadApi.getInstance().downloadResourcesAllUrl(downurl, fileName, new Subscriber<String>() {
                                        @Override
                                        public void onCompleted() {
                                            Ts.showShortTime("下载完成!");
                                            cancleNotifiaction();
                                            installApp(fileName);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Ts.showShortTime("下载错误!");
                                            cancleNotifiaction();
                                        }

                                        @Override
                                        public void onNext(String integer) {
                                            ML.e("call==========", integer + "");
                                            updateNotifiation(Integer.valueOf(integer));
                                        }
                                    });
                                }).setNegativeButton("取消", null);
                        AlertDialog alertDialog = builer.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    } else {
                        Ts.showLongTime("您当前使用的是最新版本！");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a progress dialog, not a system notification, from 0 to 100. Its cancel button
     * unsubscribes the running download if one exists.
     */
    final void sendNotification() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgress(0);
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            if (subscription != null) {
                subscription.unsubscribe();
            }
        });
        progressDialog.setMax(100);
        progressDialog.show();
    }

    /**
     * Progress that arrives before sendNotification has made the dialog is dropped.
     */
    void updateNotifiation(int currentNoti) {
        if (progressDialog != null) {
            progressDialog.setProgress(currentNoti);
        }
    }

    void cancleNotifiaction() {
        progressDialog.dismiss();
    }

    /**
     * Looks for the file by name in the public Downloads directory and passes it to
     * AppUtils.installApp.
     */
    void installApp(String fileName) {
        File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        AppUtils.installApp(apkFile);
    }


    /**
     * 下载安装另外一个app的方法
     *
     * @param fileName
     */
    void downAppInstall(final String fileName) {
        // Overwrites the file name and progress message on this instance, so any later call on it
        // uses them too.
        this.fileName = fileName;
        message = "app 下载中";
        AlertDialog.Builder builer = new AlertDialog.Builder(mContext);
        builer.setMessage("是否下载示例商家版")
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    dialog.dismiss();
                    this.sendNotification();
                    // Downloads from a fixed address instead of one from the server. Unlike the
                    // version checks, it does not call FileUtils.deleteFile first.
                    subscription = DownloadApi.getInstance().downloadResourcesAllUrl("http://img.appvendor.example/business_version.apk", fileName, new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Ts.showShortTime("下载完成!");
                            cancleNotifiaction();
                            installApp(fileName);
                            ML.e("over");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Ts.showShortTime("下载错误!");
                            cancleNotifiaction();
                        }

                        @Override
                        public void onNext(String integer) {
                            ML.e("call==========", integer + "");
                            updateNotifiation(Integer.valueOf(integer));
                        }
                    });
                }).setNegativeButton("取消", null);
        AlertDialog alertDialog = builer.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
