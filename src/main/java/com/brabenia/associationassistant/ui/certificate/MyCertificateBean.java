package com.brabenia.associationassistant.ui.certificate;

/**
 * A certificate of the user: its name and the picture of it.
 */
public class MyCertificateBean {
    private String name;
    private String path;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
