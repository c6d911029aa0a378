/*
 * Collects a message title, content, contact name and contact method from a data-bound form, lets
 * the user pick recipients as associations or member units, and sends everything through Api. The
 * layout gets this activity through setActivity, and toSelectActivity opens
 * AssociationsSelectActivity. Its result arrives in onActivityResult and replaces assList or
 * contactList, depending on the returned "isAss" flag. commit reads whichever radio button is
 * checked to decide which list must be non-empty and which one supplies the recipient ids, so a
 * selection must come back before a send can pass validation.
 */
package com.brabenia.associationassistant.ui.message.send;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.databinding.ActivitySendMessageBinding;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.ArrayList;

public class SendMessagesActivity extends AppCompatActivity {

    /**
     * Generated binding for activity_send_message; assigned in onCreate and used by every other
     * method, so none of them may run before onCreate.
     */
    ActivitySendMessageBinding messageBinding;
    /**
     * Associations chosen on the selection screen; null until a RESULT_OK result with "isAss" true
     * arrives.
     */
    ArrayList<AssociationBean> assList;
    /**
     * Member units chosen on the selection screen; null until a RESULT_OK result without a true
     * "isAss" flag arrives.
     */
    ArrayList<Contact> contactList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageBinding = DataBindingUtil.setContentView(this, R.layout.activity_send_message);
        messageBinding.setActivity(this);
        messageBinding.layoutToolbar.toolbar.setTitle("发送消息");
        messageBinding.layoutToolbar.toolbar.setNavigationOnClickListener(v->finish());

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Only relabels the select button; the recipient mode itself comes from the radio buttons that
     * commit and toSelectActivity read.
     */
    public void selectAss() {
        messageBinding.buttonSelect.setText("选择协会");
    }

    public void selectMember() {
        messageBinding.buttonSelect.setText("选择会员");
    }

    public void commit() {
        ML.e("commit() called");
        // Checks run in order and stop at the first failure with a toast; lengths are counted
        // after trimming, so "  abcd " (4 characters) fails the five-character title minimum.
        if (messageBinding.editTextTitle.getText().toString().trim().length() < 5) {
            Ts.showShortTime("请信息标题不少于5个字");
            return;
        }
        if (messageBinding.editTextContent.getText().toString().trim().length() < 10) {
            Ts.showShortTime("请信息内容不少于10个字");
            return;
        }
        if (messageBinding.editTextContact.getText().toString().trim().length() < 1) {
            Ts.showShortTime("请输入正确的姓名");
            return;
        }
        if (messageBinding.editTextContactMethod.getText().toString().trim().length() < 5) {
            Ts.showShortTime("请输入正确的联系方式");
            return;
        }
        // The list check applies only to the checked mode, so an empty contactList does not block
        // a send to associations.
        if (messageBinding.radioSendAss.isChecked()) {
            if (assList == null || assList.size() < 1) {
                Ts.showShortTime("至少选择一个协会");
                return;
            }
        }
        if (messageBinding.radioSendMember.isChecked()) {
            if (contactList == null || contactList.size() < 1) {
                Ts.showShortTime("至少选择一个会员单位");
                return;
            }
        }
        String title = messageBinding.editTextTitle.getText().toString().trim();
        String content = messageBinding.editTextContent.getText().toString().trim();
        String contact = messageBinding.editTextContact.getText().toString().trim();
        String contactMethod = messageBinding.editTextContactMethod.getText().toString().trim();
        // Stays null when neither radio button is checked; then neither id loop below runs, and
        // the request carries a null type with an empty id string.
        String messageType = null;
        if (messageBinding.radioSendMember.isChecked()) {
            messageType = "member";
        } else if (messageBinding.radioSendAss.isChecked()) {
            messageType = "association";
        }
        // Puts a comma after each user id, so ids 3 and 7 become "3,7," with a trailing comma.
        StringBuilder builder = new StringBuilder();
        if (messageBinding.radioSendAss.isChecked()) {
            for (AssociationBean bean :
                    assList) {
                builder.append(bean.getUserId()).append(",");
            }
        } else if (messageBinding.radioSendMember.isChecked()) {
            for (Contact contact1 : contactList) {
                builder.append(contact1.getUserId()).append(",");
            }
        }
        Api.getInstance().sendMessageToUser(new ProgressSubscriber<Object>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                Ts.showLongTime("申请成功,请等候客服人员联系！");
                // Finishing is posted on a view of this screen 2000 ms later, so the long toast is
                // already showing when the activity closes.
                messageBinding.radioSendMember.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
            }
        }, SendMessagesActivity.this), title, content, contact, contactMethod, messageType, builder.toString());


    }

    /**
     * Both branches open the same screen with request code 10001 and differ in the "isAss"
     * flag and the list they pass: the current associations under "assList", or the current
     * members under "memberList", the key the member mode reads.
     */
    public void toSelectActivity() {
        ML.e("toSelectActivity() called");
        if (messageBinding.radioSendAss.isChecked()) {
            Intent intent = new Intent(SendMessagesActivity.this, AssociationsSelectActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isAss", true);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("assList", assList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 10001);
        } else {
            Intent intent = new Intent(SendMessagesActivity.this, AssociationsSelectActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isAss", false);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("memberList", contactList);
            intent.putExtras(bundle);
            startActivityForResult(intent, 10001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // requestCode is not checked, so any RESULT_OK result is treated as a selection from
        // AssociationsSelectActivity.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The returned flag picks the list; when "isAss" is absent it defaults to false and
            // the result is read as a member list.
            if (data.getBooleanExtra("isAss", false)) {
                assList = bundle.getParcelableArrayList("assList");
                // Reads the same extra straight from the intent and overwrites the value just
                // taken from the bundle; the same happens for the member list below.
                assList = data.getParcelableArrayListExtra("assList");
            } else {
                contactList = bundle.getParcelableArrayList("memberList");
                contactList = data.getParcelableArrayListExtra("memberList");
            }
        }
    }
}
