/*
 * Carries one comment record: author, vote counts, text, the thing commented on and an optional
 * parent comment. It is Parcelable, so writeToParcel and the Parcel constructor must agree field
 * by field, and the parent nests recursively through the same CREATOR. getUserName is the one
 * accessor with logic: for a reply it writes the parent's author name into the stored userName
 * itself, which then also changes what gets parcelled.
 */
package com.brabenia.associationassistant.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单个评论实体类
 */

public class CommentSingleBean implements Parcelable {

    private String id;
    private String createDate;
    private String modifyDate;
    private boolean isUsable;
    private String userId;
    private String userName;
    private String userIp;
    private int supportNum;
    private int opposeNum;
    private String message;
    private String thingId;
    private String thingType;
    private String completeImg;
    private String thingName;
    private String messageExcludeHtml;      //去除html的评论原文
    /**
     * Null for a top-level comment; when set, both getUserName and writeToParcel follow it
     * recursively, so a chain of replies is handled as a nested chain.
     */
    private CommentSingleBean parentComment;
    private boolean anonymity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public boolean isUsable() {
        return isUsable;
    }

    public void setUsable(boolean usable) {
        isUsable = usable;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        // For a reply the first call rewrites the stored field, e.g. A replying to B becomes "A
        // 回复: B"; if B is itself a reply to C, the parent call joins first and the result is "A
        // 回复: B 回复: C". The contains check stops later calls from appending again, and userName
        // must be non-null whenever a parent is set.
        if (parentComment != null && !userName.contains(" 回复: "))
            userName += " 回复: " + parentComment.getUserName();
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public int getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(int supportNum) {
        this.supportNum = supportNum;
    }

    public int getOpposeNum() {
        return opposeNum;
    }

    public void setOpposeNum(int opposeNum) {
        this.opposeNum = opposeNum;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getThingId() {
        return thingId;
    }

    public void setThingId(String thingId) {
        this.thingId = thingId;
    }

    public String getThingType() {
        return thingType;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public void setCompleteImg(String completeImg) {
        this.completeImg = completeImg;
    }

    public String getThingName() {
        return thingName;
    }

    public void setThingName(String thingName) {
        this.thingName = thingName;
    }

    public String getMessageExcludeHtml() {
        return messageExcludeHtml;
    }

    public void setMessageExcludeHtml(String messageExcludeHtml) {
        this.messageExcludeHtml = messageExcludeHtml;
    }

    public CommentSingleBean getParentComment() {
        return parentComment;
    }

    public void setParentComment(CommentSingleBean parentComment) {
        this.parentComment = parentComment;
    }

    public boolean isAnonymity() {
        return anonymity;
    }

    public void setAnonymity(boolean anonymity) {
        this.anonymity = anonymity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format; the Parcel constructor reads the same order, so a new
        // field must be inserted at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.createDate);
        dest.writeString(this.modifyDate);
        // Booleans go as one byte, 1 or 0, because the read side only compares the byte with 0.
        dest.writeByte(this.isUsable ? (byte) 1 : (byte) 0);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userIp);
        dest.writeInt(this.supportNum);
        dest.writeInt(this.opposeNum);
        dest.writeString(this.message);
        dest.writeString(this.thingId);
        dest.writeString(this.thingType);
        dest.writeString(this.completeImg);
        dest.writeString(this.thingName);
        dest.writeString(this.messageExcludeHtml);
        // Writes the parent through its own writeToParcel, recursing down the reply chain; a null
        // parent is written as a null marker and reads back as null.
        dest.writeParcelable(this.parentComment, 0);
        dest.writeByte(this.anonymity ? (byte) 1 : (byte) 0);
    }

    /**
     * Empty constructor for callers that fill the bean through setters; strings start null, counts
     * at 0 and flags false.
     */
    public CommentSingleBean() {
    }

    protected CommentSingleBean(Parcel in) {
        this.id = in.readString();
        this.createDate = in.readString();
        this.modifyDate = in.readString();
        this.isUsable = in.readByte() != 0;
        this.userId = in.readString();
        this.userName = in.readString();
        this.userIp = in.readString();
        this.supportNum = in.readInt();
        this.opposeNum = in.readInt();
        this.message = in.readString();
        this.thingId = in.readString();
        this.thingType = in.readString();
        this.completeImg = in.readString();
        this.thingName = in.readString();
        this.messageExcludeHtml = in.readString();
        // This class's loader lets readParcelable locate CREATOR for the nested parent comment.
        this.parentComment = in.readParcelable(CommentSingleBean.class.getClassLoader());
        this.anonymity = in.readByte() != 0;
    }

    public static final Creator<CommentSingleBean> CREATOR = new Creator<CommentSingleBean>() {
        @Override
        public CommentSingleBean createFromParcel(Parcel source) {
            return new CommentSingleBean(source);
        }

        @Override
        public CommentSingleBean[] newArray(int size) {
            return new CommentSingleBean[size];
        }
    };
}
