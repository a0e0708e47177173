/*
 * Gives each bindable property name a fixed integer id. DataBinderMapperImpl maps the same ids
 * back to names, so the two lists must stay in step.
 */
package com.sollara.sniperstk;

public class BR {
  public static final int _all = 0;

  public static final int infoDisplayType = 1;

  public static final int unit = 2;

  public static final int batterySoc = 3;

  public static final int scannedDevice = 4;

  public static final int statusViewModel = 5;

  public static final int consoleUpdateData = 6;

  public static final int viewModel = 7;

  public static final int infoDisplayValue = 8;

  public static final int text = 9;

  public static final int title = 10;

  public static final int value = 11;

  public static final int isChecked = 12;
}
