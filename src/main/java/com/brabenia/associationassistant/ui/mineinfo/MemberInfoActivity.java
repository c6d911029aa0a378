/*
 * Shows the member's profile. Views are bound through ButterKnife in onCreate. Each onStart
 * requests the member info through Api and, when the result arrives, fills name, QQ, mobile,
 * email, creation date, address and avatar. Because the fetch is in onStart rather than onCreate,
 * the page reloads whenever it becomes visible again, such as after returning from the edit screen
 * opened from the menu. A tap on the third-platform row opens that status screen; any menu item
 * other than edit closes the activity.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;

public class MemberInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.nameTv)
    TextView mNameTv;
    @BindView(R.id.qq_tv)
    TextView qqTv;
    @BindView(R.id.email_tv)
    TextView mEmailTv;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;
    @BindView(R.id.area_tv)
    TextView mAreaTv;
    @BindView(R.id.mobile_tv)
    TextView mMobileTv;
    @BindView(R.id.icon_user)
    ImageView userIconView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
        // Must follow setContentView, because the generated binding searches the window's decor
        // view for every bound id.
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("个人信息");


        // The activity is passed to ProgressSubscriber together with the listener; onNext receives
        // the fetched member and writes its fields into the bound views.
        Api.getInstance().memberInfo(new ProgressSubscriber<MemberDetailV2Model.AssociationMemberBean>(new SubscriberOnNextListener<MemberDetailV2Model.AssociationMemberBean>() {
            @Override
            public void onNext(MemberDetailV2Model.AssociationMemberBean detail) {
                // A fixed query suffix is appended to the cover picture address before it is
                // loaded into the avatar view.
                BitmapTools.display(userIconView, detail.getCoverPicture() + "?imageView2/1/w/300");
                mNameTv.setText(detail.getName());
                qqTv.setText(detail.getQq());
                mMobileTv.setText(detail.getMobile());
                mEmailTv.setText(detail.getEmail());
                // The member's creation date goes into the view bound as mCommitTv.
                mCommitTv.setText(detail.getCreateDate());
                mAreaTv.setText(detail.getAddress());
            }
        }, this));
    }

    @OnClick(R.id.ll_third)
    public void onClick(View view) {
        // The binding only routes ll_third clicks here, so this check always passes for calls made
        // through it.
        if (view.getId() == R.id.ll_third) {
            this.startActivity(new Intent(this, ThridPlatformStatusActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu item) {
        getMenuInflater().inflate(R.menu.menu_edit, item);
        return super.onCreateOptionsMenu(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            this.startActivity(new Intent(this, MemberInfoEditActivity.class));
        } else {
            // Any other item, Up included, closes the screen.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
