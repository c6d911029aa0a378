/*
 * Native module named NativeBridgeModule whose working path runs from native to JS. Native code
 * calls nativeCallRn to push an unread-message count to JavaScript as an EventReminder device
 * event, using the context saved at construction.
 */
package com.brabenia.associationassistant.reactnative.react_package;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

@ReactModule(name = NativeBridgeModule.MODULE_NAME)
public class NativeBridgeModule  extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext;

    public static final String MODULE_NAME = "NativeBridgeModule";

    public NativeBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    @Override
    public String getName() {
        // 定义Module 名称，JS的全局变量以此名称存在
        return MODULE_NAME;
    }

    @ReactMethod
    public void pp_startObserving() {

    }

    // 向RN 端发送未读消息数
    public void nativeCallRn(int msg){
        // This is not a ReactMethod, so JS cannot call it. The payload is a JSON string, not a
        // map: 3 becomes {"totalUnread":3}, so JS listeners must parse it.
        this.mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("EventReminder", "{\"totalUnread\":"+msg+"}");
    }


}
