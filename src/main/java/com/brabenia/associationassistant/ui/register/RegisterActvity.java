/*
 * Registration screen where the user enters a phone number, requests an SMS check code and submits
 * the number, password, code and referral text to the server. Views are bound in onCreate, so
 * onStart and the click handler can use them. onStart sets the title and a tappable terms sentence
 * that opens the agreement in a web view. A successful registration saves the returned session
 * values, connects the chat client and sets the login flags. showAlert then offers either
 * completing hometown info in a React screen or going straight to MainActivity.
 */
package com.brabenia.associationassistant.ui.register;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wildfire.chat.kit.ChatManagerHolder;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.login.LoginModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.brabenia.associationassistant.view.view.CountdownButton;

/**
 * 注册
 */
public class RegisterActvity extends BaseActivity {

    @BindView(R.id.protoco_tv)
    TextView protocoTv;
    @BindView(R.id.commitBtn)
    Button commitBtn;
    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.passowrd_et)
    EditText passowrdEt;
    @BindView(R.id.passowrd_verify_et)
    EditText passowrdVerifyEt;
    @BindView(R.id.checkCode_et)
    EditText checkCodeEt;
    /**
     * The countdown starts only after the server confirms the code was sent, so a failed request
     * leaves the button usable.
     */
    @BindView(R.id.check_bt)
    CountdownButton checkBt;

    private String verifyIVData;
    /**
     * Sent as typed, whether empty or not; no check is applied to it.
     */
    @BindView(R.id.et_referral)
    EditText etReferral;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_master);
        // Must follow setContentView so the annotated fields can find their views; every bound
        // field is null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the title and agreement text are set again each time the
        // activity comes back to the foreground.
        setTitle("注册");
        protocoTv.setText(Html.fromHtml("注册即代表您已阅读并同意<a href=\"http://www.association.example/agreement/mlcz\">《示例网用户注册协议》</a>"));
        protocoTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the HTML text set just above with the span-built sentence; LinkMovementMethod
        // is what lets its ClickableSpan receive taps.
        protocoTv.setText(getClickableSpan());
        protocoTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString("使用该软件，即表示您同意该软件的使用条款");
        // The sentence has 20 characters, so indexes 16 to 20 (end exclusive) cover its last four,
        // the terms phrase; changing the text means recomputing both bounds.
        int start = 16;
        int end = 20;
        // All three spans share the same range, so the underline, the tap target and the blue
        // colour line up exactly.
        spanableInfo.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置局部文本点击事件
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page in the in-app web view, passing the address through the
                // url extra.
                Intent intent = new Intent(RegisterActvity.this, SingleWebViewActivity.class);
                intent.putExtra("url", "http://www.association.example/agreement/mlcz");
                startActivity(intent);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置局部文本前景色
        spanableInfo.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanableInfo;
    }

    @OnClick({R.id.check_bt, R.id.commitBtn})
    public void onClick(View view) {
        // Both ids are routed here by the OnClick annotation, so the view id alone tells which
        // button was pressed.
        switch (view.getId()) {
            case R.id.check_bt:
                // Requesting a code only needs at least 3 trimmed characters; the exact
                // 11-character check happens at submit time.
                if (mobileEt.getText().toString().trim().length() < 3) {
                    Ts.showShortTime("请输入正确的手机号");
                    return;
                }
                // The trimmed number is sent together with the literal purpose "register".
                Api.getInstance().getCheckCode(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        Ts.showShortTime("获取验证码成功");
                        checkBt.startCountDowndTime();
                    }
                }, this), mobileEt.getText().toString().trim(), "register");
                break;
            case R.id.commitBtn:
                // Checks run in order and the first failure shows a toast and returns; for
                // example, a 10-digit number stops here before the password is looked at.
                if (mobileEt.getText().toString().trim().length() != 11) {
                    Ts.showShortTime("请输入正确的手机号");
                    return;
                }
                // The password is checked untrimmed, so spaces count toward the 6-character
                // minimum.
                if (passowrdEt.getText().toString().length() < 6) {
                    Ts.showShortTime("请输入正确的密码");
                    return;
                }
                // Compares the two password fields as exact strings.
                if (!passowrdEt.getText().toString().equals(passowrdVerifyEt.getText().toString())) {
                    Ts.showShortTime("您输入的两次密码不同");
                    return;
                }

                // The code must be at least 6 characters; longer input passes and is sent
                // unchanged.
                if (checkCodeEt.getText().toString().length() < 6) {
                    Ts.showLongTime("验证码长度不足");
                    return;
                }

                // If the chat client throws while supplying its client id, registration still goes
                // ahead with a null id.
                String clientId = null;
                try {
                    clientId = ChatManagerHolder.gChatManager.getClientId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Arguments are the trimmed phone number, the raw password, the raw code, the
                // referral text and the chat client id.
                Api.getInstance().registerUser(new ProgressSubscriber<LoginModel>(new SubscriberOnNextListener<LoginModel>() {

                    @Override
                    public void onNext(LoginModel s) {
                        Ts.showLongTime("注册成功,请登录！");
                        // Session values are saved before chat connects, and the currentUserId and
                        // id keys both receive the same user id.
                        UserModel.getInstant().setLogin(true);
                        SPUtils.saveString("coverPicture", s.getCoverPicture());
                        SPUtils.saveString("imToken", s.getImToken());
                        SPUtils.saveString("currentUserId", s.getCurrentUserId());
                        SPUtils.saveString("id", s.getCurrentUserId());
                        SPUtils.saveString("name", s.getName());
                        SPUtils.saveString("token", s.getToken());
                        SPUtils.saveBoolean("isLogin", true);
                        // Connects the chat client with the new account's user id and IM token.
                        ChatManagerHolder.gChatManager.connect(s.getCurrentUserId(), s.getImToken());
                        // This static flag is set here and again in the cancel branch of
                        // showAlert.
                        MainActivity.isLogin = true;
                        showAlert();

                    }
                }, RegisterActvity.this), mobileEt.getText().toString().trim(), passowrdEt.getText().toString(), checkCodeEt.getText().toString(), etReferral.getText().toString(), clientId);

                break;
        }
    }

    /**
     * Called only from the registration success callback, so both buttons assume the user is
     * already logged in.
     */
    void showAlert() {
        new AlertDialog.Builder(this)
                .setTitle("完善家乡信息")
                .setMessage("选择家乡地区即可获得奖励")
                .setNegativeButton("完善信息", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Opens the account-info route of the React screen with showMainActivity
                        // set; this activity is not finished, so it stays on the back stack.
                        Intent intent = new Intent(RegisterActvity.this, MyReactActivity.class);
                        intent.putExtra("routerName", "MyAccountInfoScreen");
                        intent.putExtra("showMainActivity", true);
                        startActivity(intent);

                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MainActivity.isLogin = true;
                        Intent intent = new Intent(App.getAppContext(), MainActivity.class);
                        // CLEAR_TOP removes activities above an existing MainActivity, and finish
                        // removes this screen so Back does not return to registration.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }).create().show();
    }
}
