// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// a native module that knows the ReactApplicationContext it was made for.
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext mReactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        mReactApplicationContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return mReactApplicationContext;
    }
}
