// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// the developer tools; the stand-in has none, so reloading does nothing.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {
    void handleReloadJS();
}
