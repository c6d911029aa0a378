// Part of the stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not
// reachable here): the small table of places that geocoding, POI search, input tips and the location
// client's addresses answer from. Chinese administrative areas with their real centres (GCJ-02) and
// adcodes: the country-wide root 全国, Guangdong / Guangzhou / Panyu (with some of its towns) and
// Hebei / Hengshui (with some of its towns).
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceTable {
    public static final int COUNTRY = 0;
    public static final int PROVINCE = 1;
    public static final int CITY = 2;
    public static final int DISTRICT = 3;
    public static final int TOWN = 4;

    /** How far (metres) from its centre a point still counts as in a place of each level. */
    private static final double[] REACH = {Double.MAX_VALUE, 500_000, 100_000, 40_000, 6_000};

    public static final class Place {
        public final String name;
        public final int level;
        public final double latitude;
        public final double longitude;
        public final String adcode;
        public final Place parent;

        Place(String name, int level, double latitude, double longitude, String adcode, Place parent) {
            this.name = name;
            this.level = level;
            this.latitude = latitude;
            this.longitude = longitude;
            this.adcode = adcode;
            this.parent = parent;
        }

        /** The name of this place's ancestor (or itself) at the level, "" if it has none there. */
        public String nameAt(int level) {
            for (Place p = this; p != null; p = p.parent) {
                if (p.level == level) {
                    return p.name;
                }
            }
            return "";
        }

        /** Province, city and district above this place, e.g. 广东省广州市番禺区 for a town of Panyu. */
        public String parentAddress() {
            StringBuilder sb = new StringBuilder();
            for (Place p = parent; p != null && p.level > COUNTRY; p = p.parent) {
                sb.insert(0, p.name);
            }
            return sb.toString();
        }

        /** The name without its administrative suffix: 番禺区 → 番禺, 市桥街道 → 市桥. */
        String shortName() {
            for (String suffix : new String[]{"街道", "省", "市", "区", "县", "镇", "乡"}) {
                if (name.length() > suffix.length() + 1 && name.endsWith(suffix)) {
                    return name.substring(0, name.length() - suffix.length());
                }
            }
            return name;
        }
    }

    private static final List<Place> PLACES = new ArrayList<>();

    static {
        Place china = add("全国", COUNTRY, 39.904989, 116.405285, "100000", null);

        Place guangdong = add("广东省", PROVINCE, 23.132191, 113.266531, "440000", china);
        Place guangzhou = add("广州市", CITY, 23.129110, 113.264385, "440100", guangdong);
        Place panyu = add("番禺区", DISTRICT, 22.938582, 113.384129, "440113", guangzhou);
        add("市桥街道", TOWN, 22.946690, 113.359520, "440113", panyu);
        add("大石街道", TOWN, 23.007940, 113.313490, "440113", panyu);
        add("南村镇", TOWN, 23.003110, 113.393500, "440113", panyu);
        add("石楼镇", TOWN, 22.954120, 113.488690, "440113", panyu);
        add("天河区", DISTRICT, 23.124680, 113.361200, "440106", guangzhou);

        Place hebei = add("河北省", PROVINCE, 38.042307, 114.514859, "130000", china);
        Place hengshui = add("衡水市", CITY, 37.738920, 115.670177, "131100", hebei);
        Place taocheng = add("桃城区", DISTRICT, 37.735465, 115.675208, "131102", hengshui);
        add("河西街道", TOWN, 37.737800, 115.660300, "131102", taocheng);
        add("河东街道", TOWN, 37.739500, 115.690600, "131102", taocheng);
        add("冀州区", DISTRICT, 37.550856, 115.579308, "131103", hengshui);
    }

    private static Place add(String name, int level, double lat, double lng, String adcode, Place parent) {
        Place place = new Place(name, level, lat, lng, adcode, parent);
        PLACES.add(place);
        return place;
    }

    private PlaceTable() {
    }

    /**
     * The place a point lies in: the deepest level whose reach holds it, the nearest such place.
     * Null when the point is near none of the provinces (only 全国 holds it).
     */
    public static Place locate(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        Place best = null;
        double bestDistance = 0;
        for (Place p : PLACES) {
            if (p.level == COUNTRY) {
                continue;
            }
            double d = AMapUtils.calculateLineDistance(point, new LatLng(p.latitude, p.longitude));
            if (d > REACH[p.level]) {
                continue;
            }
            if (best == null || p.level > best.level || (p.level == best.level && d < bestDistance)) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /**
     * Places whose name holds the keyword, or whose short name the keyword holds ("番禺" and "广州番禺"
     * both find 番禺区). Exact names come first, then places within the city (name or adcode; "" or
     * null for no preference), then the table's order.
     */
    public static List<Place> search(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String kw = keyword.trim();
        for (Place p : PLACES) {
            if (p.name.contains(kw) || kw.contains(p.shortName())) {
                found.add(p);
            }
        }
        Collections.sort(found, (a, b) -> rank(a, kw, city) - rank(b, kw, city));
        return found;
    }

    private static int rank(Place p, String keyword, String city) {
        int rank = p.name.equals(keyword) || p.shortName().equals(keyword) ? 0 : 2;
        if (rank > 0 && city != null && !city.isEmpty() && inCity(p, city)) {
            rank = 1;
        }
        return rank;
    }

    private static boolean inCity(Place p, String city) {
        for (Place q = p; q != null; q = q.parent) {
            if (q.level == CITY && (q.name.startsWith(city) || city.startsWith(q.shortName()) || q.adcode.equals(city))) {
                return true;
            }
        }
        return false;
    }
}
