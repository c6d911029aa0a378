/*
 * Collects a consultation form with subject, nickname, phone, email and description, and validates
 * it when the commit button is pressed. Valid input is sent trimmed through Api.consultingCommit.
 * On success the screen shows a confirmation toast and closes itself three seconds later. Fields
 * and the click handler are wired by ButterKnife.bind in onCreate.
 */
package com.brabenia.associationassistant.ui.consulting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.StringUtils;
import com.brabenia.associationassistant.base.utils.Ts;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MineConsultingActivity extends BaseActivity {

    @BindView(R.id.themhET)
    EditText themhET;
    @BindView(R.id.nickEt)
    EditText nickEt;
    @BindView(R.id.moblieEt)
    EditText moblieEt;
    @BindView(R.id.emailEt)
    EditText emailEt;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_consult);
        // Binding must follow setContentView so the annotated views exist in the layout.
        ButterKnife.bind(this);
        setTitle("咨询");
        // The toolbar's navigation button closes the screen.
        mToolbar.setNavigationOnClickListener(v -> finish());
    }

    @OnClick(R.id.commitBtn)
    public void onClick() {
        // Subject and description lengths count the trimmed text; the phone and email length checks
        // count the raw text, spaces included. For example, "ab" fails and "abc" passes.
        // The nickname is never checked and may be empty.
        if (themhET.getText().toString().trim().length()<3){
            Ts.showLongTime("请认真填写要咨询的主题");
            return;
        }
        // StringUtils.isMobile and StringUtils.isEmail below receive the trimmed text; the first
        // failing check shows its toast and stops the submit.
        if (moblieEt.getText().length()<3 ||!StringUtils.isMobile(moblieEt.getText().toString().trim())){
            Ts.showLongTime("请填写正确的联系电话");
            return;
        }
        if (emailEt.getText().length()<3 ||!StringUtils.isEmail(emailEt.getText().toString().trim())){
            Ts.showLongTime("请填写正确的邮件地址");
            return;
        }
        if (contentEt.getText().toString().trim().length()<3){
            Ts.showLongTime("请填写要咨询的问题描述");
            return;
        }
        SubscriberOnNextListener onNextListener= new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                Ts.showLongTime("提交成功");
                // The timer emits once after three seconds on the main thread; map is used only to
                // call finish, and subscribe passes no error handler.
                Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map(new Func1<Long, Object>() {
                            @Override
                            public Object call(Long aLong) {
                                finish();
                                return null;
                            }
                        }).subscribe();
            }
        };
        // Values are trimmed when they are sent, while the phone and email length checks above used
        // the untrimmed text.
        Api.getInstance().consultingCommit(new ProgressSubscriber(onNextListener, this),
                themhET.getText().toString().trim(),
                nickEt.getText().toString().trim(),
                moblieEt.getText().toString().trim(),
                emailEt.getText().toString().trim() ,
                contentEt.getText().toString().trim());
    }
}
