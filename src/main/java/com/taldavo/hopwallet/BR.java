/*
 * Integer ids numbered 0 through 28, one per bindable property name. The InnerBrLookup table in
 * DataBinderMapperImpl holds the same pairs in reverse, so convertBrIdToString can turn an id back
 * into its name.
 */
package com.taldavo.hopwallet;

public class BR {
  /**
   * Id 0 is _all, which the data binding library uses to signal that every property changed at
   * once rather than one named property.
   */
  public static final int _all = 0;

  public static final int appVersion = 1;

  public static final int barChartHeader = 2;

  public static final int breakdownItem = 3;

  public static final int callback = 4;

  public static final int category = 5;

  public static final int chartBreakdown = 6;

  public static final int chartItem = 7;

  public static final int clickListener = 8;

  public static final int contacts = 9;

  public static final int countryCurrency = 10;

  public static final int currencyCode = 11;

  public static final int dailyAverageDelta = 12;

  public static final int dailyBudgetDelta = 13;

  public static final int dailyPercentTotal = 14;

  public static final int date = 15;

  public static final int expense = 16;

  public static final int handlers = 17;

  public static final int hopperQuote = 18;

  public static final int inputErrors = 19;

  public static final int isUserPremium = 20;

  public static final int item = 21;

  public static final int model = 22;

  public static final int photo = 23;

  public static final int productDetails = 24;

  public static final int showHidden = 25;

  public static final int total_day = 26;

  public static final int trip = 27;

  public static final int updated = 28;
}
