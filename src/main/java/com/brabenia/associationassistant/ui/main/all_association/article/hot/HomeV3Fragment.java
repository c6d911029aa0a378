/*
 * Hosts a React Native root view inside a Fragment and mounts the JS app registered as "index".
 * Its launch options merge the caller's options with area, login token, user id, theme color, app
 * name and image host. onCreate reads the arguments and throws if the component name is missing,
 * and onCreateView builds and starts the root view once. onResume sizes the view on first run,
 * tells JS about login changes and forwards host resume, while onPause and onDestroy forward pause
 * and unmount. The class also implements PermissionAwareActivity so React permission requests go
 * through the Fragment, and it exposes back and key handlers that the host activity must call
 * itself.
 */
package com.brabenia.associationassistant.ui.main.all_association.article.hot;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.ML;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.reactnative.react_package.MyIntentModule;
import com.brabenia.associationassistant.reactnative.react_package.NativeBridgeModule;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class HomeV3Fragment extends Fragment implements PermissionAwareActivity {
    private static final String TAG = "HomeV3Fragment";
    /**
     * Static and reassigned on every onCreate, so all instances share the latest service.
     * onCreateView reads it, so onCreate must run first.
     */
    private static HttpDnsService httpDns;

    static public final String ARG_COMPONENT_NAME = "arg_component_name";
    static public final String ARG_LAUNCH_OPTIONS = "arg_launch_options";

    private String mComponentName;
    private Bundle mLaunchOptions;
    private ReactRootView mReactRootView;
    private PermissionListener mPermissionListener;
    /**
     * Created in onCreate. onKeyUp uses it to detect a double press of R in developer mode.
     */
    private DoubleTapReloadRecognizer mDoubleTapReloadRecognizer;
    /**
     * Set after onResume first sizes the root view, so the layout params are applied once per
     * instance.
     */
    boolean init = false;
    /**
     * @param componentName The component name; must not be null
     * @param launchOptions The launchOptions that will be passed to JS initially
     * @return the instance HomeV3Fragment's instance
     */
    private static HomeV3Fragment newInstance(String componentName, Bundle launchOptions) {
        HomeV3Fragment fragment = new HomeV3Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_COMPONENT_NAME, componentName);
        args.putBundle(ARG_LAUNCH_OPTIONS, launchOptions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service stored here is read again in onCreateView for the imgHost prop.
        httpDns = HttpDns.getService(getContext());
        //提前异步解析域名
        httpDns.getIpByHostAsync("img.media-host.example");
        if (getArguments() != null) {
            mComponentName = getArguments().getString(ARG_COMPONENT_NAME);
            mLaunchOptions = getArguments().getBundle(ARG_LAUNCH_OPTIONS);
        }
        // Checked after reading the arguments, so a missing Bundle and a missing key both fail
        // here, before any view is created.
        if (mComponentName == null) {
            throw new IllegalStateException("Cannot loadApp if component name is null");
        }
        mDoubleTapReloadRecognizer = new DoubleTapReloadRecognizer();
    }

    /**
     * Login state as seen when the root view was created. onResume compares it with the stored
     * user id to detect a login or logout.
     */
    private boolean islogin;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built only once. When the view is created again, the same mounted view
        // is returned and the running React app is kept.
        if (mReactRootView == null) {
            mReactRootView = new ReactRootView(getActivity());

            // Builder may leave the launch options null. An empty Bundle lets the props below be
            // merged in.
            if (mLaunchOptions == null) {
                mLaunchOptions = new Bundle();
            }

            // putAll below overwrites any caller option that has the same key, so these values win
            // over the caller's.
            Bundle initialProps = new Bundle();
            initialProps.putString("areaId", SPUtils.getString("areaId", ""));
            initialProps.putString("areaName", SPUtils.getString("areaName", "全国"));
            initialProps.putString("token", UserModel.getInstant().getAuther());
            initialProps.putString("colorPrimary", UIUtils.colorToHex(R.color.colorPrimary));
            initialProps.putString("appName", Const.getAppName());
            initialProps.putString("imgHost", httpDns.getIpByHostAsync("img.media-host.example"));
            // getArguments() is not null-checked here. It cannot be null at this point, because
            // onCreate would have thrown when mComponentName stayed null.
            initialProps.putString("id", getArguments().getString("id"));
            initialProps.putString("name", getArguments().getString("name"));
            initialProps.putString("token", UserModel.getInstant().getAuther());
            initialProps.putString("userId", UserModel.getInstant().getCurrentUserId());
            mLaunchOptions.putAll(initialProps);
            // The JS component started is always "index", not mComponentName. The component name
            // only gates creation in onCreate.
            mReactRootView.startReactApplication(
                    App.getApplication().getReactNativeHost().getReactInstanceManager(),
                    "index",// 为在 index中注册服务的名称
                    mLaunchOptions);
            // Recorded after startup, so the first onResume reports no change unless the login
            // state differs by then.
            islogin=SPUtils.getString("currentUserId","").length()>0;
        }
        return mReactRootView;
    }

    @Override
    public void onResume() {
        Log.e(TAG, "onResume: ");
        super.onResume();
        if(!init){
            // Runs in onResume rather than onCreateView because layout params exist only once the
            // view has been added to its parent. The parent must give FrameLayout params or the
            // cast throws. Width becomes the screen width and height becomes
            // MainActivity.contentFrameHeight.
            FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams) mReactRootView.getLayoutParams();
            layoutParams.width=UIUtils.getScreenWidth();
            layoutParams.height=MainActivity.contentFrameHeight;
            mReactRootView.setLayoutParams(layoutParams);
            init=true;
        }
        // A user counts as logged in when currentUserId in preferences is non-empty. For example,
        // "" gives false and "42" gives true.
        String loginStatus=SPUtils.getString("currentUserId","");
        boolean status=loginStatus.length()>0;
        ML.e(mLaunchOptions.getString("initRouteName")+"====="+loginStatus+"==="+status+"==="+islogin);
        // Only a transition calls userStatusChange. islogin is then updated, so the next resume
        // does not fire again for the same state.
        if (status != islogin) {
            //登录状态变化
            App.getReactNativeContext()
                    .getNativeModule(MyIntentModule.class)
                    .userStatusChange();
            islogin=status;
        }

        // hasInstance guards this so resuming does not create a React instance just to forward the
        // event. The cast requires the host activity to implement DefaultHardwareBackBtnHandler.
        if (App.getApplication().getReactNativeHost().hasInstance()) {
            App.getApplication().getReactNativeHost().getReactInstanceManager().onHostResume(
                    getActivity(),
                    (DefaultHardwareBackBtnHandler) getActivity());
        }
        // While the newSystemMessage flag is true, JS gets nativeCallRn(1) two seconds later. The
        // flag is not cleared here, so every resume repeats the call until the flag changes.
        if(SPUtils.getBoolean("newSystemMessage",false)){
            Observable.timer(2, TimeUnit.SECONDS).subscribe(aLong ->
                    App.getReactNativeContext().getNativeModule(NativeBridgeModule.class).nativeCallRn(1));
        }
        //通知RN页面刷新
        if("TaskCenterTabbar".equals(mLaunchOptions.getString("initRouteName"))){
            // Only an instance launched with initRouteName TaskCenterTabbar emits viewRefresh, and
            // it does so on every resume.
            App.getApplication().getReactNativeHost().getReactInstanceManager().getCurrentReactContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("viewRefresh", null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume, so the React instance knows the host has left the foreground.
        if (App.getApplication().getReactNativeHost().hasInstance()) {
            App.getApplication().getReactNativeHost().getReactInstanceManager().onHostPause(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null if onCreateView never ran. Unmounting detaches this root view from the
        // shared instance manager.
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
    }

    /**
     * fragment中继承activity需要实现的方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The listener is dropped once it reports the result as handled, so each stored request is
        // answered once.
        if (mPermissionListener != null && mPermissionListener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            mPermissionListener = null;
        }
    }

    @Override
    public int checkPermission(String permission, int pid, int uid) {
        // Delegates to the host activity, so the fragment must be attached.
        return getActivity().checkPermission(permission, pid, uid);
    }

    @Override
    public int checkSelfPermission(String permission) {
        return getActivity().checkSelfPermission(permission);
    }

    @Override
    public void requestPermissions(
            String[] permissions, int requestCode, PermissionListener listener) {
        // Stored before the request so onRequestPermissionsResult can pass the result back. A
        // later request replaces a listener that is still pending.
        mPermissionListener = listener;
        // Resolves to the two-argument Fragment.requestPermissions, whose result arrives in
        // onRequestPermissionsResult above.
        requestPermissions(permissions, requestCode);
    }

    protected ReactNativeHost getReactNativeHost() {
        // Requires the activity's Application to implement ReactApplication. Elsewhere this class
        // reaches the host through App.getApplication() instead.
        return ((ReactApplication) getActivity().getApplication()).getReactNativeHost();
    }

    /**
     * Not an override, so the host activity must call this for JS to receive back presses.
     */
    public void onBackPressed() {
        if (getReactNativeHost().hasInstance()) {
            getReactNativeHost().getReactInstanceManager().onBackPressed();
        }
    }

    /**
     * Acts only in developer mode with a live instance. The menu key opens the dev options dialog
     * and a double R reloads JS. It returns true if either happened, and false otherwise so the
     * caller can pass the key on.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (getReactNativeHost().getUseDeveloperSupport() &&
                getReactNativeHost().hasInstance()) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                getReactNativeHost().getReactInstanceManager().showDevOptionsDialog();
                handled = true;
            }
            boolean didDoubleTapR = Assertions.assertNotNull(mDoubleTapReloadRecognizer)
                    .didDoubleTapR(keyCode, getActivity().getCurrentFocus());
            if (didDoubleTapR) {
                getReactNativeHost().getReactInstanceManager().getDevSupportManager().handleReloadJS();
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Collects a component name and optional launch options, and build passes them to newInstance,
     * which stores them as fragment arguments.
     */
    public static class Builder {
        private final String mComponentName;
        private Bundle mLaunchOptions;

        /**
         * @param componentName The component name; must not be null
         */
        public Builder(String componentName) {
            mComponentName = componentName;
        }

        /**
         * @param launchOptions The launchOptions that will be passed to JS initially
         */
        public Builder setLaunchOptions(Bundle launchOptions) {
            mLaunchOptions = launchOptions;
            return this;
        }

        public HomeV3Fragment build() {
            return newInstance(mComponentName, mLaunchOptions);
        }
    }
}
