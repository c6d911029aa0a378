/*
 * Forwards each view click to a shared Listener, prefixed with the source id given at
 * construction, so one Listener can serve many views and branch on which one was clicked.
 */
package com.brabenia.associationassistant.generated.callback;

// callback class
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
}
