/*
 * Holds one area record and passes it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor write and read the same nine fields in the same order. CREATOR is the
 * hook the platform uses to rebuild instances from a parcel. getAreaList hands a subscriber to Api
 * to fetch a list of these records.
 */
package com.brabenia.associationassistant.ui.main.all_association.association;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;

import java.util.ArrayList;

public class AreaModel implements Parcelable{

    private String id;
    private String createDate;
    private String modifyDate;
    private boolean isUsable;
    private String areaName;
    private String fullName;
    private String parentId;
    private String treePath;
    private int sortNo;

    /**
     * Sets only the id and the two names; the dates, parent id and tree path stay null, isUsable
     * stays false and sortNo stays 0.
     */
    public AreaModel(String id, String areaName, String fullName) {
        this.id = id;
        this.areaName = areaName;
        this.fullName = fullName;
    }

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

    public boolean getIsUsable() {
        return isUsable;
    }

    public void setIsUsable(boolean isUsable) {
        this.isUsable = isUsable;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public int getSortNo() {
        return sortNo;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }
    /**
     * Forwards the caller's subscriber to Api.nextAreaList with an empty string as the second
     * argument; results arrive at that subscriber.
     */
    public static void getAreaList(ProgressSubscriber<ArrayList<AreaModel>> subscriber){
            Api.getInstance().nextAreaList(subscriber,"");
    }
    /**
     * Leaves every field at its Java default.
     */
    public AreaModel() {
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createDate);
        dest.writeString(this.modifyDate);
        // The flag travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isUsable ? (byte) 1 : (byte) 0);
        dest.writeString(this.areaName);
        dest.writeString(this.fullName);
        dest.writeString(this.parentId);
        dest.writeString(this.treePath);
        dest.writeInt(this.sortNo);
    }

    protected AreaModel(Parcel in) {
        this.id = in.readString();
        this.createDate = in.readString();
        this.modifyDate = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written in writeToParcel.
        this.isUsable = in.readByte() != 0;
        this.areaName = in.readString();
        this.fullName = in.readString();
        this.parentId = in.readString();
        this.treePath = in.readString();
        this.sortNo = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable: the platform calls createFromParcel to rebuild an instance and
     * newArray to allocate typed arrays.
     */
    public static final Creator<AreaModel> CREATOR = new Creator<AreaModel>() {
        @Override
        public AreaModel createFromParcel(Parcel source) {
            return new AreaModel(source);
        }

        @Override
        public AreaModel[] newArray(int size) {
            return new AreaModel[size];
        }
    };
}
