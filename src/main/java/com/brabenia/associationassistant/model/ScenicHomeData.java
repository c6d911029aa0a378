package com.brabenia.associationassistant.model;

/**
 * The banners of the scenic home page (its content is not read by the app).
 */
public class ScenicHomeData {
}
