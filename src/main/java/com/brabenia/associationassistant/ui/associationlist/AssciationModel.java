package com.brabenia.associationassistant.ui.associationlist;

/**
 * One association of an AssciationBean list; nothing reads its fields.
 */
public class AssciationModel {
}
