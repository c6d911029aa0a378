/*
 * Empty public class with no fields, methods or constructor of its own.
 */
package com.brabenia.associationassistant;

public class AMapUtilsModule {
}
