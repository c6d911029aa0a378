/*
 * Collects scenic-spot names with coordinates taken from the device's AMap location fix, keeps
 * them in a list, and uploads the selected ones under a region account. onCreate restores the list
 * from ACache key "list" and asks for location permission; initLocation then configures a client
 * that reports every 2000 ms. Each successful fix in onLocationChanged overwrites nowLatitude,
 * nowLongitude and nowAccuracy, which addSceniScpotAction uses to prefill its dialog. After every
 * add or upload, the whole list is serialized back to the cache so it survives restarts.
 * onViewClicked checks the selected spots, asks for credentials and calls Api.regionsUpload; on
 * success the uploaded spots are removed from the list, the cache and the adapter.
 */
package com.brabenia.associationassistant.ui.uploadScenicSpot;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.BaseActivity;
import com.brabenia.associationassistant.base.MyBaseAdapter;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.JsonUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.databinding.ItemLatitudelongitudeBinding;
import com.brabenia.associationassistant.model.RegionsUploadModel;
import com.brabenia.associationassistant.model.SceniScpotModel;
import com.brabenia.associationassistant.ui.main.all_association.video.list.VideoModel;
import com.brabenia.associationassistant.view.view.LoadMoreListView;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
*
* 收集区域信息
* */
public class LatitudeLongitudeListActivity extends BaseActivity implements AMapLocationListener {


    /**
     * Bound to commit_btn, relabelled in onCreate to open the add dialog; the upload button is the
     * separate btn_commit handled by onViewClicked.
     */
    @BindView(R.id.commit_btn)
    TextView addBtn;
    @BindView(R.id.list_view)
    LoadMoreListView listView;
    MyAdapter adapter;

    /**
     * Null until initLocation runs, which waits for permission, so every lifecycle method
     * null-checks it.
     */
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Last successful fix; before any fix these are 0.0, so the add dialog would prefill "0.0".
     */
    private double nowLatitude, nowLongitude;
    /**
     * Accuracy in metres. It is 0 before the first fix, so the low-accuracy warning in onCreate is
     * skipped until a fix arrives.
     */
    private float nowAccuracy;

    /**
     * Request code passed to startActivityForResult when opening the location settings screen.
     */
    private int GPS_REQUEST_CODE = 10;
    /**
     * In-memory copy of all spots, mirrored as JSON under ACache key "list" after each change.
     */
    List<SceniScpotModel> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_latlong);

        ButterKnife.bind(this);
        setTitle("景区上传");
        listView.noMoreData("选择一个景点并上传");
        adapter = new MyAdapter(this, new ArrayList<>());
        listView.setAdapter(adapter);
        addBtn.setText("添加景点经纬度");
        addBtn.setOnClickListener(v -> {

            // Threshold of 20 metres: a fix of 35.0 m shows a confirmation first, while 12.5 m
            // opens the add dialog directly.
            if (nowAccuracy > 20) {//当前精度

                new AlertDialog.Builder(this)
                        .setTitle("新增景点")
                        .setMessage("当前定位精度 " + nowAccuracy + " 米，是否继续添加景点")
                        .setPositiveButton("确定", (dialog, which) -> {
                            addSceniScpotAction();
                        })
                        .setNegativeButton("取消", null)
                        .show();
            } else
                addSceniScpotAction();

        });


        // Gson's fromJson returns null for null or empty input, which is why a null result is
        // replaced with an empty list below.
        String regionslist = ACache.get(this).getAsString("list");
        list = JsonUtils.mGson.fromJson(regionslist, new TypeToken<List<SceniScpotModel>>() {
        }.getType());
        if (list == null)
            list = new ArrayList<>();
        adapter.addData(list);

        // Called last so the adapter already shows the restored spots while the permission dialog
        // is up.
        requestLocalPermission();
    }


    /*    需要动态定位权限*/

    public void requestLocalPermission() {
        // Request code 1 here must match the check in onRequestPermissionsResult.
        String[] permission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //如果 API level 是大于等于 23(Android 6.0) 时
            //判断是否具有权限
            if (ContextCompat.checkSelfPermission(this, permission[0])
                    == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                //去请求权限
                requestPermissions(permission,
                        1);
            }
        } else
            initLocation();
    }

    /*添加景点经纬度*/
    public void addSceniScpotAction() {
        // Both coordinate fields are prefilled from the latest fix but stay editable. They are
        // kept as text and only length-checked at upload time.
        View view = getLayoutInflater().inflate(R.layout.dialog_add_latlong
                , (ViewGroup) findViewById(R.id.dialog));

        EditText nameEdit = view.findViewById(R.id.et_name);
        EditText longitudeEdit = view.findViewById(R.id.et_longitude);
        longitudeEdit.setText(nowLongitude + "");
        EditText latitudeEdit = view.findViewById(R.id.et_latitude);
        latitudeEdit.setText(nowLatitude + "");

        new AlertDialog.Builder(this)
                .setTitle("新增景点")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> {
                    SceniScpotModel model = new SceniScpotModel();
                    model.setLongitude(longitudeEdit.getText().toString());
                    model.setLatitude(latitudeEdit.getText().toString());
                    model.setName(nameEdit.getText().toString());

                    // The list is updated and the full list written to the cache before the
                    // adapter is updated, so the cached copy already includes the new spot.
                    list.add(model);
                    ACache.get(this).put("list", JsonUtils.mGson.toJson(list));
                    adapter.addData(model);
                })
                .setNegativeButton("取消", null)
                .show();
        Ts.showShortTime("当前精确度较低，");
    }

    /**
     * The GPS prompt does not block. The client is created either way and only begins reporting
     * once startLocation runs (in onStart, or after a late permission grant).
     */
    public void initLocation() {

        //验证GPS是否开启
        if (!checkGPSIsOpen())
            openGPSSettings();

        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

    }

    /**
     * Proceeds only when the first result is a grant. A denial or an empty result only shows a
     * toast, and location stays off for this activity instance.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initLocation();
            // onStart has run already, so the client is started here.
            mlocationClient.startLocation();
        } else
            Toast.makeText(this, "获得定位权限,有助于提高景点的位置的准确性", Toast.LENGTH_SHORT).show();
    }

    /**
     * On first start after a fresh permission request the client is still null; it is then started
     * from onRequestPermissionsResult instead.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 开始定位
        if (mlocationClient != null)
            mlocationClient.startLocation();
    }

    /**
     * Pauses updates while the activity is hidden; the last fix values stay in the fields until a
     * new one arrives.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (mlocationClient != null)
            mlocationClient.stopLocation();
    }

    /**
     * Releases the AMap client; it is not recreated, so this instance cannot locate again
     * afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null)
            mlocationClient.onDestroy();
    }


    /**
     * Wired to btn_commit by the view binding. The first invalid selected spot aborts the whole
     * upload: a name such as "A" (1 char) fails, a latitude of "30.5" (4 chars) fails, and "30.52"
     * (5 chars) passes.
     */
    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        //先检查数据正确性

        RegionsUploadModel model = new RegionsUploadModel();
        model.setScenicSpots(new ArrayList<>());

        for (SceniScpotModel item : list) {
            if (item.isSelect()) {
                if (item.getName().length() < 2) {
                    Ts.showShortTime("请填写准确的景点名称");
                    return;
                }
                if (item.getLatitude().length() < 5 || item.getLongitude().length() < 5) {
                    Ts.showShortTime(item.getName() + " 经纬度不够准确，请重新上传");
                    return;
                }
                model.getScenicSpots().add(item);
            }
        }
        // Reached when nothing is selected, or the list is empty.
        if (model.getScenicSpots().size() == 0) {
            Ts.showShortTime("请至少选择一个景点");
            return;
        }

        //输入登录名
        View view = getLayoutInflater().inflate(R.layout.dialog_user_password
                , (ViewGroup) findViewById(R.id.dialog_content));
        EditText usernameEdit = view.findViewById(R.id.et_username);
        EditText passwordEdit = view.findViewById(R.id.et_password);

        // A return inside the positive handler only skips the upload. The dialog still closes, and
        // the user must press upload again.
        new AlertDialog.Builder(this)
                .setTitle("上传景点信息")
                .setMessage("上传景点信息需要区域账号")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (usernameEdit.getText().length() < 2) {
                        Ts.showShortTime("用户名长度不足");
                        return;
                    }
                    if (passwordEdit.getText().length() < 2) {
                        Ts.showShortTime("密码长度不足");
                        return;
                    }
                    model.setLoginName(usernameEdit.getText().toString());
                    model.setPassword(passwordEdit.getText().toString());
                    // The response body is not read; only a successful onNext triggers the
                    // cleanup. removeAll gets the same objects that were taken from list, so
                    // exactly the uploaded spots are dropped. The list is then re-cached and the
                    // adapter reloaded.
                    Api.getInstance().regionsUpload(new ProgressSubscriber<VideoModel>(
                            new SubscriberOnNextListener<VideoModel>() {
                                @Override
                                public void onNext(VideoModel o) {
                                    Ts.showShortTime("上传成功， 其他资料请前往区域后台完善");
                                    list.removeAll(model.getScenicSpots());
                                    ACache.get(LatitudeLongitudeListActivity.this).put("list", JsonUtils.mGson.toJson(list));
                                    adapter.refresh(list);
                                }
                            }, this), model);
                })
                .setNegativeButton("取消", null)
                .show();


    }

    /**
     * Row adapter that uses a data-binding object as the view holder, stored in each row's tag.
     * The binding field only holds whichever row was bound last.
     */
    class MyAdapter extends MyBaseAdapter<SceniScpotModel, View> {

        ItemLatitudelongitudeBinding binding;

        public MyAdapter(Context context, List<SceniScpotModel> mData) {
            super(context, mData);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when there is no recycled view. Otherwise the binding
            // saved in the tag is reused, so the tag must always hold an
            // ItemLatitudelongitudeBinding.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(mInflater, R.layout.item_latitudelongitude, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemLatitudelongitudeBinding) convertView.getTag();
            }

            SceniScpotModel model = getItem(position);
            binding.setModel(model);
            return convertView;
        }

    }


    /*默认检测GPS是否开启*/
    private boolean checkGPSIsOpen() {
        // Only the GPS provider counts. A device with only network location enabled is treated as
        // off and gets the settings prompt.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    /*引导用户打开GPS*/
    private void openGPSSettings() {
        // Re-checks so the prompt is skipped when GPS is already on. The dialog cannot be
        // dismissed by tapping outside, only by its two buttons.
        if (checkGPSIsOpen())
            return;
        new AlertDialog.Builder(this).setTitle(R.string.notifyTitle)
                .setMessage(R.string.gpsNotifyMsg)
                .setNegativeButton(R.string.cancel,
                        null)
                .setPositiveButton(R.string.setting,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, GPS_REQUEST_CODE);
                            }
                        })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 updates the fix fields. Failures are logged and leave the previous
        // values in place.
        if (aMapLocation != null) {

            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                nowLatitude = aMapLocation.getLatitude();//获取纬度
                nowLongitude = aMapLocation.getLongitude();//获取经度
                nowAccuracy = aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间

            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        }
    }
}
