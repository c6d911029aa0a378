/*
 * Holds one int position, fixed when the event is built.
 */
package com.brabenia.associationassistant.ui.message.send;

public class MessageEvent {

    public final int position;

    public MessageEvent(int position) {
        this.position = position;
    }
}
