// Stand-in for the AMap search SDK (not added: it asks AMap's servers, which are not reachable here):
// suggestions for typed text, answered from the stand-in's place table (PlaceTable.search, the
// query's city first), delivered to the listener on the main looper, as the SDK delivers them.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        for (PlaceTable.Place p : PlaceTable.search(query.getKeyword(), query.getCity())) {
            tips.add(new Tip(p.name, p.parentAddress(), p.adcode, new LatLonPoint(p.latitude, p.longitude)));
        }
        InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
