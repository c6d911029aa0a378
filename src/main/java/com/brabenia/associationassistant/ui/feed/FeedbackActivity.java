/*
 * Feedback screen: after its views are bound, a click on the submit button checks the trimmed
 * title and content. It then sends title, content and contact to Api.feedback through a
 * ProgressSubscriber tied to this activity. The contact value has no length check, so it may be
 * sent empty. On a successful response the activity waits two seconds on the main thread and then
 * closes itself.
 */
package com.brabenia.associationassistant.ui.feed;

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
import com.brabenia.associationassistant.base.utils.Ts;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * @描述 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.edit_text_title)
    EditText editTextTitle;
    @BindView(R.id.edit_text_content)
    EditText editTextContent;
    @BindView(R.id.edit_text_contact)
    EditText editTextContact;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Binding must follow setContentView because the annotated views are looked up in the
        // layout it inflates; until this call those fields are null.
        ButterKnife.bind(this);
        setTitle("帮助与反馈");
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        //提交反馈
        String title = editTextTitle.getText().toString().trim();
        // Lengths are counted after trimming, so "  a " counts as 1 and is rejected; a
        // 20-character title passes and 21 fails.
        if (title == null || title.length() < 2) {
            Ts.showShortTime("请输入正确的标题");
            return;
        } else if (title.length() > 20) {
            Ts.showShortTime("标题不能超过20字");
            return;
        }
        // Content is checked only after the title passes, so when both are invalid only the title
        // problem is reported.
        String content = editTextContent.getText().toString().trim();
        String contact = editTextContact.getText().toString().trim();
        if (content == null || content.length() < 2) {
            Ts.showShortTime("请输入正确的内容");
            return;
        } else if (content.length() > 200) {
            Ts.showShortTime("标题不能超过200字");
            return;
        }
        Api.getInstance().feedback(title,
                content,
                contact,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        Ts.showShortTime("提交成功");
                        // finish() runs two seconds later on the main thread rather than at once,
                        // so the success message is shown before the screen closes; map only calls
                        // finish(), and the empty subscribe() starts the timer and discards the
                        // null result.
                        Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new Func1<Long, Object>() {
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
