/*
 * Password reset screen, used in a set order. onCreate fetches a string from Api.verifyCode into
 * verifyIVData. The countdown button then asks the server to send a check code for the entered
 * phone or account under the "findPassword" purpose. The commit button submits account, new
 * password and the 6-character code to Api.forgetPassword. Both buttons share one onClick that
 * switches on the clicked view's id. Every request is preceded by local input checks, and a
 * successful reset closes the screen after two seconds.
 */
package com.brabenia.associationassistant.ui.forgetpassowrd;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.view.view.CountdownButton;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * @描述 重置密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.check_code_et)
    EditText checkCodeEt;
    @BindView(R.id.countDowndButton)
    CountdownButton countDowndButton;
    @BindView(R.id.new_passwd_et)
    EditText newPasswdEt;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    /**
     * Latest string returned by Api.verifyCode; null until the first response and replaced on
     * every later call.
     */
    private String verifyIVData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passwd);
        ButterKnife.bind(this);
        getImageCheckCode();
    }

    public void getImageCheckCode() {
        // Uses a BaseSubscriber with only onNext overridden, unlike the ProgressSubscriber used
        // for the button requests.
        Api.getInstance().verifyCode(new BaseSubscriber<String>() {
            @Override
            public void onNext(String s) {
                verifyIVData = s;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so the title is applied again each time the activity returns to the
        // foreground.
        setTitle("重置密码");
    }

    @OnClick({R.id.countDowndButton, R.id.commitBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.countDowndButton:
                //获取验证码
                if (phoneEt.getText().toString().trim().trim().length() < 3) {
                    Ts.showShortTime("请输入正确的手机号或账号!");
                    return;
                }
                // Argument order here is subscriber first, then account and purpose tag, unlike
                // forgetPassword below.
                Api.getInstance().getCheckCode(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Ts.showShortTime("发送成功");
                        // Each successful send fetches verifyIVData again.
                        getImageCheckCode();
                    }
                }, this), phoneEt.getText().toString().trim(), "findPassword");
                break;
            case R.id.commitBtn:
                //找回密码
                if (phoneEt.getText().toString().trim().trim().length() < 3) {
                    Ts.showShortTime("请输入正确的手机号或账号!");
                    return;
                }
                String newPassword = newPasswdEt.getText().toString().trim();
                // With the check below, the trimmed password must be 6 to 15 characters: 6 and 15
                // pass, 5 and 16 fail.
                if (newPassword.length() < 6) {
                    Ts.showShortTime("密码长度不能小于6位!");
                    return;
                }
                if (newPassword.length() > 15) {
                    Ts.showShortTime("密码长度不能超过15位!");
                    return;
                }
                String checkCode = checkCodeEt.getText().toString().trim();
                // Only the length is checked: exactly 6 characters, whether or not they are
                // digits.
                if (checkCode == null || checkCode.length() != 6) {
                    Ts.showShortTime("请输入正确的6位验证码");
                    return;
                }
                // The fields are read and trimmed again here the same way as above, so the
                // submitted values match those just validated.
                Api.getInstance().forgetPassword(new ProgressSubscriber<LoginModel>(new SubscriberOnNextListener<LoginModel>() {
                    @Override
                    public void onNext(LoginModel loginModel) {
                        Ts.showLongTime("密码重置成功");
                        // Same two-second delayed close as after a successful send on the feedback
                        // screen, giving the long success message time before finish().
                        Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new Func1<Long, Object>() {
                            @Override
                            public Object call(Long aLong) {
                                finish();
                                return null;
                            }
                        }).subscribe();
                    }
                }, ForgetPasswordActivity.this), phoneEt.getText().toString().trim(),newPasswdEt.getText().toString().trim(),checkCodeEt.getText().toString().trim());
                break;
        }
    }
}
