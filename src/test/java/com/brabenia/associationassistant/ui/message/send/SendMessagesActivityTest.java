/*
 * One Robolectric test drives SendMessagesActivity from start to finish. It fills the form through
 * messageBinding and first checks that committing with no association is refused. It then walks
 * the association picker: AssociationsSelectActivity and SearchSelectAssociationListActivity are
 * built by hand, and the chosen screen's result is passed back with receiveResult. A second commit
 * posts the message, which is checked in StandInServer's "messages" records, and the form closes
 * only after a delay.
 */
package com.brabenia.associationassistant.ui.message.send;

import static com.brabenia.associationassistant.AppTestSupport.login;
import static com.brabenia.associationassistant.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.ui.association.list.SearchSelectAssociationListActivity;
import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/**
 * The message form (it binds activity_send_message through DataBindingUtil): the picked
 * associations come back from the association picker, and the form posts to them and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SendMessagesActivityTest {

    @Test
    public void pickAssociationsThenSend() throws InterruptedException {
        StandInServer.shared().reset();
        login("13800000000", "123456");
        SendMessagesActivity form = Robolectric.buildActivity(SendMessagesActivity.class).setup().get();
        form.messageBinding.editTextTitle.setText("丰收节活动通知");
        form.messageBinding.editTextContent.setText("本周六在南村镇举办丰收节，欢迎参加。");
        form.messageBinding.editTextContact.setText("张三");
        form.messageBinding.editTextContactMethod.setText("13800000000");
        form.messageBinding.radioSendAss.setChecked(true);
        // With sending to associations checked and nothing picked yet, commit stops at the toast
        // checked on the next line.
        form.commit();
        assertEquals("至少选择一个协会", ShadowToast.getTextOfLatestToast());

        form.messageBinding.buttonSelect.performClick();
        // The select button starts the chosen screen for a result, and isAss is true for this
        // form.
        Intent toChosen = shadowOf(form).getNextStartedActivityForResult().intent;
        assertTrue(toChosen.getBooleanExtra("isAss", false));
        // Robolectric does not launch started activities, so the test builds the chosen screen
        // from that Intent itself.
        ActivityController<AssociationsSelectActivity> chosenController =
                Robolectric.buildActivity(AssociationsSelectActivity.class, toChosen).setup();
        AssociationsSelectActivity chosen = chosenController.get();

        // the association picker's last screen: the associations of Guangdong, one picked
        SearchSelectAssociationListActivity search = Robolectric.buildActivity(SearchSelectAssociationListActivity.class,
                new Intent().putExtra("areaId", "4028e40d562b15c401562b180a6b079b")).setup().get();
        ListView list = search.findViewById(R.id.mFilterContentView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        assertEquals("广州市农业协会", ((AssociationBean) list.getAdapter().getItem(0)).getName());
        shadowOf(list).performItemClick(0);
        shadowOf(search).clickMenuItem(R.id.action_commit);
        Intent back = shadowOf(search).getNextStartedActivity();
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // As in the member picker, the chosen list fills after the looper idles, without the
        // returned Intent being delivered to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) chosen.findViewById(R.id.rv)).getAdapter().getItemCount());

        shadowOf(chosen).clickMenuItem(R.id.action_commit);
        // Results are not passed between activities built this way. receiveResult hands the chosen
        // screen's result code and Intent to the form, as the answer to the request it started.
        shadowOf(form).receiveResult(toChosen, shadowOf(chosen).getResultCode(), shadowOf(chosen).getResultIntent());
        chosenController.destroy();
        form.commit();
        // Posting is asynchronous, so the test waits for the success toast.
        await(() -> "申请成功,请等候客服人员联系！".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> sent = StandInServer.shared().records("messages");
        // The newest record is the message just sent.
        assertEquals("association", sent.get(sent.size() - 1).get("messageType").getAsString());
        assertFalse(form.isFinishing());
        // The form does not finish at once: the first check sees it still open, and it is
        // finishing once the paused looper's clock has moved on two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(form.isFinishing());
    }
}
