/*
 * Exposes a JzvdStd video player to React Native as the native view "AndroidVideo".
 */
package com.brabenia.associationassistant.reactnative;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class NativeVideoPlayerViewManager extends SimpleViewManager<JzvdStd> {
    /**
     * Name that JS uses to look up this view; getName returns it.
     */
    public static final String REACT_CLASS = "AndroidVideo";

    @Override
    protected JzvdStd createViewInstance(ThemedReactContext reactContext) {
        return new JzvdStd(reactContext);
    }

    @ReactProp(name = "url")
    public void setUrl(JzvdStd player, String url) {
        // Each new "url" prop sets up the player again in fullscreen mode, with null as the second
        // argument.
        player.setUp(url, null, Jzvd.SCREEN_WINDOW_FULLSCREEN);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
