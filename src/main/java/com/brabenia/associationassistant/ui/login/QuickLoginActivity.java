package com.brabenia.associationassistant.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.SystemUtil;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.view.view.CountdownButton;

/**
 * 登录: by mobile and SMS code (the default), or by mobile and password. On success the login is
 * stored as RegisterActvity stores it and the screen closes.
 */
public class QuickLoginActivity extends BaseActivity {

    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.check_code_layout)
    LinearLayout checkCodeLayout;
    @BindView(R.id.checkCode_et)
    EditText checkCodeEt;
    @BindView(R.id.check_bt)
    CountdownButton checkBt;
    @BindView(R.id.passowrd_et)
    EditText passowrdEt;
    @BindView(R.id.login_mode_tv)
    TextView loginModeTv;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    /**
     * false: SMS code login; true: password login.
     */
    private boolean passwordLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.check_bt, R.id.login_mode_tv, R.id.commitBtn})
    public void onClick(View view) {
        String mobile = mobileEt.getText().toString().trim();
        switch (view.getId()) {
            case R.id.check_bt:
                if (mobile.length() != 11) {
                    Ts.showShortTime("请输入正确的手机号");
                    return;
                }
                // The countdown starts only after the server has sent the code.
                Api.getInstance().getCheckCode(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        Ts.showShortTime("获取验证码成功");
                        checkBt.startCountDowndTime();
                    }
                }, this), mobile, "login");
                break;
            case R.id.login_mode_tv:
                passwordLogin = !passwordLogin;
                checkCodeLayout.setVisibility(passwordLogin ? View.GONE : View.VISIBLE);
                passowrdEt.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
                loginModeTv.setText(passwordLogin ? R.string.login_by_sms_code : R.string.login_by_password);
                break;
            case R.id.commitBtn:
                if (mobile.length() != 11) {
                    Ts.showShortTime("请输入正确的手机号");
                    return;
                }
                String deviceToken = PushServiceFactory.getCloudPushService().getDeviceId();
                if (passwordLogin) {
                    if (passowrdEt.getText().toString().length() < 6) {
                        Ts.showShortTime("请输入正确的密码");
                        return;
                    }
                    String clientId = null;
                    try {
                        clientId = ChatManagerHolder.gChatManager.getClientId();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Api.getInstance().login(new ProgressSubscriber<>(onLogin(), this), mobile,
                            passowrdEt.getText().toString(), deviceToken, SystemUtil.getSystemModel(), clientId);
                } else {
                    String checkCode = checkCodeEt.getText().toString().trim();
                    if (checkCode.length() != 6) {
                        Ts.showShortTime("请输入正确的6位验证码");
                        return;
                    }
                    Api.getInstance().smslogin(mobile, checkCode, deviceToken, SystemUtil.getSystemModel(), null,
                            new ProgressSubscriber<>(onLogin(), this));
                }
                break;
        }
    }

    private SubscriberOnNextListener<LoginModel> onLogin() {
        return new SubscriberOnNextListener<LoginModel>() {
            @Override
            public void onNext(LoginModel s) {
                Ts.showShortTime("登录成功");
                UserModel.getInstant().setLogin(true);
                SPUtils.saveString("coverPicture", s.getCoverPicture());
                SPUtils.saveString("imToken", s.getImToken());
                SPUtils.saveString("currentUserId", s.getCurrentUserId());
                SPUtils.saveString("id", s.getCurrentUserId());
                SPUtils.saveString("name", s.getName());
                SPUtils.saveString("token", s.getToken());
                SPUtils.saveBoolean("isLogin", true);
                ChatManagerHolder.gChatManager.connect(s.getCurrentUserId(), s.getImToken());
                finish();
            }
        };
    }
}
