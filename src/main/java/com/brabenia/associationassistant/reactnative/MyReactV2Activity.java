/*
 * Runs the JS component "HotRN" using the hosting provided by the preload base activity.
 */
package com.brabenia.associationassistant.reactnative;

import com.brabenia.associationassistant.reactnative.preloadreact.PreLoadReactActivity;

public class MyReactV2Activity extends PreLoadReactActivity {
    @Override
    protected String getMainComponentName() {
        return "HotRN";
    }
}
