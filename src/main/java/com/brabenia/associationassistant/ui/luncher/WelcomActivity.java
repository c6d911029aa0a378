/*
 * Splash screen that picks a layout by app name, refreshes cached data and then moves on to the
 * home screen or an ad target. onCreate starts network fetches whose results go to ACache for
 * later launches, and it writes per-app area defaults to SPUtils. If cached ads exist it shows one
 * in turn with a countdown; otherwise it waits one or two seconds. Countdown completion, skip, ad
 * tap, the fixed delays and onResume each post message 0 to the handler, which opens the ad target
 * or home screen and finishes.
 */
package com.brabenia.associationassistant.ui.luncher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jzvd.JzvdStd;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bumptech.glide.Glide;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.api.api.VideoApi;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.MyUserPlayerActionStandard;
import com.brabenia.associationassistant.base.utils.ACache;
import com.brabenia.associationassistant.base.utils.ActivityUtils;
import com.brabenia.associationassistant.base.utils.AreaDBUtils;
import com.brabenia.associationassistant.base.utils.CookieUtils;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.RxCountDown;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.country.GlideApp;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.data.db.channel.ChannelDataCenter;
import com.brabenia.associationassistant.model.TownServiceTypeModel;
import com.brabenia.associationassistant.model.WelcomeBean;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.article.ArticleCategoryBean;
import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;
import com.brabenia.associationassistant.ui.main.singleAssociation.MemberMainActivity;
import com.brabenia.associationassistant.view.view.BottomCropImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qiniu.android.utils.StringUtils;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

//欢迎动画界面
public class WelcomActivity extends AppCompatActivity {
    BottomCropImage contentImageView;
    TextView timeTV;
    LinearLayout llSkipView;
    //是否跳转广告页
    private boolean isToAdsView = false;
    /**
     * Target of the tapped ad; set together with isToAdsView just before the handler is messaged.
     */
    private String url;
    /**
     * Becomes true when the launch intent has both title and summary; the first handler message
     * then returns early, and navigation waits for a later message such as the one onResume sends.
     */
    boolean isToMainActivity = false;
    /**
     * Countdown subscription, disposed on skip, ad tap and destroy so its completion cannot post
     * another navigation message.
     */
    private Disposable disposable;
    /**
     * Every sender posts an empty message and msg.what is never read, so any message here means
     * leave the splash screen.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = getIntent();
            if (!isToMainActivity) {
                String title = intent.getStringExtra("title");
                String summary = intent.getStringExtra("summary");
                if (title != null && summary != null) {
                    isToMainActivity = true;
                    return;
                }

            }

            // The ad path hands the url to ActivityUtils, and the home path picks the activity
            // from the saved home association.
            if (isToAdsView) {
                ActivityUtils.toNewActivity(WelcomActivity.this, url);
            } else {
                // An association set as home (MemberMainActivity) opens as the current association
                // in place of MainActivity, without a back arrow.
                String homeAssId = SPUtils.getString("defaultHomeAssId", "");
                // An empty defaultHomeAssId (the default) opens MainActivity; any other value
                // opens MemberMainActivity, with that id first saved as associationId.
                Intent mainIntent = new Intent(WelcomActivity.this, homeAssId.isEmpty() ? MainActivity.class : MemberMainActivity.class);
                if (!homeAssId.isEmpty()) {
                    SPUtils.saveString("associationId", homeAssId);
                    mainIntent.putExtra("isFirst", "true");
                }
                // CLEAR_TOP with SINGLE_TOP reuses an existing home screen in the task rather than
                // stacking a new one.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mainIntent.putExtra("routerName", "forumCenter");
                startActivity(mainIntent);
                // isFirstIntoApp is cleared only on the home path, not when an ad is opened.
                SPUtils.saveBoolean("isFirstIntoApp", false);

            }

            // Runs on both paths, so the splash never stays on the back stack.
            finish();

        }
    };
    private HttpDnsService httpdns;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One of the four app names must match, because the view lookups below expect one of these
        // layouts.
        if (Const.getAppName().equals("sxhl")) {
            setContentView(R.layout.activity_welcome);
        }
        if (Const.getAppName().equals("py")) {
            setContentView(R.layout.activity_welcome_py);
        }
        if (Const.getAppName().equals("hss")) {
            setContentView(R.layout.activity_welcome_hss);
        }
        if (Const.getAppName().equals("mlcz")) {
            setContentView(R.layout.activity_welcome_country);
        }
        contentImageView = findViewById(R.id.iv_content);
        timeTV = findViewById(R.id.tv_time);
        llSkipView = findViewById(R.id.ll_skip_view);
        // Skip cancels the countdown first, so its completion cannot send a second message, and
        // then navigates at once.
        llSkipView.setOnClickListener(v -> {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            handler.sendEmptyMessage(0);
        });
        initdata();
        initHttpDns();
        //设置广告
        String adsJson = ACache.get(this).getAsString("welcomedata");
        if (adsJson != null) {
            Gson gson = new Gson();
            final List<WelcomeBean> welcomeList = gson.fromJson(adsJson, new TypeToken<List<WelcomeBean>>() {
            }.getType());
            // An empty cached list hides the skip control and moves on after one second rather
            // than two.
            if (welcomeList.size() == 0) {
                llSkipView.setVisibility(View.GONE);
                handler.sendEmptyMessageDelayed(0, 1000);
                return;
            }

            // Ads rotate across launches: a missing or negative index starts at 0.
            int index = SPUtils.getInt("welcomeIndex", -1);

            if (index < 0) {
                index = 0;
            }
            // Wraps around, e.g. with 3 ads a saved index of 3 becomes 0, ad 0 is shown and 1 is
            // saved for the next launch.
            if (index >= welcomeList.size()) {
                index = 0;
            }
            GlideApp.with(this)
                    .load(welcomeList.get(index).getPath())
                    .into(contentImageView);
            // Copied into a final local because index is reassigned and so cannot be captured by
            // the lambda.
            final int j = index;
            contentImageView.setOnClickListener(v -> {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                isToAdsView = true;
                url = welcomeList.get(j).getUrl();
                handler.sendEmptyMessage(0);
            });

            // The saved value may equal the list size, and the range check above wraps it on the
            // next launch.
            index++;
            SPUtils.saveInt("welcomeIndex", index);
            // Each emitted value is written to timeTV, errors are ignored, and completion posts
            // the navigation message.
            disposable = RxCountDown.countdown(5).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    ML.e("开始计时");
                }
            })
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            ML.e("当前计时：" + integer);
                            timeTV.setText(integer.toString());
                        }
                    }, throwable -> {

                    }, () -> handler.sendEmptyMessage(0));
        } else {
            llSkipView.setVisibility(View.GONE);
            // Without any cached ad list, the skip control is hidden and the screen moves on after
            // two seconds.
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    /**
     * Pre-resolves two hosts and allows expired results, so a lookup can return a stale address
     * instead of waiting for a fresh resolve.
     */
    private void initHttpDns() {
        //入口
        httpdns = HttpDns.getService(getApplicationContext(), "YOUR_HTTPDNS_ACCOUNT_ID");
        //设置预解析域名
        setPreResoveHosts();
        //允许使用已过期的解析结果
        httpdns.setExpiredIPEnabled(true);
    }

    //设置预解析域名
    private void setPreResoveHosts() {
        httpdns.setPreResolveHosts(new ArrayList<String>(Arrays.asList(new String[]{"img.assoc-app.example", "api.assoc-app.example"})));

    }

    public void initdata() {
        //获取欢迎页广告并缓存
        Api.getInstance().adWelcome().subscribe(welcomeList -> {
            Gson gson = new Gson();
            String adsJson = gson.toJson(welcomeList);
            ACache.get(WelcomActivity.this).put("welcomedata", adsJson);
            for (WelcomeBean item : welcomeList) {
                Glide
                        .with(WelcomActivity.this)
                        .load(item.getUrl());
            }
        }, throwable -> {

        });

        //初始化数据库
        AreaDBUtils.getInstace();
        // Copies the stored login state into MainActivity's static flag.
        if (UserModel.getInstant().isLogin()) {
            MainActivity.isLogin = true;
        }
        //设置指定地区
        if (Const.getAppName().equals("py")) {
            SPUtils.saveString("areaId", "4028e40d562b15c401562b180e5207a3");
            SPUtils.saveString("areaName", "番禺");
        } else if (Const.getAppName().equals("hss")) {
            SPUtils.saveString("areaId", "402880865adaff49015aea9eb66f2f85");
            SPUtils.saveString("areaName", "横石水");
        } else if (Const.getAppName().equals("mlcz")) {
            if (SPUtils.getString("areaId", "").length() < 5) {
                SPUtils.saveString("areaId", "");
                SPUtils.saveString("areaName", "全国");
            }
        } else if (Const.getAppName().equals("sxhl")) {
            SPUtils.saveString("areaId", "");
            SPUtils.saveString("areaName", "全国");
        }

        // Town service types are cached as JSON under townImpressionServiceType on every launch,
        // not only on the daily refresh.
        Api.getInstance().townImpressionServiceType(new BaseSubscriber<List<TownServiceTypeModel>>() {
            @Override
            public void onNext(List<TownServiceTypeModel> townServiceTypeModels) {
                Gson gson = new Gson();
                String townImpressionServiceTypeJson = gson.toJson(townServiceTypeModels);
                ACache.get(WelcomActivity.this).put("townImpressionServiceType", townImpressionServiceTypeJson);
            }
        });
        UserModel.getInstant().isLogin();

        // Stored in seconds, and 0 means the data has never been fetched.
        long lastGetInitDataTime = SPUtils.getLong("lastGetInitDataTime", 0);
        //首次启动或距上次获取超过一天时刷新初始化数据
        if (lastGetInitDataTime == 0 || lastGetInitDataTime + 60 * 60 * 24 <= System.currentTimeMillis() / 1000) {
            // The timestamp is saved before the requests run, so a failed fetch is only retried
            // after another day.
            SPUtils.saveLong("lastGetInitDataTime", System.currentTimeMillis() / 1000);
            //初始化频道列表
            ChannelDataCenter.initChannelList();
            //上传推送设备ID
            Api.getInstance().uptoken(PushServiceFactory.getCloudPushService().getDeviceId(), "ANDROID"
                    , new BaseSubscriber<String>() {
                        @Override
                        public void onNext(String s) {

                        }
                    });
            //初始化三级地区列表
            List<AreaModel> areaModelList = ACache.get(App.getAppContext()).fromJsonArray("thirdAreaModelArray", AreaModel.class);
            // With no cached area list, one nationwide entry with an empty id is stored, so
            // readers of thirdAreaModelArray get at least one item.
            if (areaModelList == null || areaModelList.size() == 0) {
                List<AreaModel> areaModels = new ArrayList<>();
                AreaModel areaModel = new AreaModel();
                areaModel.setId("");
                areaModel.setAreaName("全国");
                areaModel.setFullName("全国");
                areaModels.add(areaModel);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(areaModels);
                ACache.get(WelcomActivity.this).put("thirdAreaModelArray", jsonStr);
            }

            //热门区域
            Api.getInstance().areaFindHot(new BaseSubscriber<List<AreaModel>>() {
                @Override
                public void onNext(List<AreaModel> areaModelList) {
                    Gson gson = new Gson();
                    String categorysJson = gson.toJson(areaModelList);
                    ACache.get(WelcomActivity.this).put("hotAreaModels", categorysJson);
                }
            });
            //视频分类
            VideoApi.getInstance().videoAllCategory(new BaseSubscriber<List<ArticleCategoryBean>>() {
                @Override
                public void onNext(List<ArticleCategoryBean> videoCategoryBeans) {
                    String categorysJson = new Gson().toJson(videoCategoryBeans);
                    ACache.get(WelcomActivity.this).put("videoAllCategory", categorysJson);
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        SPUtils.init(App.getContext());
        UMShareAPI.get(App.getContext());
        JzvdStd.setJzUserAction(new MyUserPlayerActionStandard());
        //已登录但imToken为空时视为登录过期
        if (UserModel.getInstant().isLogin()) {
            String imToken = SPUtils.getString("imToken", null);
            if (StringUtils.isNullOrEmpty(imToken)) {
                ShortcutBadger.applyCount(App.getContext(), 0);
                SPUtils.clearAll();
                App.getReactNativeContext().getNativeModule(AsyncStorageModule.class).clear(args -> {
                });
                CookieUtils.removeAll();
                UserModel.getInstant().clear();
                MainActivity.isLogin = false;
                Ts.showLongTime("您的登录已过期,请重新登录");
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the handler has deferred navigation, returning to this screen sends the message
        // that finally navigates.
        if (isToMainActivity) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the countdown and removing queued messages keep a pending timer or delay from
        // navigating after destroy.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
