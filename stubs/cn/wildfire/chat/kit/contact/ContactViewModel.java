// Stand-in for the Wildfire chat kit (not served): friends and friend requests, from the chat client.
package cn.wildfire.chat.kit.contact;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.wildfire.chat.kit.ChatManagerHolder;
import cn.wildfirechat.remote.ChatManager;

public class ContactViewModel extends ViewModel {
    private final MutableLiveData<Integer> friendRequestUpdated;
    private final ChatManager.OnChangeListener listener = this::update;

    public ContactViewModel() {
        friendRequestUpdated = new MutableLiveData<>(ChatManagerHolder.gChatManager.getUnreadFriendRequestCount());
        ChatManagerHolder.gChatManager.addOnChangeListener(listener);
    }

    /** The number of friend requests not yet answered. */
    public LiveData<Integer> friendRequestUpdatedLiveData() {
        return friendRequestUpdated;
    }

    public boolean isFriend(String userId) {
        return ChatManagerHolder.gChatManager.isMyFriend(userId);
    }

    /** true when the request reached the chat server, false when it waits to be sent. */
    public LiveData<Boolean> invite(String userId, String reason) {
        return new MutableLiveData<>(ChatManagerHolder.gChatManager.sendFriendRequest(userId, reason));
    }

    private void update() {
        friendRequestUpdated.postValue(ChatManagerHolder.gChatManager.getUnreadFriendRequestCount());
    }

    @Override
    protected void onCleared() {
        ChatManagerHolder.gChatManager.removeOnChangeListener(listener);
    }
}
