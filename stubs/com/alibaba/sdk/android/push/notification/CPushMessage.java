// Stand-in for the Aliyun push SDK (not served): a custom (non-notification) push message.
package com.alibaba.sdk.android.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only a title and a content; the SDK's class also holds a message id and an app id.
 */
public class CPushMessage implements Parcelable {
    private String title;
    private String content;

    public CPushMessage() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Creator<CPushMessage> CREATOR = new Creator<CPushMessage>() {
        @Override
        public CPushMessage createFromParcel(Parcel in) {
            CPushMessage m = new CPushMessage();
            m.title = in.readString();
            m.content = in.readString();
            return m;
        }

        @Override
        public CPushMessage[] newArray(int size) {
            return new CPushMessage[size];
        }
    };
}
