// Part of the stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not
// reachable here): the small table of places that geocoding, POI search and input tips answer from.
// Chinese administrative areas with their real centres (GCJ-02; those of towns approximate) and the
// adcodes of their districts: the country-wide root 全国 and the same tree as the app's assets/Area.db
// (Guangdong: Guangzhou with Panyu and Tianhe, Shenzhen/Nanshan, Qingyuan/Yingde/横石水; Hunan, Jiangsu,
// Zhejiang with a city, district and town each), so that a fix reverse-geocodes to names the app's
// areas (and the stand-in server's) know.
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
        add("南村镇", TOWN, 23.003110, 113.393500, "440113", panyu);
        Place tianhe = add("天河区", DISTRICT, 23.124680, 113.361200, "440106", guangzhou);
        add("石牌街道", TOWN, 23.133400, 113.343000, "440106", tianhe);
        Place shenzhen = add("深圳市", CITY, 22.543099, 114.057868, "440300", guangdong);
        Place nanshan = add("南山区", DISTRICT, 22.531221, 113.929430, "440305", shenzhen);
        add("粤海街道", TOWN, 22.527600, 113.944000, "440305", nanshan);
        Place qingyuan = add("清远市", CITY, 23.681763, 113.056031, "441800", guangdong);
        Place yingde = add("英德市", DISTRICT, 24.186120, 113.415249, "441881", qingyuan);
        add("横石水镇", TOWN, 24.365000, 113.378000, "441881", yingde);

        Place hunan = add("湖南省", PROVINCE, 28.112444, 112.983810, "430000", china);
        Place changsha = add("长沙市", CITY, 28.228209, 112.938814, "430100", hunan);
        Place yuelu = add("岳麓区", DISTRICT, 28.235193, 112.931383, "430104", changsha);
        add("橘子洲街道", TOWN, 28.194000, 112.957000, "430104", yuelu);

        Place jiangsu = add("江苏省", PROVINCE, 32.061707, 118.763232, "320000", china);
        Place nanjing = add("南京市", CITY, 32.060255, 118.796877, "320100", jiangsu);
        Place xuanwu = add("玄武区", DISTRICT, 32.050678, 118.797743, "320102", nanjing);
        add("玄武门街道", TOWN, 32.074000, 118.789000, "320102", xuanwu);

        Place zhejiang = add("浙江省", PROVINCE, 30.267447, 120.152792, "330000", china);
        Place hangzhou = add("杭州市", CITY, 30.274084, 120.155070, "330100", zhejiang);
        Place xihu = add("西湖区", DISTRICT, 30.272934, 120.147376, "330106", hangzhou);
        add("西溪街道", TOWN, 30.278000, 120.132000, "330106", xihu);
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
