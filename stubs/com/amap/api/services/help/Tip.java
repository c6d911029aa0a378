// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// one suggestion of Inputtips; it travels in intents, so it is Parcelable.
package com.amap.api.services.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class Tip implements Parcelable {
    private final String name;
    private final String address;
    private final String adcode;
    private final LatLonPoint point;

    /** address: the line under the name ("" for none). */
    public Tip(String name, String address, String adcode, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.adcode = adcode;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(adcode);
        dest.writeParcelable(point, flags);
    }

    public static final Creator<Tip> CREATOR = new Creator<Tip>() {
        @Override
        public Tip createFromParcel(Parcel in) {
            return new Tip(in.readString(), in.readString(), in.readString(),
                    in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public Tip[] newArray(int size) {
            return new Tip[size];
        }
    };
}
