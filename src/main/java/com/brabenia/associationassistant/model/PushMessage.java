package com.brabenia.associationassistant.model;

/**
 * The extra of a chat push: the conversation type and the sender.
 */
public class PushMessage {
    private int convType;
    private String sender;

    public int getConvType() {
        return convType;
    }

    public String getSender() {
        return sender;
    }
}
