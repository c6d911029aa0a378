/*
 * Shows a scenic spot's detail screen for the spot whose id arrives in the "id" intent extra.
 * onCreate wires the header and list adapter, then initData fills placeholder rows and requests
 * the spot detail, whose reply replaces those rows, fills the banner and starts a one-shot
 * location fix that writes the distance into the first row. The field model stays null until that
 * reply arrives, so every handler that reads it first checks it and shows a wait message instead.
 * Row taps open in-app web pages, a React screen or the built-in route page. Of the navigation
 * callbacks, only route success does anything: it starts navigation.
 */
package com.brabenia.associationassistant.ui.travel.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.ProgressSubscriber;
import com.brabenia.associationassistant.api.SubscriberOnNextListener;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.GlideImageLoader;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.databinding.ActivityScenicDetailBinding;
import com.brabenia.associationassistant.databinding.HeaderScenicDetailBinding;
import com.brabenia.associationassistant.model.AdTopsBean;
import com.brabenia.associationassistant.model.ItemModel;
import com.brabenia.associationassistant.model.ScenicDetailModel;
import com.brabenia.associationassistant.model.ScenicSpotEntity;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.travel.AmapTTSController;
import com.brabenia.associationassistant.ui.travel.TourGuideActivity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Scheduler.Worker;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ScenicDetailActivity extends AppCompatActivity implements INaviInfoCallback {
    private static final String TAG = "ScenicDetailActivity";

    /**
     * Binding for the activity layout; its toolbar and recyclerView are set up here, and its model
     * is set once the detail arrives.
     */
    ActivityScenicDetailBinding binding;
    /**
     * Header binding inflated with no parent and handed to the adapter, which places it in the
     * list; it holds the banner, name, favorite, up-vote, comment and visit views.
     */
    HeaderScenicDetailBinding headerScenicDetailBinding;
    /**
     * Group rows by index: 0 is the header group whose sub items are the info rows, 1 carries the
     * content page address, 2 is nearby hotels and 3 is local best sellers. The click listener's
     * groupPosition values 0 to 3 match these indexes.
     */
    private ArrayList<ItemModel> itemModels = new ArrayList<>();
    private ScenicDetailAdapter adapter;
    /**
     * Null until scenicDetail delivers; every reader checks it or runs only after it is set.
     */
    ScenicDetailModel model;
    /**
     * Spot id from the launching intent, built into the correction page addresses.
     */
    String id;
    private AmapTTSController amapTTSController;
    /**
     * Assigned on a background worker thread in onCreate, not on the main thread.
     */
    protected AMapNavi mAMapNavi;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mlocationClient;
    /**
     * Straight-line metres from the device to the spot, written by the location listener; it stays
     * 0 if no fix has arrived when the visit button is pressed.
     */
    private float distance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scenic_detail);
        binding.toollayout.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        headerScenicDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_scenic_detail, null, false);
        headerScenicDetailBinding.kannerBanner.setImageLoader(new GlideImageLoader());
        setSupportActionBar(binding.toollayout.toolbar);
        setTitle("景点详情");
        adapter = new ScenicDetailAdapter(headerScenicDetailBinding, getLayoutInflater());
        adapter.setOnChildItemClickListener((groupPosition, childPosition, itemData, view) -> {
            if (groupPosition == 0) {
                // The sub item index is childPosition minus one, so child position 1 maps to sub
                // item 0 and child 3 maps to sub item 2. Rows are matched by name rather than
                // index below, because the loaded detail may leave out the shop and ticket rows
                // and shift those that follow.
                ItemModel itemModel = itemModels.get(0).getSubItems().get(childPosition - 1);
                if ("景点地图".equals(itemModel.getName())) {
                    initNavigation();
                } else if ("景点地址".equals(itemModel.getName())) {

                } else if ("景点地图".equals(itemModel.getName())) {
                    initNavigation();
                } else if ("商家主页".equals(itemModel.getName())) {
                    // The shop row opens only when a detail has loaded and its url is non-empty;
                    // otherwise the tap does nothing.
                    if (model == null || TextUtils.isEmpty(model.getScenicSpot().getUrl())){
                        return;
                    }

                    Intent intent = new Intent(this, SingleWebViewActivity.class);
                    intent.putExtra("url", model.getScenicSpot().getUrl());
                    this.startActivity(intent);
                } else if ("景点排名".equals(itemModel.getName())) {
                    Intent intent = new Intent(this, MyReactActivity.class);
                    intent.putExtra("routerName", "townImpressionScenic");
                    this.startActivity(intent);
                } else if ("景点门票".equals(itemModel.getName())) {
                } else if ("发布用户".equals(itemModel.getName())) {
                }
            } else if (groupPosition == 1) {
                // Intents for the correction sheet use the activity reported by ActivityManager
                // rather than this, both as the Intent context and as the caller of startActivity.
                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                new AlertView("景点纠错", null, "取消", null,
                        new String[]{"图片纠错", "文字纠错", "地图位置", "景点关闭"},
                        this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        Intent intent = new Intent(activity, SingleWebViewActivity.class);
                        // Positions 0 to 3 match the four sheet options in order and each opens
                        // its own correction page for this spot id; any other position starts
                        // nothing.
                        if (position == 0) {
                            intent.putExtra("url", "http://scenic-portal.example/scenic/spot/correct/pics?scenicSpotId=" + id);
                            activity.startActivity(intent);
                        } else if (position == 1) {
                            intent.putExtra("url", "http://scenic-portal.example/scenic/spot/correct/content?scenicSpotId=" + id);
                            activity.startActivity(intent);
                        } else if (position == 2) {
                            intent.putExtra("url", "http://scenic-portal.example/scenic/spot/correct/location?scenicSpotId=" + id);
                            activity.startActivity(intent);
                        } else if (position == 3) {
                            intent.putExtra("url", "http://scenic-portal.example/scenic/spot/correct/close?scenicSpotId=" + id);
                            activity.startActivity(intent);
                        }
                    }
                }).show();
            } else if (groupPosition == 2) {
                if (model == null) {
                    Ts.showShortTime("请稍等，获取数据中");
                    return;
                }
                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                Intent intent = new Intent(activity, SingleWebViewActivity.class);
                // The hotel list page is built from the spot's longitude and latitude and sorted
                // by distance, ascending.
                intent.putExtra("url", "http://www.tourhub.example/hotel/list?lon=" + model.getScenicSpot().getLongitude() + "&lat=" + model.getScenicSpot().getLatitude() + "&property=hotelDistance&direction=asc");
                activity.startActivity(intent);
            } else if (groupPosition == 3) {
                if (model == null) {
                    Ts.showShortTime("请稍等，获取数据中");
                    return;
                }
                Activity activity = ActivityManager.getInstance().getCurrentActivity();
                Intent intent = new Intent(activity, SingleWebViewActivity.class);
                // The shop page is filtered by the spot's area id alone; the other query
                // parameters are left empty.
                intent.putExtra("url", "http://www.tourhub.example/m/shop?categoryTreePath=&areaTreePath=" + model.getScenicSpot().getAreaId() + "&businessType=&property=&name=");
                activity.startActivity(intent);
            }

        });
        amapTTSController = AmapTTSController.getInstance(this.getApplicationContext());
        amapTTSController.init();


        // AMapNavi.getInstance runs on a fresh worker thread, and the worker unsubscribes itself
        // once the instance is stored, so the thread serves this one task.
        Worker worker = Schedulers.newThread().createWorker();
        worker.schedule(new Action0() {
            @Override
            public void call() {
                mAMapNavi = AMapNavi.getInstance(getApplicationContext());
                worker.unsubscribe();
            }
        });

        initView();
        initData();
        // Login is checked first and the box is unchecked again for guests, so a tap by a
        // logged-out user never leaves it ticked.
        headerScenicDetailBinding.cbFavorite.setOnClickListener(view -> {
            if(!UserModel.getInstant().isLogin()){
                Ts.showShortTime("您还没有登录，请登录后操作");
                headerScenicDetailBinding.cbFavorite.setChecked(false);
                return;
            }

            Api.getInstance().favoriteSaveOrCancel(new BaseSubscriber<ScenicSpotEntity>() {
                @Override
                public void onNext(ScenicSpotEntity scenicSpotEntity) {
                    // The shown count must be an integer string; the click has already flipped the
                    // box, so a checked box after the call means added (for example "12" becomes
                    // "13") and an unchecked one means removed ("12" becomes "11").
                    Integer favoriteValue = new Integer(headerScenicDetailBinding.tvFavorties.getText().toString());

                    if (headerScenicDetailBinding.cbFavorite.isChecked()) {
                        headerScenicDetailBinding.tvFavorties.setText("" + (favoriteValue + 1));
                    } else {
                        headerScenicDetailBinding.tvFavorties.setText("" + (favoriteValue - 1));
                    }
                }
            }, getIntent().getStringExtra("id"), "scenic");
        });
        headerScenicDetailBinding.cbUptimes.setOnClickListener(view -> {
            Api.getInstance().townImpressionUpTimes(new BaseSubscriber<ScenicSpotEntity>() {
                @Override
                public void onNext(ScenicSpotEntity scenicSpotEntity) {
                    if (model == null) return;
                    // The count shown is the loaded up-times plus one, not the text already on
                    // screen, so repeated successful taps keep showing the same number.
                    headerScenicDetailBinding.tvUptimes.setText("" + (model.getScenicSpot().getUpTimes() + 1));
                }
            }, getIntent().getStringExtra("id"));
        });
        headerScenicDetailBinding.cbComment.setOnClickListener(view -> {
            Intent intent = new Intent(this, SingleWebViewActivity.class);
            intent.putExtra("url", "http://www.tourhub.example/" + "scoreComment?scoreCommentThingType=SCENIC&scoreCommentThingId=" + getIntent().getStringExtra("id"));
            startActivity(intent);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            if (model == null) {
                Ts.showShortTime("请稍等，获取数据中");
                return true;
            }
            String url = "http://www.villagetrip.example/scenic/spot?spotId=" + getIntent().getStringExtra("id");
            ShareUtils.showShare(this, model.getScenicSpot().getName(), "美丽村镇带你游地区——" + model.getScenicSpot().getName(), model.getScenicSpot().getCoverPicture(), url);
        } else {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds placeholder groups so the list shows at once, then fetches the real detail through a
     * ProgressSubscriber tied to this activity and rebuilds group 0 and fills groups 1 to 3 when
     * it arrives.
     */
    private void initData() {

        ItemModel itemModel = new ItemModel("header", "未知");


        ArrayList<ItemModel> items = new ArrayList<>();

        // Placeholder text only; the location listener later replaces the value of this first sub
        // item with the measured distance.
        items.add(new ItemModel("景点地图", "距离目的地56.3km"));
        items.add(new ItemModel("景点地址", "未知"));
        items.add(new ItemModel("商家主页", "未知"));
        items.add(new ItemModel("景点排名", "未知"));
        items.add(new ItemModel("景点门票", "未知"));
        items.add(new ItemModel("发布用户", "未知"));
        itemModel.setSubItems(items);
        itemModels.add(itemModel);
        itemModels.add(new ItemModel("url", ""));
        // Groups 2 and 3 start with empty mutable lists so the loaded hotels can be appended to
        // group 2 and group 3's list can be replaced.
        itemModels.add(new ItemModel("附近酒店", "http://www.baidu.com", new ArrayList(0)));
        itemModels.add(new ItemModel("当地热销", "http://www.baidu.com", new ArrayList(0)));

        adapter.datalists = itemModels;
        adapter.notifyDataSetChanged();


        Api.getInstance().scenicDetail(new ProgressSubscriber<ScenicDetailModel>(new SubscriberOnNextListener<ScenicDetailModel>() {
            @Override
            public void onNext(ScenicDetailModel scenicDetailModel) {
                // model is set before initLocation runs, because the location listener reads the
                // spot's coordinates from it.
                model = scenicDetailModel;
                binding.setModel(model);
                initLocation();

                List<String> pictures = new ArrayList<>();
                List<String> text = new ArrayList<>();
                for (AdTopsBean bean : scenicDetailModel.getScenicSpotPics()) {
                    pictures.add(bean.getCoverPicture());
                    text.add(bean.getTitle());
                }
                headerScenicDetailBinding.cbFavorite.setChecked(model.isHasFavorite());
                headerScenicDetailBinding.cbUptimes.setChecked(model.isHasUpTimes());
                headerScenicDetailBinding.kannerBanner.setBannerStyle(3);
                // Banner images and titles are paired one to one from the pictures list; the
                // banner starts only when there is at least one picture, so an empty list leaves
                // it idle.
                if (pictures.size() > 0 && text.size() > 0) {
                    headerScenicDetailBinding.kannerBanner.setImages(pictures);
                    headerScenicDetailBinding.kannerBanner.setBannerTitles(text);
                    headerScenicDetailBinding.kannerBanner.start();
                }


                headerScenicDetailBinding.setModel(model);
                ArrayList<ItemModel> items = new ArrayList<>();

                items.add(new ItemModel("景点地图", "未知"));
                String map = model.getScenicSpot().getAddress();
                items.add(new ItemModel("景点地址", map));
                // The shop row is added only for a url name longer than one character, so null,
                // empty or single-character names drop the row and the rows after it move up.
                if (model.getScenicSpot().getUrlName() != null
                        && model.getScenicSpot().getUrlName().length() > 1)
                {
                    String shopHome = model.getScenicSpot().getUrlName();
                    items.add(new ItemModel("商家主页", shopHome));
                }
                String position = "第" + model.getScenicSpot().getSortNo() + "名";
                items.add(new ItemModel("景点排名", position));
                if (model.getScenicSpot().getPrice() > 0) {
                    // The price is kept in hundredths and divided by 100.0, so 2550 shows as "￥
                    // 25.5"; a price of 0 or less leaves the ticket row out.
                    String priceString = "￥ " + model.getScenicSpot().getPrice() / 100.0;
                    items.add(new ItemModel("景点门票", priceString));
                }

                String userPublish = model.getScenicSpot().getReleaseName() + "  发布于  " + model.getScenicSpot().getCreateDate();
                items.add(new ItemModel("发布用户", userPublish));
                // The rebuilt sub items replace group 0's list, so the placeholder distance text
                // is lost until the location listener writes into sub item 0 again.
                itemModels.get(0).setSubItems(items);
                String s = "http://www.villagetrip.example/scenic/spot/content?spotId=" + getIntent().getStringExtra("id");
                itemModels.set(1, new ItemModel("url", s));
                // the whole hotel list becomes a single sub item
                List hotelList = new ArrayList<>();
                // The whole nearby hotel list is wrapped as one element, and it is appended to
                // group 2 only when that list is non-empty.
                hotelList.add(scenicDetailModel.getNearHotel());
                if (model.getNearHotel().size() > 0) {
                    itemModels.get(2).getSubItems().addAll(hotelList);
                }
                itemModels.get(3).setSubItems(model.getNearBusiness());
                adapter.notifyDataSetChanged();
            }
        }, ScenicDetailActivity.this), getIntent().getStringExtra("id"));


    }

    /**
     * Opens the built-in route page from the current position to the spot as a driving trip, with
     * this activity as the navigation callback; without a loaded detail it shows a wait message
     * instead.
     */
    public void initNavigation() {
        if (model == null) {
            Ts.showShortTime("请稍等，获取数据中");
            return;
        }
        AmapNaviParams params = new AmapNaviParams(null, null, new Poi(model.getScenicSpot().getName(), new LatLng(model.getScenicSpot().getLatitude(), model.getScenicSpot().getLongitude()), ""), AmapNaviType.DRIVER);
        //使用内置语音
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this);

    }

    /**
     * Attaches a grey one-pixel divider, a vertical layout manager and the adapter, and installs
     * the name and visit button handlers; it must run after the adapter and header binding exist.
     */
    private void initView() {
        binding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .color("#E5E5E5")
                .paddingStart(20)
                .thickness(1)
                .create());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.toollayout.toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        headerScenicDetailBinding.tvName.setOnClickListener(view -> {
            initNavigation();
        });

        headerScenicDetailBinding.fabVisit.setOnClickListener(view -> {
            // The visit screen needs both the model and its scenic spot; it receives the text,
            // name, coordinates, cover picture and the last measured distance.
            if (model == null || model.getScenicSpot() == null) {
                Ts.showShortTime("景点信息不存在");
                return;
            }
            Intent intent = new Intent(this, TourGuideActivity.class);
            intent.putExtra("content", model.getScenicSpot().getContentText());
            intent.putExtra("name", model.getScenicSpot().getName());
            intent.putExtra("latitude", model.getScenicSpot().getLatitude());
            intent.putExtra("longitude", model.getScenicSpot().getLongitude());
            intent.putExtra("distance", distance);
            intent.putExtra("coverPicture", model.getScenicSpot().getCoverPicture());
            startActivity(intent);
        });
    }


    /**
     * 初始化定位
     */
    public void initLocation() {
        //初始化client
        mlocationClient = new AMapLocationClient(this);
        //设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Failed or missing fixes are ignored, so the row keeps its old text and distance
                // stays at its last value.
                if (amapLocation == null || amapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                    return;
                }

                // model is non-null here because initLocation is called only from the detail
                // callback, after model has been assigned.
                LatLng nowLocation = new LatLng(model.getScenicSpot().getLatitude(), model.getScenicSpot().getLongitude());
                LatLng now = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                distance = AMapUtils.calculateLineDistance(now, nowLocation);

                // The cast applies to distance before the integer division, so 56300.7 metres
                // shows as 56KM and 999.9 shows as 999M; exactly 1000 is not above 1000 and shows
                // as 1000M.
                if (distance > 1000) {
                    itemModels.get(0).getSubItems().get(0).setValue("距离您当前位置" + (int) distance / 1000 + "KM");
                } else {
                    itemModels.get(0).getSubItems().get(0).setValue("距离您当前位置" + (int) distance + "M");
                }
                adapter.notifyDataSetChanged();
            }

        });
        // 设置定位模式为低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // One-shot mode with the latest fix requested, so the listener runs once per initLocation
        // call.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 算路成功
     */
    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // GPS 导航
        mAMapNavi.startNavi(1);
    }

    /**
     * 算路失败
     */
    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }


    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDestroy() {
        // Each release is guarded because the location client exists only after a detail has
        // loaded.
        super.onDestroy();
        if (mlocationClient != null)
            mlocationClient.onDestroy();
        if (null != amapTTSController) {
            amapTTSController.destroy();
        }
    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {

    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomMiddleView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        return null;
    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }
}
