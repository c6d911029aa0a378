package com.brabenia.associationassistant.base;

/**
 * Presenter of an MVP pair: subscribe starts its work when the view shows, unsubscribe stops it.
 */
public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
