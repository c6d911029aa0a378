/*
 * Loads the member's profile into the name field. On commit, it writes the edited name into that
 * same loaded object and sends the whole object back, so the other fields go out as they came. The
 * cached name in UserModel changes only after the server accepts the update.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ActivityMemberInfoEditBinding;
import com.brabenia.associationassistant.ui.memeber.detail.MemberDetailV2Model;

/**
 * Edits the signed-in member's name. The profile is loaded first, so the update sends its other
 * fields back unchanged; the screen closes once the server has saved it.
 */
public class MemberInfoEditActivity extends BaseActivity {

    private ActivityMemberInfoEditBinding binding;
    private MemberDetailV2Model.AssociationMemberBean member;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_info_edit);
        setTitle(getString(R.string.member_info_edit));
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        Api.getInstance().memberInfo(new ProgressSubscriber<>(detail -> {
            member = detail;
            binding.editTextValue.setText(detail.getName());
        }, this));

        binding.buttonCommit.setOnClickListener(v -> commit());
    }

    private void commit() {
        // The name is trimmed first, so a name of only spaces counts as empty and is refused
        // below.
        String name = binding.editTextValue.getText().toString().trim();
        // Until the profile has loaded there is nothing to send back.
        if (member == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            Ts.showLongTime("请输入姓名");
            return;
        }
        // The loaded bean is changed before the request is sent, so after a failed update it
        // already holds the new name.
        member.setName(name);
        Api.getInstance().memberInfoUpdate(member, new ProgressSubscriber<>(detail -> {
            // This is set only in the success callback, so the local name never runs ahead of the
            // server's.
            UserModel.getInstant().setName(name);
            Ts.showLongTime("保存成功");
            finish();
        }, this));
    }
}
