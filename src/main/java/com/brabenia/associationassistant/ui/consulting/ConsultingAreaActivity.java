/*
 * Collects a consultation (subject, nickname, mobile, content) and posts it to the server. onClick
 * checks the subject and content, then picks one of two API calls by the app name from Const. The
 * response is mapped through HttpResultFunc, the request runs on the io scheduler, and the result
 * is delivered on the main thread to a ProgressSubscriber tied to this activity. On success it
 * shows a toast and closes the screen three seconds later. ButterKnife.bind in onCreate fills the
 * view fields, and onClick relies on them.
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
import com.brabenia.associationassistant.api.HttpResultFunc;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.Ts;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ConsultingAreaActivity extends BaseActivity {

    @BindView(R.id.themhET)
    EditText themhET;
    @BindView(R.id.nickEt)
    EditText nickEt;
    @BindView(R.id.moblieEt)
    EditText moblieEt;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.commitBtn)
    Button commitBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_consult_area);
        // Must follow setContentView, because binding looks up the views in the content that was
        // just set.
        ButterKnife.bind(this);

        setTitle("民情反映");
    }

    @OnClick(R.id.commitBtn)
    public void onClick() {

        // Both lengths are counted after trim(), so leading and trailing spaces do not count toward the minimum of 3.
        // Mobile and nickname are not checked and may be sent empty.
        if (themhET.getText().toString().trim().length() < 3) {
            Ts.showLongTime("请认真填写要咨询的主题");
            return;
        }

        if (contentEt.getText().toString().trim().length() < 3) {
            Ts.showLongTime("请填写要咨询的问题描述");

            return;
        }


        // Only the "hss" app uses feedbackHSS; every other app name goes to feedbackAssociation
        // with the same arguments in the same order: content, an empty string, mobile, nickname,
        // subject.
        if (Const.getAppName().equals("hss")) {
            // Each field is trimmed again here, so the values sent match the values that were
            // checked.
            Api.getInstance().getAllAssApiService().feedbackHSS(contentEt.getText().toString().trim(), "", moblieEt.getText().toString().trim(), nickEt.getText().toString().trim(), themhET.getText().toString().trim())
                    .map(new HttpResultFunc())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        // Runs on the main thread because of observeOn, so showing a toast and
                        // finishing the activity are allowed here. Only success lands in this
                        // listener; it defines no error handling of its own.
                        @Override
                        public void onNext(Object o) {
                            Ts.showLongTime("提交成功");

                            // Close the screen a few seconds after a successful submit
                            Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new Func1<Long, Object>() {
                                @Override
                                public Object call(Long aLong) {
                                    finish();
                                    return null;
                                }
                            }).subscribe();
                        }
                    }, this));
        } else {
            Api.getInstance().getAllAssApiService().feedbackAssociation(contentEt.getText().toString().trim(), "", moblieEt.getText().toString().trim(), nickEt.getText().toString().trim(), themhET.getText().toString().trim())
                    .map(new HttpResultFunc())
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Ts.showLongTime("提交成功");
                            // Same delayed close as in the "hss" branch.
                            Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new Func1<Long, Object>() {
                                @Override
                                public Object call(Long aLong) {
                                    finish();
                                    return null;
                                }
                            }).subscribe();
                        }
                    }, this));
        }
    }
}
