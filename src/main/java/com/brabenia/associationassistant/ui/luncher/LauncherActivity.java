/*
 * Runs a single low-power location fix when the screen opens, turns the coordinates into district,
 * city and township names by reverse geocoding, and asks the server for the matching area. The
 * returned area is shown on the status button, kept in areaModel and saved as the located city.
 * The main and status controls then store it as the chosen area and open MainActivity, while the
 * other-city button opens city selection instead. Until onNext sets areaModel, clicks on the area
 * controls only show a waiting toast.
 */
package com.brabenia.associationassistant.ui.luncher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.area.CitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

import rx.Subscriber;

/**
 * Registers itself as the location listener, so onLocationChanged receives the fix started from
 * onCreate.
 */
public class LauncherActivity extends AppCompatActivity implements AMapLocationListener {
    private static final String TAG = LauncherActivity.class.getName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_main)
    Button btnMain;
    @BindView(R.id.btn_otherCity)
    Button btnOtherCity;
    @BindView(R.id.btn_status)
    Button btnStatus;

    /**
     * Built in onCreate and stopped, destroyed and nulled in onDestroy; startLocation needs it
     * non-null, so it may only run after onCreate creates it.
     */
    private AMapLocationClient mlocationClient = null;
    private AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    //前往我的协会
    private static final int REQUEST_TO_MINE_ASSOCIATION = 100;
    //前往全部协会
    private static final int REQUEST_TO_ALL_ASSOCIATION = 101;
    //当前定位得到的地区
    private AreaModel areaModel;
    private static final int REQUEST_CODE_SETTING = 300;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luncher);
        ButterKnife.bind(this);
        // The client must exist before startLocation, which sets the listener and options on it.
        mlocationClient = new AMapLocationClient(this);
        startLocation();
    }

    public void startLocation() {
        //设置定位参数
        mLocationOption.setHttpTimeOut(9000);
        // Address data is requested with the fix, but the names used later come from the separate
        // reverse-geocode query below.
        mLocationOption.setNeedAddress(true);
// 设置定位监听
        mlocationClient.setLocationListener(this);
//设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setInterval(2000);
        // Once-location mode asks for one fix instead of periodic updates at the interval set
        // above, so onLocationChanged is expected once per start.
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        // Options are applied first, then the fix is requested; the result arrives asynchronously
        // in onLocationChanged.
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix is ignored and a non-zero error code only logs, so areaModel stays null and
        // the area controls keep showing the waiting toast.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                GeocodeSearch geocoderSearch = new GeocodeSearch(this);
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // A failed or empty reverse-geocode result logs and returns, so no area
                        // request is made for this fix.
                        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                                || regeocodeResult.getRegeocodeAddress() == null) {
                            Log.e(TAG, "regeocode Error, code:" + i);
                            return;
                        }
                        // Each replace removes every occurrence of the unit characters, and the
                        // three bare names become the keys of the server's area match.
                        String area = regeocodeResult.getRegeocodeAddress().getDistrict().replace("区", "");
                        String city = regeocodeResult.getRegeocodeAddress().getCity().replace("市", "");
                        String township = regeocodeResult.getRegeocodeAddress().getTownship().replace("镇", "").replace("街道", "");
                        // onError is empty, so a failed match leaves the status text, the button
                        // text and areaModel unchanged.
                        Api.getInstance().areaLikeName(area, city, township, new Subscriber<AreaModel>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(AreaModel areaModel) {
                                tvStatus.setText("定位成功");
                                btnStatus.setText(areaModel.getAreaName());
                                // Qualified with LauncherActivity.this because the parameter
                                // shadows the field; this assignment is what enables the main and
                                // status clicks.
                                LauncherActivity.this.areaModel = areaModel;
                                //定位所在地区
                                SPUtils.saveString("LocatingCity", areaModel.getAreaName());
                                // The located area is stored under LocatingCity and
                                // LocatingCityId, apart from the areaId and areaName keys that
                                // onClick writes.
                                SPUtils.saveString("LocatingCityId", areaModel.getId());
                            }
                        });

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
                // Builds the query point from the fix's latitude and longitude and searches within
                // 200 metres of it.
                LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");
                // 设置异步逆地理编码请求
                geocoderSearch.getFromLocationAsyn(query);

            } else {
//定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        // The client is stopped before it is destroyed and then nulled, so it delivers no more
        // fixes once the activity is gone.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_status, R.id.btn_main, R.id.btn_status, R.id.btn_otherCity})
    public void onClick(View view) {
        switch (view.getId()) {
            // The status text, the status button and the main button share one path, and each
            // needs a located area.
            case R.id.tv_status:
            case R.id.btn_status:
            case R.id.btn_main:
                if (areaModel == null) {
                    Ts.showShortTime("定位还未成功，请耐心等待。");
                    return;
                }
                // The located area becomes the selected area under areaId and areaName before
                // MainActivity starts.
                SPUtils.saveString("areaId", areaModel.getId());
                SPUtils.saveString("areaName", areaModel.getAreaName());
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes
                // the screens above it; finish then drops this screen from the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_otherCity:
                Intent intent1 = new Intent(this, CitySelectActivity.class);
                // Marks the city selector as opened from here; this screen stays open because
                // finish is not called on this path.
                intent1.putExtra("isLauncher", true);
                startActivity(intent1);
                break;

        }
    }
}
