package com.brabenia.associationassistant.base;

/**
 * Base of the screens that share through ShareUtils.
 */
public class ShareBaseActivity extends BaseActivity {
}
