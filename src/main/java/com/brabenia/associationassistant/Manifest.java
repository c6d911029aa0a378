/*
 * Nests a permission class holding three permission-name string constants, each beginning with the
 * app's package name followed by a country segment.
 */
package com.brabenia.associationassistant;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.brabenia.associationassistant.country.permission.C2D_MESSAGE";
    public static final java.lang.String MESSAGE = "com.brabenia.associationassistant.country.push.permission.MESSAGE";
    public static final java.lang.String MIPUSH_RECEIVE = "com.brabenia.associationassistant.country.permission.MIPUSH_RECEIVE";
  }
}
