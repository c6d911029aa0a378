package com.brabenia.associationassistant.model;

/**
 * The user's picture space (its content is not read by the app).
 */
public class PhotosModel {
}
