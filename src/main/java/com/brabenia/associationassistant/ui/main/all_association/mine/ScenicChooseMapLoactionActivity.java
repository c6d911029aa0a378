/*
 * Lets the user search for a place by keyword and pick one. The keyboard's search action trims the
 * text and starts an asynchronous AMap PoiSearch. Its reply in onPoiSearched fills the list, marks
 * the places on the map and centres the map on the first place. Tapping a row returns that PoiItem
 * and closes. MapView needs its own lifecycle calls, so onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy each pass theirs on to it.
 */
package com.brabenia.associationassistant.ui.main.all_association.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.Ts;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a scenic spot's place: a keyword search, its places marked on the map and listed below;
 * the tapped place goes back with RESULT_OK as the PoiItem extra "poiItem" (name, address and
 * coordinates for ScenicUploadV2Activity).
 */
public class ScenicChooseMapLoactionActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * Gets every lifecycle call this activity receives.
     */
    private MapView mapView;
    private EditText keywordEdit;
    private PoiAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_choose_map_location);
        mToolbar = findViewById(R.id.toolbar);
        setTitle("位置选择");
        setSupportActionBar(mToolbar);
        // Leaving by the back arrow sets no result, so the caller sees RESULT_CANCELED.
        mToolbar.setNavigationOnClickListener(v -> finish());

        mapView = findViewById(R.id.map_view);
        // MapView must receive onCreate with the saved state before it is used.
        mapView.onCreate(savedInstanceState);

        adapter = new PoiAdapter(this, new ArrayList<>());
        ListView listView = findViewById(R.id.list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // PoiItem goes in as a Parcelable extra; the caller reads it back under "poiItem".
            intent.putExtra("poiItem", adapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });

        keywordEdit = findViewById(R.id.et_keyword);
        keywordEdit.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the search action is handled; any other action returns false and gets the
            // editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(keywordEdit.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String keyword) {
        // The text was trimmed before this check, so a keyword of only spaces also shows the
        // prompt.
        if (TextUtils.isEmpty(keyword)) {
            Ts.showShortTime("请输入地点名称");
            return;
        }
        // Each search uses a new PoiSearch that reports back to this activity; the query's second
        // argument is left empty.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, ""));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A failure code, a null result or a null list all become an empty list, so a failed
        // search looks the same as one with no hits.
        List<PoiItem> pois = rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null
                ? result.getPois() : new ArrayList<>();
        // The list is updated and old markers are cleared before the empty check, so a search that
        // finds nothing also empties the map.
        adapter.refresh(pois);
        mapView.getMap().clear();
        if (pois.isEmpty()) {
            Ts.showShortTime("没有找到相关地点");
            return;
        }
        // Each place found gets a marker; the map centres on the first.
        AMap map = mapView.getMap();
        for (PoiItem poi : pois) {
            // A place without coordinates is listed and can still be picked, but it gets no
            // marker.
            if (poi.getLatLonPoint() != null) {
                map.addMarker(new MarkerOptions().position(toLatLng(poi)));
            }
        }
        // Centres on the first place at zoom 15 with no tilt or bearing, but only if that place
        // has coordinates; otherwise the camera stays where it was.
        if (pois.get(0).getLatLonPoint() != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(toLatLng(pois.get(0)), 15, 0, 0)));
        }
    }

    /**
     * Required by the listener interface; single-item lookups are not used here.
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    /**
     * The caller must make sure getLatLonPoint is not null.
     */
    private static LatLng toLatLng(PoiItem poi) {
        return new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }

    /** A place per row: its name over its address. */
    private class PoiAdapter extends MyBaseAdapter<PoiItem, View> {

        PoiAdapter(Context context, List<PoiItem> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Assumes that the root of item_textview is a TextView.
            TextView tv = (TextView) (convertView != null ? convertView
                    : mInflater.inflate(R.layout.item_textview, parent, false));
            PoiItem poi = list.get(position);
            // With no snippet only the title shows; otherwise the title and snippet go on two
            // lines, for example the title, a newline, then the address.
            tv.setText(poi.getSnippet() == null ? poi.getTitle() : poi.getTitle() + "\n" + poi.getSnippet());
            return tv;
        }
    }
}
