/*
 * Lets JavaScript show SVProgressHUD overlays, plain or as success, error or info status, each
 * optionally with a mask, over the activity that was current when the module was created. The HUD
 * is created and used only on the main thread: the constructor and each show method post their
 * work to the main looper. That queue runs in posting order, so creation runs before any show
 * posted later. Mask names from JS are mapped to the library enum by convMaskType.
 */
package com.brabenia.associationassistant.reactnative.react_package;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.brabenia.associationassistant.base.ActivityManager;

public class RCProgressHUD extends ReactContextBaseJavaModule {


    /**
     * Null until the constructor's posted runnable runs on the main thread; after that it stays
     * bound to the activity captured then.
     */
    private SVProgressHUD svProgressHUD;

    public RCProgressHUD(ReactApplicationContext reactContext) {
        super(reactContext);
        // Captured once, so later HUDs appear over this activity even after the user moves to
        // another screen.
        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD = new SVProgressHUD(currentActivity);
            }
        });
    }

    @Override
    public String getName() {
        //返回组件名称
        return "RCProgressHUD";
    }

    @ReactMethod
    public void showWithMaskType(String maskTypeName) {

        // The name is converted on the calling thread; only the HUD call is posted.
        SVProgressHUD.SVProgressHUDMaskType maskType = convMaskType(maskTypeName);
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD.showWithMaskType(maskType);
            }
        });
    }



    @ReactMethod
    public void showSuccessWithStatus(String statusString){
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD.showSuccessWithStatus(statusString);
            }
        });
    }

    @ReactMethod
    public void showSuccessWithStatusAndMaskType(String statusString, String maskTypeString){
        SVProgressHUD.SVProgressHUDMaskType maskType = convMaskType(maskTypeString);
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD.showSuccessWithStatus(statusString, maskType);
            }
        });
    }


    @ReactMethod
    public void showErrorWithStatus(String statusString){
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD.showErrorWithStatus(statusString);
            }
        });
    }

    @ReactMethod
    public void showErrorWithStatusAndMaskType(String statusString, String maskTypeString){
        SVProgressHUD.SVProgressHUDMaskType maskType = convMaskType(maskTypeString);
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD.showErrorWithStatus(statusString, maskType);
            }
        });
    }


    @ReactMethod
    public void showInfoWithStatus(String statusString){
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD.showInfoWithStatus(statusString);
            }
        });
    }

    @ReactMethod
    public void showInfoWithStatusAndMaskType(String statusString, String maskTypeString){
        SVProgressHUD.SVProgressHUDMaskType maskType = convMaskType(maskTypeString);
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                svProgressHUD.showInfoWithStatus(statusString, maskType);
            }
        });
    }


    @ReactMethod
    public void dismiss(){

    }

    /**
     * Exact, case-sensitive match: "Black", "Clear" and "Gradient" map to their enum values, and
     * anything else, such as "black", falls back to None; a null name throws.
     */
    public SVProgressHUD.SVProgressHUDMaskType convMaskType(String maskTypeName){
        SVProgressHUD.SVProgressHUDMaskType maskType = SVProgressHUD.SVProgressHUDMaskType.None;
        //注意 枚举中大小写的问题
        if ( maskTypeName.equals("Black")) {
            maskType = SVProgressHUD.SVProgressHUDMaskType.Black;
        }else if (maskTypeName.equals("Clear")) {
            maskType = SVProgressHUD.SVProgressHUDMaskType.Clear;
        }else if (maskTypeName.equals("Gradient")) {
            maskType = SVProgressHUD.SVProgressHUDMaskType.Gradient;
        }

        return maskType;
    }

    public void runInMainThread(Runnable runnable) {
        // Creates a Handler on the main looper on each call and only queues the runnable, so the
        // caller returns before it runs.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(runnable);
    }

}
