// Stand-in for React Native (its engine is native, a JS VM and .so files that cannot load here, and the
// app's JS bundle is not part of the project):
// thrown by a native method that JS called with arguments it cannot serve.
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String detailMessage) {
        super(detailMessage);
    }
}
