// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// reverse geocoding answered from the stand-in's place table (PlaceTable.locate), delivered to the
// listener on the main looper, as the SDK delivers it.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        PlaceTable.Place place = PlaceTable.locate(point.getLatitude(), point.getLongitude());
        RegeocodeAddress address = place == null ? new RegeocodeAddress("", "", "")
                : new RegeocodeAddress(place.nameAt(PlaceTable.CITY), place.nameAt(PlaceTable.DISTRICT),
                place.nameAt(PlaceTable.TOWN));
        RegeocodeResult result = new RegeocodeResult(address);
        OnGeocodeSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
