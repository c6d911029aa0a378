/*
 * Turns a button into a 60-second countdown with a CountDownTimer. The countdown disables the
 * button, shows the seconds left in its text, and restores the text and enabled state when time
 * runs out or the view leaves the window.
 */
package com.brabenia.associationassistant.view.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get verification code" button: after startCountDowndTime it is disabled for 60 seconds,
 * showing the seconds left, then shows its first text again.
 */
public class CountdownButton extends AppCompatButton {

    private static final long TOTAL_MILLIS = 60_000L;

    private CharSequence normalText;
    private CountDownTimer timer;

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountDowndTime() {
        // A running countdown is left alone, so a second call can't save the countdown text as
        // normalText.
        if (timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0 while time remains: 59,400 ms left gives
                // (59400 + 999) / 1000 = 60.
                setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                // Clearing timer lets startCountDowndTime run again.
                timer = null;
                setEnabled(true);
                setText(normalText);
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setEnabled(true);
            setText(normalText);
        }
        super.onDetachedFromWindow();
    }
}
