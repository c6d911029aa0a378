/*
 * Empty public class; it declares no fields, methods or constructor.
 */
package com.brabenia.associationassistant;

public class DataBindingInfo {
}
