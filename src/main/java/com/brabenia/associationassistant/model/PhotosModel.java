package com.brabenia.associationassistant.model;

/**
 * A page of the user's picture space (OnLinePhotosActivity lists it).
 */
public class PhotosModel extends PageEntiy<PhotoModel> {
}
