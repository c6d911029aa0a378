/*
 * Holds the values as plain fields with getters; the only setters change the total and monthly
 * vote counts. Parcel support is hand-written: writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, and CREATOR turns a parcel back into a bean through that constructor.
 */
package com.brabenia.associationassistant.ui.associationdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The list bean of an association and of the pages listed like one (towns, shops, scenic spots,
 * conveniences): names, pictures, contact, and the vote counts and claim state of a town. Passed
 * between the message screens as a Parcelable.
 */
public class AssociationBean implements Parcelable {
    private String id;
    private String associationId;
    private String userId;
    private String areaId;
    private String areaName;
    private String name;
    private String title;
    private String subTitle;
    private String summary;
    private String address;
    private String contactsTel;
    private String categoryName;
    private String coverPicture;
    private String completeImg;
    private String completePath;
    private String domain;
    private String receiveName;
    /**
     * Boxed Integer rather than int, so a count missing from the data stays null instead of 0, and
     * the parcel code carries that null through.
     */
    private Integer ranking;
    private Integer voteTimes;
    private Integer voteTimesMonth;
    private boolean beReceive;

    public String getId() {
        return id;
    }

    public String getAssociationId() {
        return associationId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getAddress() {
        return address;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getCompletePath() {
        return completePath;
    }

    public String getDomain() {
        return domain;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public Integer getRanking() {
        return ranking;
    }

    public Integer getVoteTimes() {
        return voteTimes;
    }

    public void setVoteTimes(Integer voteTimes) {
        this.voteTimes = voteTimes;
    }

    public Integer getVoteTimesMonth() {
        return voteTimesMonth;
    }

    public void setVoteTimesMonth(Integer voteTimesMonth) {
        this.voteTimesMonth = voteTimesMonth;
    }

    public boolean getBeReceive() {
        return beReceive;
    }

    /**
     * Needed alongside the Parcel constructor (Gson builds the bean through it).
     */
    public AssociationBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly: seventeen strings, then three Integers,
     * then one byte. Adding or moving a field in one method but not the other shifts every later
     * value onto the wrong field.
     */
    protected AssociationBean(Parcel in) {
        id = in.readString();
        associationId = in.readString();
        userId = in.readString();
        areaId = in.readString();
        areaName = in.readString();
        name = in.readString();
        title = in.readString();
        subTitle = in.readString();
        summary = in.readString();
        address = in.readString();
        contactsTel = in.readString();
        categoryName = in.readString();
        coverPicture = in.readString();
        completeImg = in.readString();
        completePath = in.readString();
        domain = in.readString();
        receiveName = in.readString();
        // readValue pairs with writeValue, which records a type tag, so a null Integer comes back
        // as null; readInt could not express that.
        ranking = (Integer) in.readValue(Integer.class.getClassLoader());
        voteTimes = (Integer) in.readValue(Integer.class.getClassLoader());
        voteTimesMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel writes only 1 for true or 0 for false.
        beReceive = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR field; Android looks it up by name to rebuild beans
     * from a parcel, and newArray sizes arrays of them.
     */
    public static final Creator<AssociationBean> CREATOR = new Creator<AssociationBean>() {
        @Override
        public AssociationBean createFromParcel(Parcel in) {
            return new AssociationBean(in);
        }

        @Override
        public AssociationBean[] newArray(int size) {
            return new AssociationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(associationId);
        dest.writeString(userId);
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(summary);
        dest.writeString(address);
        dest.writeString(contactsTel);
        dest.writeString(categoryName);
        dest.writeString(coverPicture);
        dest.writeString(completeImg);
        dest.writeString(completePath);
        dest.writeString(domain);
        dest.writeString(receiveName);
        // writeValue accepts null, so an absent ranking or vote count travels as null and is read
        // back as null.
        dest.writeValue(ranking);
        dest.writeValue(voteTimes);
        dest.writeValue(voteTimesMonth);
        dest.writeByte((byte) (beReceive ? 1 : 0));
    }
}
