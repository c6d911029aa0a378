/*
 * Registers the app's three native modules and two native view managers with React Native. It
 * keeps the created intent and bridge modules in fields. Each call to createNativeModules builds
 * fresh modules and overwrites those fields.
 */
package com.brabenia.associationassistant.reactnative.react_package;

import cn.lanvitor.react.amap3d.maps.AMapGroundManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.brabenia.associationassistant.reactnative.NativeVideoPlayerViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
RN框架的入口管理着当前所有可用的原生模块，所以我们想要使用自定义的原生模块就在发布类 MyReactPackage 中注册。
其中createNativeModules方法用于注册原生模块，createViewManagers方法用于注册原生视图。
 */
public class MyReactPackage implements ReactPackage {
    /**
     * Replaced on every createNativeModules call, so it holds the module built for the most recent
     * context; it is null before the first call.
     */
    public MyIntentModule intentModule;
    private NativeBridgeModule nativeBridgeModule;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The modules share the context passed here, and registration order is intentModule
        // first, then nativeBridgeModule, then RCProgressHUD.
        nativeBridgeModule = new NativeBridgeModule(reactContext);
        List<NativeModule> modules = new ArrayList<>();
        intentModule = new MyIntentModule(reactContext);
        modules.add(intentModule);
        modules.add(nativeBridgeModule);
        modules.add(new RCProgressHUD(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Each call creates new manager instances and returns them in a fixed-size list, as
        // Arrays.asList does.
        return Arrays.<ViewManager>asList(new NativeVideoPlayerViewManager(), new AMapGroundManager());
    }


}
