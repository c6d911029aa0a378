/*
 * Runs the settings screen. It has a push switch whose saved state follows the push service's
 * channel, plus click targets for changing the password, an about page, a privacy web page, rating
 * in an app market, an upgrade check and logout. onCreate restores the switch from preferences and
 * shows the logout button only to logged-in users. On Android O and later, the upgrade path cycles
 * through checkIsAndroidO, onRequestPermissionsResult and onActivityResult until installing from
 * unknown sources is allowed. Logout goes from outLoingDialog into loginOut, which wipes the local
 * session and returns to MainActivity.
 */
package com.brabenia.associationassistant.ui.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.AppDownloadInstallUtil;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.user.modifypassword.ModifyPasswordActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import me.leolin.shortcutbadger.ShortcutBadger;

public class MineSettingActivity extends BaseActivity {
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; it must
     * differ from GET_UNKNOWN_APP_SOURCES so the two callbacks can be told apart.
     */
    int INSTALL_PACKAGES_REQUESTCODE = 1092;
    /**
     * Request code for the system unknown-sources settings screen; onActivityResult matches it to
     * rerun checkIsAndroidO when the user comes back.
     */
    int GET_UNKNOWN_APP_SOURCES = 1093;
    @BindView(R.id.linear_layout_modify_password)
    LinearLayout linearLayoutModifyPassword;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.linear_layout_push_setting)
    LinearLayout linearLayoutPushSetting;
    @BindView(R.id.linear_layout_about_out)
    LinearLayout linearLayoutAboutOut;
    @BindView(R.id.linear_layout_user_privacy)
    LinearLayout linearLayoutUserPrivacy;

    @BindView(R.id.version_tv)
    TextView versionTv;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_center);
        // Binding must follow setContentView, because the generated binding looks views up in the
        // inflated window; until it runs every bound field is null.
        ButterKnife.bind(this);
        setTitle("设置中心");
        // The preference defaults to true, so a fresh install shows push as on; the key is written
        // only from the push callbacks below.
        switch1.setChecked(SPUtils.getBoolean("pushStatus",true));
        // The preference changes only when the push service reports success; when a call fails
        // nothing is stored, and the next onCreate shows the last saved value.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    PushServiceFactory.getCloudPushService().turnOnPushChannel(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            SPUtils.saveBoolean("pushStatus",true);
                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                }else {
                    PushServiceFactory.getCloudPushService().turnOffPushChannel(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            SPUtils.saveBoolean("pushStatus",false);
                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                }
            }
        });

        versionTv.setText("3.5.9");

        // INVISIBLE rather than GONE keeps the button's space in the layout, so guests see the
        // same arrangement without the logout action.
        if (UserModel.getInstant().isLogin()) {
            btnCommit.setVisibility(View.VISIBLE);
        }
        else {
            btnCommit.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Below Android O the upgrade check starts at once; on O or later it starts only if the
     * package manager says this app may install packages, otherwise REQUEST_INSTALL_PACKAGES is
     * requested and onRequestPermissionsResult carries on.
     */
    private void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                AppDownloadInstallUtil.getInstace(MineSettingActivity.this).chechkUpgrade();
            } else {
                //请求安装未知应用来源的权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, INSTALL_PACKAGES_REQUESTCODE);

            }
        } else {
            AppDownloadInstallUtil.getInstace(MineSettingActivity.this).chechkUpgrade();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored. A denial, or an empty grant array when the request is
        // interrupted, opens the system unknown-sources screen instead, and its return re-enters
        // checkIsAndroidO.
        if (requestCode == INSTALL_PACKAGES_REQUESTCODE) {
            //授权成功则检查更新，否则跳转到系统设置页开启未知来源应用安装
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                AppDownloadInstallUtil.getInstace(MineSettingActivity.this).chechkUpgrade();

            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: coming back from that screen always checks the
        // permission again, and if installs are still not allowed the request starts over.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            checkIsAndroidO();
        }
    }

    /**
     * One handler serves seven views; the generated binding routes each view's listener here, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.linear_layout_modify_password,R.id.linear_layout_push_setting,R.id.linear_layout_about_out,R.id.linear_layout_user_privacy,R.id.btn_commit,R.id.linear_layout_score,R.id.linear_layout_check_upgrade})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_layout_modify_password:
                // Password change needs a session, so guests get a toast instead of the password
                // screen.
                if (UserModel.getInstant().isLogin()) {
                    startActivity(new Intent(this, ModifyPasswordActivity.class));
                } else {
                    Ts.showShortTime("请登录后再试！");
                }
                break;
            case R.id.linear_layout_push_setting:
                // Sets a do-not-disturb window from 0:00 to 23:59. Only on success is the switch
                // flipped, and since setChecked fires the checked-change listener, that in turn
                // turns the push channel on or off and saves the preference.
                PushServiceFactory.getCloudPushService().setDoNotDisturb(0, 0, 23, 59, new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                        switch1.setChecked(!switch1.isChecked());
                    }

                    @Override
                    public void onFailed(String s, String s1) {

                    }
                });
                break;
            case R.id.linear_layout_about_out:
                Intent intent = new Intent(this, MyReactActivity.class);
                // The target screen name travels under the routerName extra for MyReactActivity.
                intent.putExtra("routerName", "AboutOurScreen");
                startActivity(intent);

                break;
            case R.id.linear_layout_user_privacy:
                Intent intent2 = new Intent(this, SingleWebViewActivity.class);
                intent2.putExtra("url", "http://www.portal.example/agreement/mlcz/privacy");
                startActivity(intent2);
                break;
            case R.id.btn_commit:
                outLoingDialog();
                break;
            case R.id.linear_layout_score:

                // The market: scheme is handled by whatever store app is installed; if none is,
                // startActivity throws ActivityNotFoundException, which is caught to show a toast.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                // The store page is launched in its own task rather than on top of this screen's
                // stack.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                    Ts.showShortTime("没有找到应用市场");
                }
                break;
            case R.id.linear_layout_check_upgrade:
                AppDownloadInstallUtil.getInstace(this).chechkUpgrade();
                break;
        }
    }

    /**
     * Asks for confirmation, and cancelling only closes the dialog. On confirm it sends the server
     * logout with the push device id and ignores the reply, clears React Native async storage,
     * sets the launcher badge to 0, and calls loginOut without waiting for the server.
     */
    protected void outLoingDialog() {
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(MineSettingActivity.this);
        normalDialog.setMessage("确定要退出吗?");
        normalDialog.setTitle("提示");
        normalDialog.setPositiveButton("确认",
                (dialog, which) -> {
                    dialog.dismiss();
                    Api.getInstance().logout(PushServiceFactory.getCloudPushService().getDeviceId(), new BaseSubscriber<String>() {

                        @Override
                        public void onNext(String o) {

                        }
                    });
                    App.getReactNativeContext().getNativeModule(AsyncStorageModule.class).clear((callBack) -> {
                    });
                    ShortcutBadger.applyCount(App.getContext(), 0);
                    loginOut(MineSettingActivity.this);

                });
        normalDialog.setNegativeButton("取消", null);
        // 显示
        normalDialog.create().show();
    }

    /**
     * Wipes the local session in this order: it updates the analytics account, disconnects chat,
     * resets the cookie save time, removes cookies, clears all shared preferences, clears the
     * in-memory user and resets MainActivity's static login flag. The progress dialog is shown and
     * dismissed around these synchronous steps.
     */
    public void loginOut(Context context) {
        ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setTitle("正在退出登录！");
        mDialog.show();
        MANServiceProvider.getService().getMANAnalytics().updateUserAccount(UserModel.getInstant().getName(), UserModel.getInstant().getCurrentUserId());
        ChatManagerHolder.gChatManager.disconnect(true);
        SPUtils.saveLong("cookieSaveTime", 0);
        CookieUtils.removeAll();
        SPUtils.clearAll();
        UserModel.getInstant().clear();
        MainActivity.isLogin = false;

        mDialog.dismiss();


        // An area id shorter than five characters becomes the empty id with the nationwide name; a
        // stored "110" becomes "" with "全国", while a five-character id such as "11010" stays.
        if (SPUtils.getString("areaId", "").length() < 5) {
            SPUtils.saveString("areaId", "");
            SPUtils.saveString("areaName", "全国");
        }
        Intent intent1 = new Intent(this,
                MainActivity.class);
        intent1.putExtra("showHomePage",true);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and closes everything above
        // it, so that instance gets the showHomePage extra through onNewIntent.
        intent1.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent1.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        // finish also ends this screen when it is not above MainActivity in the back stack.
        finish();
        ML.e("IYWLoginService===============");
    }

}
