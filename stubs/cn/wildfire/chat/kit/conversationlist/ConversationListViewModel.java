// Stand-in for the Wildfire chat kit (not served): the unread messages of the conversations of the given
// types and lines, kept up to date from the chat client.
package cn.wildfire.chat.kit.conversationlist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import cn.wildfire.chat.kit.ChatManagerHolder;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UnreadCount;
import cn.wildfirechat.remote.ChatManager;

public class ConversationListViewModel extends ViewModel {
    private final List<Conversation.ConversationType> types;
    private final List<Integer> lines;
    private final MutableLiveData<UnreadCount> unreadCount;
    private final ChatManager.OnChangeListener listener = this::update;

    public ConversationListViewModel(List<Conversation.ConversationType> types, List<Integer> lines) {
        this.types = types;
        this.lines = lines;
        unreadCount = new MutableLiveData<>(count());
        ChatManagerHolder.gChatManager.addOnChangeListener(listener);
    }

    public LiveData<UnreadCount> unreadCountLiveData() {
        return unreadCount;
    }

    private UnreadCount count() {
        return new UnreadCount(ChatManagerHolder.gChatManager.getUnreadCount(types, lines));
    }

    private void update() {
        unreadCount.postValue(count());
    }

    @Override
    protected void onCleared() {
        ChatManagerHolder.gChatManager.removeOnChangeListener(listener);
    }
}
