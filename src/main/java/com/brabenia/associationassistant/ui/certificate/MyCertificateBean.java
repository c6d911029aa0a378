package com.brabenia.associationassistant.ui.certificate;

/**
 * A certificate of the user (its content is not read by the app).
 */
public class MyCertificateBean {
}
