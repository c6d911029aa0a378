/*
 * Holds thirty-one public int constants, each named after a single identifier such as model,
 * holders or position. Their values run from 0 to 30 in declaration order, with no gaps or
 * repeats. The class has no methods, and the adapters here never read these fields directly.
 */
package com.brabenia.associationassistant;

public class BR {
  public static final int _all = 0;
  public static final int viewHolder = 1;
  public static final int itemEventHandler = 2;
  public static final int model = 3;
  public static final int date = 4;
  public static final int coverPicture = 5;
  public static final int data = 6;
  public static final int activity = 7;
  /**
   * activty and activity are separate names with separate values, 8 and 7, so a lookup under one
   * spelling never yields the other.
   */
  public static final int activty = 8;
  public static final int title = 9;
  public static final int content = 10;
  public static final int showAdd = 11;
  public static final int holders = 12;
  public static final int releaseId = 13;
  public static final int contentType = 14;
  public static final int dataBean = 15;
  public static final int adapter = 16;
  public static final int datamodel = 17;
  public static final int message = 18;
  public static final int list = 19;
  public static final int modelComment = 20;
  public static final int userId = 21;
  public static final int islogin = 22;
  public static final int str = 23;
  public static final int fragment = 24;
  public static final int handlers = 25;
  public static final int name = 26;
  public static final int articleBean = 27;
  public static final int position = 28;
  public static final int descript = 29;
  public static final int articel = 30;
}
