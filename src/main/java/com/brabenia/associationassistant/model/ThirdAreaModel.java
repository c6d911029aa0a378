/*
 * Carries a city, district and township AreaModel as one Parcelable, so the three levels can
 * travel together through a Parcel. writeToParcel writes them in the order city, district,
 * township, and the Parcel constructor reads them back in that same order. The two must change
 * together, because reading out of order assigns levels to the wrong fields.
 */
package com.brabenia.associationassistant.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

public class ThirdAreaModel implements Parcelable {
    private AreaModel city;
    private AreaModel district;
    private AreaModel township;

    public AreaModel getCity() {
        return city;
    }

    public void setCity(AreaModel city) {
        this.city = city;
    }

    public AreaModel getDistrict() {
        return district;
    }

    public void setDistrict(AreaModel district) {
        this.district = district;
    }

    public AreaModel getTownship() {
        return township;
    }

    public void setTownship(AreaModel township) {
        this.township = township;
    }

    @Override
    public String toString() {
        return "ThirdAreaModel{" +
                "city=" + city +
                ", district=" + district +
                ", township=" + township +
                '}';
    }

    public ThirdAreaModel() {
    }

    /**
     * Called by CREATOR. The AreaModel class loader lets the Parcel resolve the nested type when
     * rebuilding each level.
     */
    protected ThirdAreaModel(Parcel in) {
        city = in.readParcelable(AreaModel.class.getClassLoader());
        district = in.readParcelable(AreaModel.class.getClassLoader());
        township = in.readParcelable(AreaModel.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; newArray only allocates
     * an empty typed array of the requested size.
     */
    public static final Creator<ThirdAreaModel> CREATOR = new Creator<ThirdAreaModel>() {
        @Override
        public ThirdAreaModel createFromParcel(Parcel in) {
            return new ThirdAreaModel(in);
        }

        @Override
        public ThirdAreaModel[] newArray(int size) {
            return new ThirdAreaModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means writing it here and reading it in the constructor at the same
        // position.
        dest.writeParcelable(city, 1);
        dest.writeParcelable(district, 2);
        dest.writeParcelable(township, 3);
    }
}
