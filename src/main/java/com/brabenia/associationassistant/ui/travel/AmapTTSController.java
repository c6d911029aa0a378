package com.brabenia.associationassistant.ui.travel;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads texts aloud, one after another, with the system's speech engine. Texts queued before the
 * engine is ready are spoken once it is.
 */
public class AmapTTSController {
    private static AmapTTSController instance;

    private final Context context;
    private TextToSpeech tts;
    private boolean ready;
    private final List<String> pending = new ArrayList<>();

    private AmapTTSController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AmapTTSController getInstance(Context context) {
        if (instance == null) {
            instance = new AmapTTSController(context);
        }
        return instance;
    }

    public void init() {
        if (tts != null) {
            return;
        }
        tts = new TextToSpeech(context, status -> {
            if (status != TextToSpeech.SUCCESS || tts == null) {
                return;
            }
            tts.setLanguage(Locale.CHINESE);
            ready = true;
            for (String text : pending) {
                speak(text);
            }
            pending.clear();
        });
    }

    /** Queues a text to be spoken after what is already queued. */
    public void onGetNavigationText(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (ready) {
            speak(text);
        } else {
            pending.add(text);
        }
    }

    private void speak(String text) {
        tts.speak(text, TextToSpeech.QUEUE_ADD, null, String.valueOf(text.hashCode()));
    }

    /** Stops the current text and drops the queued ones. */
    public void stopSpeaking() {
        pending.clear();
        if (tts != null) {
            tts.stop();
        }
    }

    /** Releases the engine; a later getInstance/init starts afresh. Safe to call twice. */
    public void destroy() {
        pending.clear();
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        ready = false;
        synchronized (AmapTTSController.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
