// Stand-in for the Wildfire chat kit (not served): the chat screen. Plain: it shows the conversation's target
// (the extra "conversation") and, as opening a conversation does, marks its messages read.
package cn.wildfire.chat.kit.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import cn.wildfire.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.Conversation;

public class ConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Conversation conversation = getIntent().getParcelableExtra("conversation");
        TextView target = new TextView(this);
        if (conversation != null) {
            target.setText(conversation.target);
            ChatManagerHolder.gChatManager.clearUnreadStatus(conversation);
        }
        setContentView(target);
    }
}
