/*
 * Implements all three TextWatcher callbacks as no-ops, so a subclass or anonymous class overrides
 * just the one it needs.
 */
package com.brabenia.associationassistant.base.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for those that only need afterTextChanged.
 */
public class MyTextWather implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
