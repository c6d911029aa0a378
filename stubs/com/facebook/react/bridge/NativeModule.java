// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// a Java module that JS would call by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
