/*
 * One comment with the sender's id, name and image, the text and date, a reply count and a list of
 * replies. Each reply holds a sender id, name and text. There are getters only.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A comment with its first replies.
 */
public class CommentResultV1Model {
    private String userId;
    private String userName;
    private String completeImg;
    private String message;
    private String modifyDate;
    /**
     * Stored apart from the replies list, so it need not equal replies.size().
     */
    private int repliesCount;
    private List<RepliesBean> replies;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getMessage() {
        return message;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public int getRepliesCount() {
        return repliesCount;
    }

    public List<RepliesBean> getReplies() {
        return replies;
    }

    /**
     * Replies carry no image or date, only who wrote them and what they said.
     */
    public static class RepliesBean {
        private String userId;
        private String userName;
        private String message;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getMessage() {
            return message;
        }
    }
}
