/*
 * Abstract fragment that shows a React Native screen from the application host's shared
 * ReactInstanceManager, while subclasses choose the start route. onAttach creates the root view
 * and fetches the manager, and onCreateView hands back that same view. onActivityCreated builds
 * the launch props and starts "index" once. onResume sizes the view to the screen width and
 * MainActivity.contentFrameHeight. onDestroy unmounts. sendEvent pushes named events to JS through
 * the device event emitter.
 */
package com.brabenia.associationassistant.reactnative;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.Ts;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;
import com.brabenia.associationassistant.ui.main.all_association.MainActivity;

public abstract class ReactFragment extends Fragment {
    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Creating the view in onAttach rather than onCreateView lets a recreated fragment view
        // reuse the same, already running, root view.
        mReactRootView = new ReactRootView(activity);
        mReactInstanceManager =
                ((App) getActivity().getApplication()).getReactNativeHost().getReactInstanceManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The result of super is discarded; the view created in onAttach is always returned.
        super.onCreateView(inflater, container, savedInstanceState);

        return mReactRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle launchBundle = new Bundle();
        // Missing values become an empty area id and a fixed default area name.
        launchBundle.putString("areaId", SPUtils.getString("areaId",""));
        launchBundle.putString("areaName", SPUtils.getString("areaName","全国"));
        launchBundle.putString("token", UserModel.getInstant().getAuther());
        launchBundle.putString("colorPrimary", UIUtils.colorToHex(R.color.colorPrimary));
        launchBundle.putString("appName", Const.getAppName());
        launchBundle.putString("initRouteName", getMainPageName());
        launchBundle.putString("token", UserModel.getInstant().getAuther());
        launchBundle.putString("userId", UserModel.getInstant().getCurrentUserId());

        // "index" is the component name registered on the JS side
        if (mReactRootView.getReactInstanceManager() == null) {
            mReactRootView.startReactApplication(mReactInstanceManager, "index", launchBundle);
        }
    }

    /**
     * Precondition: the shared manager's React context must already exist; events go to JS
     * listeners registered under the same event name.
     */
    protected void sendEvent(String event, WritableMap eventDate) {
        App.getApplication()
                .getReactNativeHost()
                .getReactInstanceManager()
                .getCurrentReactContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(event, eventDate);
    }

    /**
     * Subclasses return the route name sent to JS as "initRouteName".
     */
    protected abstract String getMainPageName();

    @Override
    public void onResume() {
        super.onResume();
        Ts.showLongTime(MainActivity.contentFrameHeight+"====");
        // The cast requires the root view's parent to give it FrameLayout parameters; the height
        // comes from a static value on MainActivity.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mReactRootView.getLayoutParams();
        layoutParams.width = UIUtils.getScreenWidth();
        layoutParams.height = MainActivity.contentFrameHeight;
        mReactRootView.setLayoutParams(layoutParams);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unmounting happens in onDestroy rather than onDestroyView because the root view outlives
        // individual fragment views.
        mReactRootView.unmountReactApplication();
    }
}
