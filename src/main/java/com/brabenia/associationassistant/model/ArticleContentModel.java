/*
 * Holds one block of article content, either text or an image reference selected by contentType,
 * with bindable getters for data binding and Parcelable support so blocks can be passed between
 * components; toString turns a block into an HTML fragment.
 */
package com.brabenia.associationassistant.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 文章内容的model
 */

public class ArticleContentModel extends BaseObservable implements Parcelable {
    private String content;
    private String title;
    private int contentType; //内容类型 [0.文字, 1.图片]
    private boolean showAdd;

    public ArticleContentModel() {
    }

    public ArticleContentModel(String content, int contentType) {
        // Delegates with an empty title rather than null, so getTitle returns "" for blocks built
        // this way.
        this(content, "", contentType);
    }

    public ArticleContentModel(String content, String title, int contentType) {
        this.content = content;
        this.title = title;
        this.contentType = contentType;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public int getContentType() {
        return contentType;
    }

    public void setContentType(int type) {
        this.contentType = type;
    }

    @Bindable
    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean bShowAdd) {
        showAdd = bShowAdd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Type 0 wraps the content in a paragraph, e.g. "Hi" becomes <p>Hi</p>; type 1 treats the
        // content as an image path appended to a fixed host; any other type falls back to Object's
        // default string.
        if (contentType == 0) {
            return "<p>" + content + "</p>";
        } else if (contentType == 1) {
            return "<img src=\"http://img.association.example/" + content + "\">";
        }
        return super.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order exactly: content, title,
        // contentType, then showAdd as one byte.
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeInt(this.contentType);
        dest.writeByte(this.showAdd ? (byte) 1 : (byte) 0);
    }

    protected ArticleContentModel(Parcel in) {
        this.content = in.readString();
        this.title = in.readString();
        this.contentType = in.readInt();
        // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
        this.showAdd = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ArticleContentModel> CREATOR = new Parcelable.Creator<ArticleContentModel>() {
        @Override
        public ArticleContentModel createFromParcel(Parcel source) {
            return new ArticleContentModel(source);
        }

        @Override
        public ArticleContentModel[] newArray(int size) {
            return new ArticleContentModel[size];
        }
    };
}
