package com.brabenia.associationassistant.base;

/**
 * View of an MVP pair; the presenter hands itself over with setPresenter.
 */
public interface BaseView<T> {

    void setPresenter(T presenter);
}
