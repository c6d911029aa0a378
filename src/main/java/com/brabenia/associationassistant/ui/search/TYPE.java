/*
 * Declares a package-private enum of three constants that carry no data or behaviour.
 */
package com.brabenia.associationassistant.ui.search;

enum TYPE{
    ARTICLE,ASSOCIATION,CELEBRITY
}
