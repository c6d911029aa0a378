package com.brabenia.associationassistant.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.Arrays;

import cn.wildfire.chat.kit.ChatManagerHolder;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.wildfirechat.model.Conversation;

import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.utils.SPUtils;

/**
 * 聊天: connects the chat client with the login's stored chat token and user id (if it is not yet
 * connected) and shows the unread messages of the conversations.
 */
public class IMTestActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_test);
        String userId = SPUtils.getString("currentUserId", "");
        if (!ChatManagerHolder.gChatManager.isConnected() && !userId.isEmpty()) {
            ChatManagerHolder.gChatManager.connect(userId, SPUtils.getString("imToken", ""));
        }
        TextView unreadTv = findViewById(R.id.unread_tv);
        ViewModelProviders
                .of(this, new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0)))
                .get(ConversationListViewModel.class)
                .unreadCountLiveData()
                .observe(this, unreadCount -> unreadTv.setText(getString(R.string.im_unread, unreadCount == null ? 0 : unreadCount.unread)));
    }
}
