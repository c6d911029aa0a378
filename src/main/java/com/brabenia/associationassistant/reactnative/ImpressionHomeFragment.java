/*
 * Shows a React Native screen inside a fragment, using the application's shared
 * ReactInstanceManager. initUI creates a fresh root view and builds the launch props: start route,
 * stored area id, user token, primary colour as hex and app name. It then starts the JS component
 * "index" with those props. onDestroyView unmounts the app and drops the view, so the next initUI
 * builds a new one.
 */
package com.brabenia.associationassistant.reactnative;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.brabenia.associationassistant.R;
import com.brabenia.associationassistant.base.App;
import com.brabenia.associationassistant.base.BaseFragment;
import com.brabenia.associationassistant.base.Const;
import com.brabenia.associationassistant.base.utils.SPUtils;
import com.brabenia.associationassistant.base.utils.UIUtils;
import com.brabenia.associationassistant.data.UserModel;

public class ImpressionHomeFragment extends BaseFragment {

    private ReactRootView mReactRootView;
    private ReactInstanceManager mReactInstanceManager;
    @Override
    public View initUI(LayoutInflater inflater, ViewGroup container) {
        mReactRootView = new ReactRootView(getActivity());
        mReactInstanceManager = App.getApplication().getReactNativeHost().getReactInstanceManager();

        Bundle launchBundle = new Bundle();
        // The start route depends only on Const.isSXHL(); any other build opens "ScenicspotHome".
        if(Const.isSXHL()){
            launchBundle.putString("initRouteName", "SXHLIOSMainScreen");
        }else {
            launchBundle.putString("initRouteName", "ScenicspotHome");
        }
        // A null default means JS receives a null areaId when none has been stored.
        launchBundle.putString("areaId", SPUtils.getString("areaId",null));
        launchBundle.putString("token", UserModel.getInstant().getAuther());
        launchBundle.putString("colorPrimary", UIUtils.colorToHex(R.color.colorPrimary));
        launchBundle.putString("appName", Const.getAppName());

        // "index" is the component name registered on the JS side
        mReactRootView.startReactApplication(mReactInstanceManager, "index", launchBundle);
        return mReactRootView;

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
            // Clearing the field stops a later onDestroyView from unmounting the same view twice.
            mReactRootView = null;
        }
        super.onDestroyView();
    }
}
