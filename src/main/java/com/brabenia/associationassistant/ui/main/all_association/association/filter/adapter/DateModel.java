package com.brabenia.associationassistant.ui.main.all_association.association.filter.adapter;

/**
 * One choice of the filter's date section; the reset button clears its selection.
 */
public class DateModel {

    private boolean select;

    public void setSelect(boolean select) {
        this.select = select;
    }
}
