// Stand-in for the Wildfire chat client (not served): the chat connection. Plain: there is no chat server;
// the client id, the connected user, the unread count of each conversation and the friends and friend
// requests are kept in memory. A run plays the server through onReceiveMessage and onReceiveFriendRequest.
package cn.wildfirechat.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wildfirechat.model.Conversation;

public class ChatManager {

    /** Told when an unread count or the friend requests change. */
    public interface OnChangeListener {
        void onChange();
    }

    private static final ChatManager INSTANCE = new ChatManager();

    private final String clientId = UUID.randomUUID().toString();
    private final List<OnChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Conversation, Integer> unread = new HashMap<>();
    private final Map<String, String> friendRequests = new LinkedHashMap<>();
    private final Map<String, String> sentFriendRequests = new LinkedHashMap<>();
    private final Set<String> friends = new HashSet<>();
    private String userId;
    private boolean connected;

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public String getClientId() {
        return clientId;
    }

    /** The token is the chat server's; there is none here to check it. */
    public synchronized void connect(String userId, String token) {
        this.userId = userId;
        connected = true;
    }

    /** clearSession also forgets the user's conversations, friends and requests. */
    public void disconnect(boolean clearSession) {
        synchronized (this) {
            connected = false;
            if (!clearSession) {
                return;
            }
            userId = null;
            unread.clear();
            friendRequests.clear();
            sentFriendRequests.clear();
            friends.clear();
        }
        notifyChange();
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized String getUserId() {
        return userId;
    }

    /** A message arrived in the conversation. */
    public void onReceiveMessage(Conversation conversation) {
        synchronized (this) {
            Integer n = unread.get(conversation);
            unread.put(conversation, n == null ? 1 : n + 1);
        }
        notifyChange();
    }

    public synchronized int getUnreadCount(List<Conversation.ConversationType> types, List<Integer> lines) {
        int count = 0;
        for (Map.Entry<Conversation, Integer> e : unread.entrySet()) {
            if (types.contains(e.getKey().type) && lines.contains(e.getKey().line)) {
                count += e.getValue();
            }
        }
        return count;
    }

    public void clearUnreadStatus(Conversation conversation) {
        synchronized (this) {
            if (unread.remove(conversation) == null) {
                return;
            }
        }
        notifyChange();
    }

    /** A user asked to become a friend. */
    public void onReceiveFriendRequest(String fromUserId, String reason) {
        synchronized (this) {
            if (friends.contains(fromUserId)) {
                return;
            }
            friendRequests.put(fromUserId, reason);
        }
        notifyChange();
    }

    public synchronized int getUnreadFriendRequestCount() {
        return friendRequests.size();
    }

    public void acceptFriendRequest(String fromUserId) {
        synchronized (this) {
            if (friendRequests.remove(fromUserId) == null) {
                return;
            }
            friends.add(fromUserId);
        }
        notifyChange();
    }

    public synchronized boolean isMyFriend(String userId) {
        return friends.contains(userId);
    }

    /** Sends a friend request; true when it reached the server (the client is connected). */
    public synchronized boolean sendFriendRequest(String userId, String reason) {
        sentFriendRequests.put(userId, reason);
        return connected;
    }

    public synchronized List<String> getSentFriendRequests() {
        return new ArrayList<>(sentFriendRequests.keySet());
    }

    public void addOnChangeListener(OnChangeListener listener) {
        listeners.add(listener);
    }

    public void removeOnChangeListener(OnChangeListener listener) {
        listeners.remove(listener);
    }

    private void notifyChange() {
        for (OnChangeListener l : listeners) {
            l.onChange();
        }
    }
}
