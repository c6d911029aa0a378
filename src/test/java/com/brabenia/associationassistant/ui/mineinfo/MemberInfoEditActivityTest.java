/*
 * This test changes the member's name through MemberInfoEditActivity, after a server reset and a
 * fresh login. It then builds a new MemberInfoActivity, which shows the saved name only if it was
 * stored.
 */
package com.brabenia.associationassistant.ui.mineinfo;

import static com.brabenia.associationassistant.AppTestSupport.await;
import static com.brabenia.associationassistant.AppTestSupport.login;

import androidx.databinding.DataBindingUtil;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.databinding.ActivityMemberInfoEditBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Editing the member's name: the saved name is what member info then shows. */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoEditActivityTest {

    @Test
    public void savesTheNameAndMemberInfoShowsIt() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        MemberInfoEditActivity edit = Robolectric.buildActivity(MemberInfoEditActivity.class).setup().get();
        // findBinding on a view inside the layout returns the screen's data binding, which gives
        // typed access to the field and the commit button.
        ActivityMemberInfoEditBinding binding = DataBindingUtil.findBinding(edit.findViewById(R.id.edit_text_value));

        // The field is filled asynchronously with the current name. Waiting for it first means a
        // late load cannot overwrite the typed name.
        await(() -> "演示用户".equals(binding.editTextValue.getText().toString()));
        binding.editTextValue.setText("新名字");
        binding.buttonCommit.performClick();
        await(edit::isFinishing);

        // The new screen loads the profile again, so seeing the new name shows that the save was
        // stored.
        MemberInfoActivity info = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        await(() -> "新名字".equals(info.mNameTv.getText().toString()));
    }
}
