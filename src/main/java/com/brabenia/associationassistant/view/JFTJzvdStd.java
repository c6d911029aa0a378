/*
 * Subclasses JzvdStd to forward three playback states to one optional StatusListener. Each
 * overridden state callback runs the player's own handling first, then calls the matching listener
 * method.
 */
package com.brabenia.associationassistant.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's video player: a JzvdStd that tells a listener when playback plays, pauses and ends.
 */
public class JFTJzvdStd extends JzvdStd {

    public interface StatusListener {
        void playing();

        void pause();

        void end();
    }

    /**
     * Null until set; setting null stops the calls.
     */
    private StatusListener statusListener;

    public JFTJzvdStd(Context context) {
        super(context);
    }

    public JFTJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (statusListener != null) {
            statusListener.playing();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (statusListener != null) {
            statusListener.pause();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Only natural completion reports end; the other state changes make no listener call.
        if (statusListener != null) {
            statusListener.end();
        }
    }
}
