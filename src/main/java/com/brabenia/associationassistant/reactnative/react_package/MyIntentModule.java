/*
 * Exposes native actions to React Native JavaScript under the name MyIntentModule. These cover
 * navigation to native screens, sharing, WeChat payment, a map place lookup, token access, local
 * storage writes and a user-status event. Most methods look up the foreground activity through
 * ActivityManager and start an intent from it, so they depend on some activity being current when
 * JS calls them. Results go back to JS through three channels: Callbacks, Promises, and the
 * updateUserInfo device event. openViewFromJS is the main router: a fixed set of view names map to
 * known screens, and any other name is tried as an activity class name.
 */
package com.brabenia.associationassistant.reactnative.react_package;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.wildfire.chat.kit.contact.ContactViewModel;
import cn.wildfire.chat.kit.conversation.ConversationActivity;
import cn.wildfirechat.model.Conversation;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.brabenia.associationassistant.api.Api;
import com.brabenia.associationassistant.api.BaseSubscriber;
import com.brabenia.associationassistant.base.ActivityManager;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.ShareUtils;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.model.PayModel;
import com.brabenia.associationassistant.reactnative.MyReactActivity;
import com.brabenia.associationassistant.ui.article.detail.ArticleDetailActivity;
import com.brabenia.associationassistant.ui.celebirtydetail.CelebirtyDetailActivity;
import com.brabenia.associationassistant.ui.login.IMTestActivity;
import com.brabenia.associationassistant.ui.login.QuickLoginActivity;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;
import com.brabenia.associationassistant.ui.main.all_association.area.CitySelectActivity;
import com.brabenia.associationassistant.ui.main.all_association.mine.ScenicListActivity;
import com.brabenia.associationassistant.ui.market.RuralCategoryListActivity;
import com.brabenia.associationassistant.ui.message.SystemMessageActivity;
import com.brabenia.associationassistant.ui.mine.articles.MineArticleListActivity;
import com.brabenia.associationassistant.ui.mine.articles.add.ArticleAddSetup1Activity;
import com.brabenia.associationassistant.ui.mineinfo.MemberInfoActivity;
import com.brabenia.associationassistant.ui.mineinfo.ThridPlatformStatusActivity;
import com.brabenia.associationassistant.ui.myvideo.photoablumlib.MineVideoListActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportDetailActivity;
import com.brabenia.associationassistant.ui.reportDetail.ReportListActivity;
import com.brabenia.associationassistant.ui.search.SearchV3Activity;
import com.brabenia.associationassistant.ui.search.SearchV3OtherTypeActivity;
import com.brabenia.associationassistant.ui.travel.detail.ScenicDetailActivity;
import com.brabenia.associationassistant.ui.video.VideoDetailV2Activity;
import com.brabenia.associationassistant.ui.webview.SingleWebViewActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/*
其中getName方法用于在JavaScript代码中引用该Module.

@ReactMethod修饰的方法用于在JavaScript中引用该Module中的方法
 */
@ReactModule(name = MyIntentModule.MODULE_NAME)
public class MyIntentModule  extends ReactContextBaseJavaModule {
    /**
     * The key JS uses to reach this module, as NativeModules.MyIntentModule; getName returns it.
     */
    public static final String MODULE_NAME = "MyIntentModule";
    private static final String TAG = "MyIntentModule";

    public MyIntentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    //关闭当前原生页面
    @ReactMethod
    public void finishView() {
        // Finishes whichever activity ActivityManager reports as current, which is not necessarily
        // the one hosting the calling JS.
        ActivityManager.getInstance().getCurrentActivity().finish();
    }


    /**
     * Resolves a place name to coordinates with an asynchronous AMap POI keyword search; the
     * promise is settled later in onPoiSearched, not before this method returns.
     */
    @ReactMethod
    public void areaNameToLatLon(String name , Promise promise){
        PoiSearch.Query query = new PoiSearch.Query(name, "");
        // Only the first hit is ever read below, so one result on the first page is enough.
        query.setPageSize(1);// 设置每页最多返回多少条poiitem
        query.setPageNum(1);// 设置查第一页
        PoiSearch poiSearch = new PoiSearch(getReactApplicationContext(), query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // A null result, a null list or an empty list rejects the promise, using the
                // search's status code, turned into a string, as the error code.
                if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
                    promise.reject(String.valueOf(i), "no poi found for " + name);
                    return;
                }
                // Resolves a map of latitude and longitude taken from the first POI's point.
                WritableMap map = Arguments.createMap();
                map.putDouble("latitude",poiResult.getPois().get(0).getLatLonPoint().getLatitude());
                map.putDouble("longitude",poiResult.getPois().get(0).getLatLonPoint().getLongitude());
                promise.resolve(map);
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();
    }

    //与 react native 交互
    @ReactMethod
    public void getResult(String result, Callback callBack){
        // Echoes the input back through the callback with two spaces and success appended, so
        // "abc" comes back as "abc  success".
        Log.i(TAG, "getResult");
        callBack.invoke(result + "  success");
    }

    //关闭当前原生页面 ，并用主容器内的 主要内容区域
    @ReactMethod
    public void finishAndToMainView() {
        Activity context = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("showHomePage", true);
        // CLEAR_TOP with SINGLE_TOP finishes every activity above an existing MainActivity and
        // hands this intent to that instance instead of creating a new one; this is how the
        // current page is closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    //通过路由名称 跳转到指定的RN 页面
    @ReactMethod
    public void toReactNativeView(String routerName, String id) {
        Activity context = ActivityManager.getInstance().getCurrentActivity();
        // routerName must not be null. NewsCenterScreen is served by the native home page, and id
        // is dropped in that case; every other name opens MyReactActivity with routerName and id
        // as extras.
        if (routerName.equals("NewsCenterScreen")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("showHomePage", true);
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, MyReactActivity.class).putExtra("routerName",routerName).putExtra("id",id));
        }
    }

    //分享
    @ReactMethod
    public void shareAction(String title, String text, String url, String imageUrl) {
        Activity context = ActivityManager.getInstance().getCurrentActivity();
        // imageUrl is passed before url, the reverse of this method's own parameter order.
        ShareUtils.showShare(context, title, text, imageUrl, url);
    }

    //分享
    @ReactMethod
    public void shareImage(String title, String text, String url, String imageUrl) {
        Activity context = ActivityManager.getInstance().getCurrentActivity();
        // Same argument reordering as shareAction.
        ShareUtils.shareImage(context, title, text, imageUrl, url);
    }

    //跳转至专用视图控制器 【登录】
    @ReactMethod
    public void toLoginView() {
        try {
            Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
            // With no current activity the call does nothing; a failure to start the activity is
            // rethrown as an exception that JS sees.
            if (currentActivity != null) {
                currentActivity.startActivity(new Intent(currentActivity, QuickLoginActivity.class));
            }
        } catch (Exception e) {
            throw new JSApplicationIllegalArgumentException("不能打开Activity : " + e.getMessage());
        }
    }

    //获取用户的token
    @ReactMethod
    public void getUserToken(Callback successBack) {
        // Reads the persisted token on a new background thread, passing null as the default, and
        // invokes the callback from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
               successBack.invoke(SPUtils.getString("token",null));
            }
        }).start();
    }

    //获取用户的token
    @ReactMethod
    public void getToken(Promise promise) {
        try {
            WritableMap map = Arguments.createMap();
            // Resolves a map holding the token from the in-memory UserModel, unlike getUserToken,
            // which reads persisted storage.
            map.putString("token", UserModel.getInstant().getAuther());
            promise.resolve(map);
        } catch(IllegalViewOperationException e) {
            promise.reject(e);
        }
    }

    //跳转至 webView
    @ReactMethod
    public void startWebView(String url) {
        try {
            Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                Intent intent = new Intent(currentActivity, SingleWebViewActivity.class);
                intent.putExtra("url",url);
                currentActivity.startActivity(intent);
            }
        } catch (Exception e) {
            throw new JSApplicationIllegalArgumentException("不能打开Activity : " + e.getMessage());
        }
    }


    //通过type名称 跳转至指定搜索页
    @ReactMethod
    public void toSearchOnlyType(String typeName) {
        Activity currentActivity = ActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(currentActivity,SearchV3OtherTypeActivity.class);
        intent.putExtra("typeName",typeName);
        intent.putExtra("keyword","");
        currentActivity.startActivity(intent);
    }

    //发起支付
    @ReactMethod
    public void nativePay(String number, String type) {
        // Asks the server to create a WeChat app payment for the order number, then hands the
        // returned fields to the WeChat SDK; the payment outcome is not reported back through this
        // method.
        Api.getInstance().wxAppUsingPOST(number, new BaseSubscriber<PayModel>(){

            @Override
            public void onNext(PayModel payModel) {
                final String APP_ID = "YOUR_WECHAT_APP_ID";
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(App.getContext(), APP_ID);

                PayReq request = new PayReq();
                request.appId = payModel.getAppId();
                request.partnerId = payModel.getPartnerId();
                request.prepayId = payModel.getPrepayId();
                // Fixed package value for the WeChat app-pay request; every other field is copied
                // unchanged from the server's response.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = payModel.getNonceStr();
                request.timeStamp = payModel.getTimestamp();
                request.sign = payModel.getSign();
                iwxapi.sendReq(request);

            }
        });
    }

    //保存数据
    @ReactMethod
    public void saveData(String key, String content) {
        SPUtils.saveString(key, content);
        // Every key is persisted; only coverPicture and name are also written into the in-memory
        // UserModel, so code reading it sees the new value.
        if (key.equals("coverPicture")){
            UserModel.getInstant().setCoverPicture(content);
        } else if (key.equals("name")){
            UserModel.getInstant().setName(content);
        }
    }

    //直接跳转原生页面
    @ReactMethod
    public void openViewFromJS(String viewName, ReadableMap params) {
        // The cast requires the current activity to be an AppCompatActivity, which the ChatUser
        // and sendAddFrendInvite cases need for ViewModelProviders and LiveData observation.
        AppCompatActivity currentActivity = (AppCompatActivity)  ActivityManager.getInstance().getCurrentActivity();
        Intent intent = null;
        // Each case builds intent, returns early without starting anything (ChatUser when not
        // friends, sendAddFrendInvite), or leaves intent null so that the class-name fallback
        // below runs.
        switch(viewName){
            case "scenicDetail":
                intent = new Intent(currentActivity,ScenicDetailActivity.class);
                // The detail screens all receive the JS id as a string extra named id.
                intent.putExtra("id", params.getString("id"));
                break;
            case "videoDetail":
                intent = new Intent(currentActivity, VideoDetailV2Activity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "NewsDetail":
                intent = new Intent(currentActivity, ArticleDetailActivity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "reportDetail":
                intent = new Intent(currentActivity, ReportDetailActivity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "celebrityDetail":
                intent = new Intent(currentActivity, CelebirtyDetailActivity.class);
                intent.putExtra("id", params.getString("id"));
                break;
            case "areaSelect":
                intent = new Intent(currentActivity, CitySelectActivity.class);
                break;
            case "appHome":
                intent = new Intent(currentActivity, MainActivity.class);
                intent.putExtra("showHomePage", params.getBoolean("showHomePage"));
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "searchAll":
                intent = new Intent(currentActivity, SearchV3Activity.class);
                break;
            case "mineInfo":
                intent = new Intent(currentActivity, MemberInfoActivity.class);
                break;
            case "allMessage":
                intent = new Intent(currentActivity, SystemMessageActivity.class);
                // Opening the message list clears the stored new-message flag before the screen
                // starts.
                SPUtils.saveBoolean("newSystemMessage", false);
                break;
            case "allTowns":
                intent = new Intent(currentActivity, RuralCategoryListActivity.class);
                break;
            case "mineScenicCenter":
                intent = new Intent(currentActivity, ScenicListActivity.class);
                break;
            case "mineVideoCenter":
                intent = new Intent(currentActivity, MineVideoListActivity.class);
                break;
            case "mineArticleList":
                intent = new Intent(currentActivity, MineArticleListActivity.class);
                break;
            case "reportCenter":
                intent = new Intent(currentActivity, ReportListActivity.class);
                break;
            case "AddArticleview":
                intent = new Intent(currentActivity, ArticleAddSetup1Activity.class);
                intent.putExtra("isStrategy", String.valueOf(params.getBoolean("true")));
                break;
            case "ChatCenter":
                intent = new Intent(currentActivity, IMTestActivity.class);
                break;
            case "ChatUser":
                String userIdForSingleChat = params.getString("id");
                ContactViewModel chatUserContactViewModel = ViewModelProviders.of(currentActivity).get(ContactViewModel.class);
                // Only friends get a single-chat conversation; otherwise a toast is shown and the
                // method returns without opening anything.
                if (chatUserContactViewModel.isFriend(userIdForSingleChat)){
                    intent = new Intent(currentActivity, ConversationActivity.class);
                    Conversation conversation = new Conversation(Conversation.ConversationType.Single, userIdForSingleChat, 0);
                    intent.putExtra("conversation", conversation);
                } else {
                    Ts.showLongTime("你们还不是好友关系哦");
                    return;
                }
                break;
            case "ChatCustomerService":
                String userIdForSingleChat1 = params.getString("id");
                intent = new Intent(currentActivity, ConversationActivity.class);
                // Unlike ChatUser, no friend check is made here.
                Conversation conversation = new Conversation(Conversation.ConversationType.Single, userIdForSingleChat1, 0);
                intent.putExtra("conversation", conversation);
                break;
            case "userThreePlatform":
                intent = new Intent(currentActivity, ThridPlatformStatusActivity.class);
                break;
            case "sendAddFrendInvite":
                //发起好友邀请
                Observable.timer(0 ,TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .map(aLong -> {
                            // The zero-delay timer moves this work onto the main thread, where
                            // ViewModelProviders and LiveData.observe must run; React methods
                            // themselves are called off the main thread.
                            ContactViewModel contactViewModel = ViewModelProviders.of(currentActivity).get(ContactViewModel.class);
                            contactViewModel.invite(params.getString("id"), UserModel.getInstant().getName() + " 想成为您的好友").observe(currentActivity, new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean aBoolean) {
                                    // Both true and false show a toast telling the user the
                                    // request went out, with different wording.
                                    if (aBoolean) {
                                        Toast.makeText(currentActivity, "好友邀请已发送", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(currentActivity, "好友申请已发出，等待验证", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            return null;
                        }).subscribe();
                // Returns here because the invite opens no screen, so the startActivity at the end
                // must not run.
                return;
            default:
                break;
        }

        // Fallback: viewName is taken as a fully qualified activity class name, and each param
        // becomes a string extra, with null values stored as an empty string; a JS number arrives
        // as a Double, so {count: 2} gives the extra count = "2.0".
        if ( null == intent && null != currentActivity) {
            try {
                Class activityInstance = Class.forName(viewName);
                intent = new Intent(currentActivity, activityInstance);
                if (null != params ) {
                    for (Map.Entry<String, Object> pairs : params.toHashMap().entrySet()) {
                        intent.putExtra(pairs.getKey().toString(), null == pairs.getValue() ? "" : pairs.getValue().toString());
                    }
                }
            } catch (Exception e) {
                // A missing class, or any other failure, becomes an exception that JS sees,
                // carrying the cause.
                throw new JSApplicationIllegalArgumentException("不能打开Activity : " + e.getCause());
            }
        }

        // Starts whatever intent the switch or the fallback produced; the fallback is skipped when
        // there is no current activity.
        currentActivity.startActivity(intent);
    }


    //与 react native 交互
    @ReactMethod
    public void rnGetAuther(String result, Callback callBack){
        // Echoes the input through the callback with a fixed prefix.
        callBack.invoke("处理结果：" + result);
    }


    //RN与Native之间的通信是异步的，不能直接得到RN组件中方法的返回值。
    //它可以通过异步的方式，调用RN端暴露出来的方法（这个方法需要先将其所在的组件利用NativeAppEventEmitter注册）
    //把返回值通过参数的形式，传递给一个回调方法。
    // 获取当前界面数据
    @ReactMethod
    public void dataToJS(final Callback successBack, final Callback errorBack) {
        try {
            // Reads the data string extra from the current activity's launch intent. A null or
            // empty extra yields the placeholder text, and any exception, such as no current
            // activity, goes to errorBack.
            String hello = ActivityManager.getInstance().getCurrentActivity().getIntent().getStringExtra("data");
            successBack.invoke(TextUtils.isEmpty(hello) ? "没有数据" : hello);
        }
        catch (Exception e) {
            errorBack.invoke(e.getMessage());
        }
    }

    // 校验登录参数
    @ReactMethod
    public void login(String name, String password, final Callback successBack, final Callback errorBack) {
        try {
            // Only validates: errorBack is called for an empty name, otherwise for an empty
            // password; when both are present neither callback is invoked.
            if (TextUtils.isEmpty(name))
                errorBack.invoke("name is empty");
            else if (TextUtils.isEmpty(password))
                errorBack.invoke("password is empty");
        }
        catch(Exception e) {
            e.printStackTrace();
            errorBack.invoke(e.getMessage());
        }
    }


    //通知RN 端用户状态变化
    @ReactMethod
    public void userStatusChange(){
        // Broadcasts the current user id and token as the updateUserInfo event to every JS
        // listener registered with DeviceEventEmitter; nothing is returned to the caller.
        WritableMap map = Arguments.createMap();
        map.putString("userId", UserModel.getInstant().getCurrentUserId());
        map.putString("token", UserModel.getInstant().getAuther());

        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("updateUserInfo", map);
    }

}
