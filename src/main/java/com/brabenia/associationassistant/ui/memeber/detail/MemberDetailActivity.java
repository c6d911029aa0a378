/*
 * Shows one association member's details. onCreate reads an "id" from the launching Intent, asks
 * the API for that member, and binds the returned bean into the data-bound layout. onClick then
 * opens a shop web page built from that member's user id. The fetched bean is kept in
 * mDetailModel, which links the two steps: clicks do nothing until the request has delivered a
 * result.
 */
package com.brabenia.associationassistant.ui.memeber.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.data.db.contact.Contact;
import com.brabenia.associationassistant.databinding.ActivityAssociationMemberDetailBinding;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

public class MemberDetailActivity extends AppCompatActivity {

    private String id;
    private String userId;
    private ActivityAssociationMemberDetailBinding detailBinding;

    /**
     * Null until the detail request's onNext runs; onClick checks it before use.
     */
    MemberDetailV2Model.AssociationMemberBean mDetailModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBinding = DataBindingUtil.setContentView(this, R.layout.activity_association_member_detail);
        detailBinding.toolbar.toolbar.setNavigationOnClickListener(view -> finish());
        // Passes this activity to the layout's binding variable, so binding expressions in the
        // layout can reach members such as onClick.
        detailBinding.setActivity(this);
        id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        final Contact detail = getIntent().getParcelableExtra("contact");
        // The id is sent as an empty string when the Intent carried no "id" extra, so the call
        // never gets null.
        Api.getInstance().singleAssMemberDetail(new ProgressSubscriber<MemberDetailV2Model.AssociationMemberBean>(new SubscriberOnNextListener<MemberDetailV2Model.AssociationMemberBean>() {
            @Override
            public void onNext(MemberDetailV2Model.AssociationMemberBean model) {
                mDetailModel=model;
                detailBinding.setModel(model);
            }
        }, this), id==null?"":id);

    }



    public void onClick(View view){
        // A click before the response arrives has no user id to build the URL from, so it is
        // ignored.
        if (mDetailModel == null) {
            return;
        }
        Intent intent=new Intent(this, SingleWebViewActivity.class);
        intent.putExtra("url","http://www.shop-host.example/mall/shop/"+mDetailModel.getUserId());
        startActivity(intent);
    }


}
