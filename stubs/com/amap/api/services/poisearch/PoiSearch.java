// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// keyword search answered from the stand-in's place table (PlaceTable.search), one page of it,
// delivered to the listener on the main looper, as the SDK delivers it.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private int pageSize = 20;
        private int pageNum = 1;

        /** category: a POI type, or "" for any. */
        public Query(String queryString, String category) {
            this.queryString = queryString;
            this.category = category;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PlaceTable.Place> found = PlaceTable.search(query.queryString, null);
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, (query.pageNum - 1) * query.pageSize);
        for (int i = from; i < found.size() && i < from + query.pageSize; i++) {
            PlaceTable.Place p = found.get(i);
            page.add(new PoiItem(p.adcode, new LatLonPoint(p.latitude, p.longitude), p.name, p.parentAddress()));
        }
        PoiResult result = new PoiResult(page);
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
