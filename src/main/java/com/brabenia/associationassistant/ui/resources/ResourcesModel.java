package com.brabenia.associationassistant.ui.resources;

/**
 * A page of downloadable resources (its content is not read by the app).
 */
public class ResourcesModel {
}
