package com.brabenia.associationassistant.reactnative;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import cn.wildfire.chat.kit.contact.ContactViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModel;
import cn.wildfire.chat.kit.conversationlist.ConversationListViewModelFactory;
import cn.wildfirechat.model.Conversation;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.man.MANPageHitBuilder;
import com.alibaba.sdk.android.man.MANServiceProvider;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.umeng.socialize.UMShareAPI;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MyReactActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler,PermissionAwareActivity {
    private final MyReactActivityDelegate mDelegate;
    private static final String TAG = "MyReactActivity";

    private ConversationListViewModel conversationListViewModel;
    private ContactViewModel contactViewModel;
    private static HttpDnsService httpDnsService;

    public MyReactActivity() {
        httpDnsService = HttpDns.getService(this);
        ArrayList<String> hosts = new ArrayList<String>(Arrays.asList("img.photohost.example", "www.portal-one.example", "www.portal-two.example"));

        httpDnsService.setPreResolveHosts(hosts);//预解析域名
        mDelegate = createReactActivityDelegate();
    }

    public MyReactActivityDelegate createReactActivityDelegate() {
        return new MyReactActivityDelegate(this, getJSMainModuleName()){
            @Override
            protected Bundle getLaunchOptions() {
                Bundle launchBundle = new Bundle();
                launchBundle.putString("initRouteName", getIntent().getStringExtra("routerName"));
                launchBundle.putString("areaId", SPUtils.getString("areaId",null));
                launchBundle.putString("areaName", SPUtils.getString("areaName",null));
                launchBundle.putString("token", UserModel.getInstant().getAuther());
                launchBundle.putString("userId", UserModel.getInstant().getCurrentUserId());

                launchBundle.putString("imgHost",
                        httpDnsService.getIpByHostAsync("img.photohost.example"));
                launchBundle.putString("id", getIntent().getStringExtra("id"));
                launchBundle.putString("name", getIntent().getStringExtra("name"));
                launchBundle.putString("colorPrimary", UIUtils.colorToHex(R.color.colorPrimary));
                launchBundle.putString("appName", Const.getAppName());

                launchBundle.putAll(getIntent().getExtras());
                return launchBundle;
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
        showNagivationMenuKey();
    }

    private void showNagivationMenuKey() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Do nothing for below ICE_CREAM_SANDWICH
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            // Up to LOLLIPOP set the window flag via reflection
            try {
                Field flagNeedsMenuKeyField = WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY");
                int flagNeedsMenuKey = flagNeedsMenuKeyField.getInt(null);
                getWindow().addFlags(flagNeedsMenuKey);
            } catch (
                    IllegalAccessException e) {
                e.printStackTrace();
            } catch (
                    NoSuchFieldException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Above LOLLIPOP call Window.setNeedsMenuKey();
                Method setNeedsMenuKey =
                        Window.class.getDeclaredMethod("setNeedsMenuKey", new Class[] {int.class});
                setNeedsMenuKey.setAccessible(true);
                Field needsMenuSetTrueField =
                        WindowManager.LayoutParams.class.getField("NEEDS_MENU_SET_TRUE");
                int needsMenuSetTrue = needsMenuSetTrueField.getInt(null);
                setNeedsMenuKey.invoke(getWindow(), needsMenuSetTrue);
            } catch (
                    NoSuchMethodException e) {
                e.printStackTrace();
            } catch (
                    NoSuchFieldException e) {
                e.printStackTrace();
            } catch (
                    IllegalAccessException e) {
                e.printStackTrace();
            } catch (
                    InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
        //页面隐藏接口调用
        MANServiceProvider.getService().getMANPageHitHelper().pageDisAppear(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();


        //页面显示接口调用
        MANPageHitBuilder pageHitBuilder = new MANPageHitBuilder(getIntent().getStringExtra("routerName"));
        pageHitBuilder.build();
        MANServiceProvider.getService().getMANAnalytics().getDefaultTracker().send(pageHitBuilder.build());

        Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(aLong -> {
                    App.getApplication().getReactNativeHost().getReactInstanceManager().getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("viewRefresh", null);
                    init();
                    return null;
                }).subscribe();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mDelegate.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mDelegate.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mDelegate.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return mDelegate.onKeyLongPress(keyCode, event) || super.onKeyLongPress(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!mDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (!mDelegate.onNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
        mDelegate.requestPermissions(permissions, requestCode, listener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final ReactNativeHost getReactNativeHost() {
        return mDelegate.getReactNativeHost();
    }

    public final ReactInstanceManager getReactInstanceManager() {
        return mDelegate.getReactInstanceManager();
    }

    public final void loadApp(String appKey) {
        mDelegate.loadApp(appKey);
    }

    int firendsRequest;
    int unReadMessage;

    private void init() {
        //初始化consersationViewModel
        conversationListViewModel = ViewModelProviders.of(this, new ConversationListViewModelFactory(Arrays.asList(Conversation.ConversationType.Single, Conversation.ConversationType.Group, Conversation.ConversationType.Channel), Arrays.asList(0))).get(ConversationListViewModel.class);
        conversationListViewModel.unreadCountLiveData().observe(this, unreadCount ->  {
            unReadMessage = unreadCount.unread;
            int count = unReadMessage + firendsRequest;
            App.getApplication().getReactNativeHost().getReactInstanceManager().getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("updateUnReadCount", count);
        });
        //初始化contactViewModel
        contactViewModel = ViewModelProviders.of(this).get(ContactViewModel.class);

        contactViewModel.friendRequestUpdatedLiveData().observe(this, integer -> {
            firendsRequest = integer;
            int count = unReadMessage + firendsRequest;
            App.getApplication().getReactNativeHost().getReactInstanceManager().getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("updateUnReadCount", count);
        });
    }

    /**
     * Get the name of the JS bundle file.
     */
    public String getJSBundleFile() {
        return "index.bundle";
    }

    /**
     * Returns the name of the main module.
     */
    public String getJSMainModuleName() {
        return "index";
    }

    /**
     * Returns the name of the main component; none is set here.
     */
    @Nullable public String getMainComponentName() {
        return null;
    }
}
