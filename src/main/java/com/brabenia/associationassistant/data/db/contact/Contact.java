package com.brabenia.associationassistant.data.db.contact;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member as listed among an association's contacts (name, contact and address); passed between
 * the message screens as a Parcelable.
 */
public class Contact implements Parcelable {
    private String userId;
    private String name;
    private String contact;
    private String address;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Needed alongside the Parcel constructor (Gson builds the bean through it).
     */
    public Contact() {
    }

    protected Contact(Parcel in) {
        userId = in.readString();
        name = in.readString();
        contact = in.readString();
        address = in.readString();
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
        dest.writeString(contact);
        dest.writeString(address);
    }
}
