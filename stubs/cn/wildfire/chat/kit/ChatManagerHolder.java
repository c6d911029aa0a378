// Stand-in for the Wildfire chat kit (not served): where the app finds the chat client.
package cn.wildfire.chat.kit;

import cn.wildfirechat.remote.ChatManager;

public class ChatManagerHolder {
    public static ChatManager gChatManager = ChatManager.getInstance();
}
