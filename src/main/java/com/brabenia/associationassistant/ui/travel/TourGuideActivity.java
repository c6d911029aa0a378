/*
 * Shows one point of interest on an AMap map with its name, cover image and distance, and reads
 * its text aloud through a shared speech controller. All of this comes from the starting Intent:
 * latitude, longitude, distance, name, coverPicture and content. onCreate sets up the map view and
 * the speech controller, then init adds a marker and the camera is centred on the point. onResume
 * schedules another recentre two seconds later through the handler, and onPause cancels it.
 * MapView lifecycle calls are forwarded from the matching activity callbacks, and speech is
 * stopped and destroyed both on toolbar navigation and in onDestroy.
 */
package com.brabenia.associationassistant.ui.travel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BitmapTools;
import com.brabenia.associationassistant.base.utils.StringUtils;

public class TourGuideActivity extends AppCompatActivity {


    private MapView mapView;
    private AMap aMap;
    private LatLng latLng;
    private Toolbar toolbar;
    private float distance;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_activity);
        // Defaults to 1 when the extra is absent, which the check below shows as "1M".
        distance = getIntent().getFloatExtra("distance", 1);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            amapTTSController.stopSpeaking();
            amapTTSController.destroy();
            finish();
        });
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // The toolbar listener above uses this field, which is safe only because the listener
        // fires after onCreate has assigned it.
        amapTTSController = AmapTTSController.getInstance(App.getContext());
        amapTTSController.init();
        latLng = new LatLng(getIntent().getDoubleExtra("latitude", 1), getIntent().getDoubleExtra("longitude", 1));
        // The content is passed through stringSpilt with 3000, and each resulting piece is queued
        // to the speech controller in order.
        String[] content = StringUtils.stringSpilt(getIntent().getStringExtra("content"), 3000);
        for (int i = 0; i < content.length; i++) {
            amapTTSController.onGetNavigationText(content[i]);
        }
        // Must run before changeCamera, because aMap stays null until init fetches it from the map
        // view.
        init();
        // The camera target is the point, with zoom 12, tilt 0 and bearing 0.
        changeCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 12, 0, 0)));
        ImageView iconImageView = findViewById(R.id.iv_icon);
        TextView name = findViewById(R.id.tv_name);
        name.setText(getIntent().getStringExtra("name"));
        // A fixed query suffix is appended to the cover URL before the image is loaded.
        BitmapTools.display(iconImageView, getIntent().getStringExtra("coverPicture") + "?imageView2/1/w/300");
        ImageButton closeButton = findViewById(R.id.ib_close);
        closeButton.setOnClickListener(view -> finish());
        TextView distanceTxtView = findViewById(R.id.tv_distance);
        // The cast applies to distance before the integer division, so 2500 shows "2KM", while
        // 1000 is not over the limit and shows "1000M".
        if (distance > 1000) {
            distanceTxtView.setText((int) distance / 1000 + "KM");
        } else {
            distanceTxtView.setText((int) distance + "M");
        }
        CheckBox checkBox = findViewById(R.id.cb_player);
        checkBox.setChecked(true);
        // Checking the box again speaks the whole content in a single call, without the splitting
        // used in onCreate.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                amapTTSController.onGetNavigationText(getIntent().getStringExtra("content"));
            } else {
                amapTTSController.stopSpeaking();
            }
        });
    }

    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.defaultMarker(0)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // A message of any kind makes the handler recentre the camera after 2000 ms.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * Created during construction on the main thread, so its messages run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 12, 0, 0)));
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Clears every pending message, so no camera move runs while the activity is paused.
        handler.removeCallbacksAndMessages(null);
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        amapTTSController.stopSpeaking();
        amapTTSController.destroy();
    }

    private static final int SCROLL_BY_PX = 100;
    /**
     * Set from getInstance in onCreate, and cleaned up with stopSpeaking then destroy.
     */
    private AmapTTSController amapTTSController;


    /**
     * Applies the update at once, without animation, and requires init to have set aMap.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }
}
