/*
 * Fetches the member profile on every onStart and writes its avatar, name, mobile, email and
 * address into the layout's views. Nothing is kept in fields, so each response simply overwrites
 * the views.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;

/**
 * 个人信息 of the single-association app: the signed-in member's avatar, name, mobile, email and
 * address, fetched on each start.
 */
public class PersonalInformationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        setTitle("个人信息");
    }

    @Override
    protected void onStart() {
        // Fetching here rather than in onCreate refills the views each time the screen comes back
        // to the foreground, not only when it is first created.
        super.onStart();
        Api.getInstance().memberInfo(new ProgressSubscriber<>(new SubscriberOnNextListener<MemberDetailV2Model.AssociationMemberBean>() {
            @Override
            public void onNext(MemberDetailV2Model.AssociationMemberBean member) {
                BitmapTools.display((ImageView) findViewById(R.id.icon_user), member.getCoverPicture());
                ((TextView) findViewById(R.id.nameTv)).setText(member.getName());
                ((TextView) findViewById(R.id.mobile_tv)).setText(member.getMobile());
                ((TextView) findViewById(R.id.email_tv)).setText(member.getEmail());
                ((TextView) findViewById(R.id.area_tv)).setText(member.getAddress());
            }
        }, this));
    }
}
