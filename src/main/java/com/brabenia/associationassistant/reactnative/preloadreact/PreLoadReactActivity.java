package com.brabenia.associationassistant.reactnative.preloadreact;

import android.view.ViewGroup;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;

import java.util.HashMap;
import java.util.Map;

/**
 * A React Native page whose root view is kept while its page is open, so that opening the same
 * component again meanwhile shows the page already started instead of starting it anew.
 */
public abstract class PreLoadReactActivity extends ReactActivity {
    private static final Map<String, ReactRootView> CACHE = new HashMap<>();

    @Override
    protected abstract String getMainComponentName();

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            public void loadApp(String appKey) {
                ReactRootView view = CACHE.get(appKey);
                if (view == null) {
                    super.loadApp(appKey);
                    return;
                }
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                setContentView(view);
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                CACHE.remove(getMainComponentName());
            }

            @Override
            protected ReactRootView createRootView() {
                ReactRootView view = super.createRootView();
                CACHE.put(getMainComponentName(), view);
                return view;
            }
        };
    }
}
