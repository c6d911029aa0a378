// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// the address of a point, from the stand-in's place table. A part the point has not is "".
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;
    private final String district;
    private final String township;

    RegeocodeAddress(String city, String district, String township) {
        this.city = city;
        this.district = district;
        this.township = township;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }
}
