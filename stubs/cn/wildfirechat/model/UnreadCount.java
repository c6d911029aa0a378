// Stand-in for the Wildfire chat client (not served): the unread messages of a set of conversations.
package cn.wildfirechat.model;

public class UnreadCount {
    public int unread;

    public UnreadCount(int unread) {
        this.unread = unread;
    }
}
