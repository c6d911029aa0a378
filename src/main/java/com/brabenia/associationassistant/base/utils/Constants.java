package com.brabenia.associationassistant.base.utils;

/**
 * Fixed values of the app.
 */
public class Constants {

    /**
     * City searched when the user's city is not known (map input tips).
     */
    public static final String DEFAULT_CITY = "广州";
}
