package com.brabenia.associationassistant.model;

/**
 * A third-party account bound to the user (the app only tells whether there is one).
 */
public class UserThirdModelEntity {
}
