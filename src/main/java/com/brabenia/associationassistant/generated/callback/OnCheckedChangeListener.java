/*
 * Adapts the platform's checked-change callback to one shared Listener: each instance keeps a
 * source id and forwards every toggle, with the button and its new state, tagged with that id.
 */
package com.brabenia.associationassistant.generated.callback;

// callback class
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId ,
        android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The stored id lets one Listener serve several buttons and branch on which one changed.
        mListener._internalCallbackOnCheckedChanged(mSourceId , callbackArg_0, callbackArg_1);
    }
}
