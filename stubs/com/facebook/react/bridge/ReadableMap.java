// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// a map that JS passes to Java.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface ReadableMap {
    String getString(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    HashMap<String, Object> toHashMap();
}
