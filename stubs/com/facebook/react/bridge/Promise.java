// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// a JS promise that a native method settles.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(Throwable throwable);

    void reject(String code, String message);
}
