// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// a JS callback that a native method is given.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
