/*
 * Maps this app's layout resource ids to their generated binding classes so the data binding
 * runtime can build a binding for an inflated view. getDataBinder first turns the resource id into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one expected string for that layout before it constructs the binding. getLayoutId
 * runs the other way, from tag string to resource id, and convertBrIdToString turns BR property
 * numbers back into names. Both nested lookup tables are built only when first touched, and
 * collectDependencies hands the runtime one further mapper from the androidx base adapters.
 */
package com.taldavo.hopwallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavo.hopwallet.databinding.ActivityWithDrawerLayoutBindingImpl;
import com.taldavo.hopwallet.databinding.BillingFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.BreakdownItemBindingImpl;
import com.taldavo.hopwallet.databinding.BreakdownListFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.BreakdownListHeaderBindingImpl;
import com.taldavo.hopwallet.databinding.BreakdownListItemBindingImpl;
import com.taldavo.hopwallet.databinding.CategoryFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.CategoryIconsFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.CategoryListFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.CategoryListItemBindingImpl;
import com.taldavo.hopwallet.databinding.ContactItemBindingImpl;
import com.taldavo.hopwallet.databinding.CountryCurrencyFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.CountryCurrencyItemBindingImpl;
import com.taldavo.hopwallet.databinding.EditCurrencyRateFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.EmptyFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.ExpenseCategoryItemBindingImpl;
import com.taldavo.hopwallet.databinding.ExpensePhotoBindingImpl;
import com.taldavo.hopwallet.databinding.MainActivityBindingImpl;
import com.taldavo.hopwallet.databinding.SettingsFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.SettingsWebFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.StatsFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.TripCountryCurrencyItemBindingImpl;
import com.taldavo.hopwallet.databinding.TripExpenseFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.TripExpenseHeaderBindingImpl;
import com.taldavo.hopwallet.databinding.TripExpenseItemBindingImpl;
import com.taldavo.hopwallet.databinding.TripExpenseListFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.TripFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.TripListFragmentBindingImpl;
import com.taldavo.hopwallet.databinding.TripListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup override answers by resource id, tag or property id. It returns null or 0 as its
 * "unknown" answer when the input is not one of this app's 29 layouts or 29 property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder treats 0 as an unknown layout, so a constant of 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWERLAYOUT = 1;

  private static final int LAYOUT_BILLINGFRAGMENT = 2;

  private static final int LAYOUT_BREAKDOWNITEM = 3;

  private static final int LAYOUT_BREAKDOWNLISTFRAGMENT = 4;

  private static final int LAYOUT_BREAKDOWNLISTHEADER = 5;

  private static final int LAYOUT_BREAKDOWNLISTITEM = 6;

  private static final int LAYOUT_CATEGORYFRAGMENT = 7;

  private static final int LAYOUT_CATEGORYICONSFRAGMENT = 8;

  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 9;

  private static final int LAYOUT_CATEGORYLISTITEM = 10;

  private static final int LAYOUT_CONTACTITEM = 11;

  private static final int LAYOUT_COUNTRYCURRENCYFRAGMENT = 12;

  private static final int LAYOUT_COUNTRYCURRENCYITEM = 13;

  private static final int LAYOUT_EDITCURRENCYRATEFRAGMENT = 14;

  private static final int LAYOUT_EMPTYFRAGMENT = 15;

  private static final int LAYOUT_EXPENSECATEGORYITEM = 16;

  private static final int LAYOUT_EXPENSEPHOTO = 17;

  private static final int LAYOUT_MAINACTIVITY = 18;

  private static final int LAYOUT_SETTINGSFRAGMENT = 19;

  private static final int LAYOUT_SETTINGSWEBFRAGMENT = 20;

  private static final int LAYOUT_STATSFRAGMENT = 21;

  private static final int LAYOUT_TRIPCOUNTRYCURRENCYITEM = 22;

  private static final int LAYOUT_TRIPEXPENSEFRAGMENT = 23;

  private static final int LAYOUT_TRIPEXPENSEHEADER = 24;

  private static final int LAYOUT_TRIPEXPENSEITEM = 25;

  private static final int LAYOUT_TRIPEXPENSELISTFRAGMENT = 26;

  private static final int LAYOUT_TRIPFRAGMENT = 27;

  private static final int LAYOUT_TRIPLISTFRAGMENT = 28;

  private static final int LAYOUT_TRIPLISTITEM = 29;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants above, sized for its 29
   * entries. It is filled once in the static block below when the class loads and is only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with one local constant. A layout added to the switch in
    // getDataBinder also needs an entry here, or the lookup yields 0 and the method returns null
    // without reaching the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_drawer_layout, LAYOUT_ACTIVITYWITHDRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_fragment, LAYOUT_BILLINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakdown_item, LAYOUT_BREAKDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakdown_list_fragment, LAYOUT_BREAKDOWNLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakdown_list_header, LAYOUT_BREAKDOWNLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.breakdown_list_item, LAYOUT_BREAKDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_fragment, LAYOUT_CATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_icons_fragment, LAYOUT_CATEGORYICONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_currency_fragment, LAYOUT_COUNTRYCURRENCYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_currency_item, LAYOUT_COUNTRYCURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_currency_rate_fragment, LAYOUT_EDITCURRENCYRATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_fragment, LAYOUT_EMPTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_category_item, LAYOUT_EXPENSECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_photo, LAYOUT_EXPENSEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_web_fragment, LAYOUT_SETTINGSWEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_fragment, LAYOUT_STATSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_country_currency_item, LAYOUT_TRIPCOUNTRYCURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_expense_fragment, LAYOUT_TRIPEXPENSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_expense_header, LAYOUT_TRIPEXPENSEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_expense_item, LAYOUT_TRIPEXPENSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_expense_list_fragment, LAYOUT_TRIPEXPENSELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_fragment, LAYOUT_TRIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_list_fragment, LAYOUT_TRIPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_list_item, LAYOUT_TRIPLISTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.trip_list_item
   * maps to 29, the view's tag must equal "layout/trip_list_item_0", and a TripListItemBindingImpl
   * wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the compact switch key; ids that are not in the table come
    // back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts are checked; any other id falls through to return null, even when the
    // view has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag throws instead of returning null, so the
      // caller can tell a malformed view from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException carrying the
      // received tag otherwise. The comparison uses equals on the literal, so a tag that is not a
      // String never matches. The cases differ only in layout name and binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWITHDRAWERLAYOUT: {
          // The expected tag is the same string used as this layout's key in InnerLayoutIdLookup,
          // so getLayoutId and this check agree on which tag belongs to which layout.
          if ("layout/activity_with_drawer_layout_0".equals(tag)) {
            return new ActivityWithDrawerLayoutBindingImpl(component, view);
          }
          // Reached when the id is for this layout but the tag names a different one, for example
          // "layout/trip_fragment_0" arriving with R.layout.activity_with_drawer_layout.
          throw new IllegalArgumentException("The tag for activity_with_drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGFRAGMENT: {
          if ("layout/billing_fragment_0".equals(tag)) {
            return new BillingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKDOWNITEM: {
          if ("layout/breakdown_item_0".equals(tag)) {
            return new BreakdownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breakdown_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKDOWNLISTFRAGMENT: {
          if ("layout/breakdown_list_fragment_0".equals(tag)) {
            return new BreakdownListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breakdown_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKDOWNLISTHEADER: {
          if ("layout/breakdown_list_header_0".equals(tag)) {
            return new BreakdownListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breakdown_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKDOWNLISTITEM: {
          if ("layout/breakdown_list_item_0".equals(tag)) {
            return new BreakdownListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for breakdown_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYFRAGMENT: {
          if ("layout/category_fragment_0".equals(tag)) {
            return new CategoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYICONSFRAGMENT: {
          if ("layout/category_icons_fragment_0".equals(tag)) {
            return new CategoryIconsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_icons_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTFRAGMENT: {
          if ("layout/category_list_fragment_0".equals(tag)) {
            return new CategoryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYLISTITEM: {
          if ("layout/category_list_item_0".equals(tag)) {
            return new CategoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTITEM: {
          if ("layout/contact_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYCURRENCYFRAGMENT: {
          if ("layout/country_currency_fragment_0".equals(tag)) {
            return new CountryCurrencyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_currency_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYCURRENCYITEM: {
          if ("layout/country_currency_item_0".equals(tag)) {
            return new CountryCurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_currency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITCURRENCYRATEFRAGMENT: {
          if ("layout/edit_currency_rate_fragment_0".equals(tag)) {
            return new EditCurrencyRateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_currency_rate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYFRAGMENT: {
          if ("layout/empty_fragment_0".equals(tag)) {
            return new EmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPENSECATEGORYITEM: {
          if ("layout/expense_category_item_0".equals(tag)) {
            return new ExpenseCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expense_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPENSEPHOTO: {
          if ("layout/expense_photo_0".equals(tag)) {
            return new ExpensePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expense_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWEBFRAGMENT: {
          if ("layout/settings_web_fragment_0".equals(tag)) {
            return new SettingsWebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_web_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATSFRAGMENT: {
          if ("layout/stats_fragment_0".equals(tag)) {
            return new StatsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stats_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPCOUNTRYCURRENCYITEM: {
          if ("layout/trip_country_currency_item_0".equals(tag)) {
            return new TripCountryCurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_country_currency_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPEXPENSEFRAGMENT: {
          if ("layout/trip_expense_fragment_0".equals(tag)) {
            return new TripExpenseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_expense_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPEXPENSEHEADER: {
          if ("layout/trip_expense_header_0".equals(tag)) {
            return new TripExpenseHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_expense_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPEXPENSEITEM: {
          if ("layout/trip_expense_item_0".equals(tag)) {
            return new TripExpenseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_expense_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPEXPENSELISTFRAGMENT: {
          if ("layout/trip_expense_list_fragment_0".equals(tag)) {
            return new TripExpenseListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_expense_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPFRAGMENT: {
          if ("layout/trip_fragment_0".equals(tag)) {
            return new TripFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPLISTFRAGMENT: {
          if ("layout/trip_list_fragment_0".equals(tag)) {
            return new TripListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIPLISTITEM: {
          if ("layout/trip_list_item_0".equals(tag)) {
            return new TripListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trip_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids reach this null. The switch has a case for every value 1 to 29 that
    // the lookup can return, and each case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for every input, after
   * first throwing when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload; only the tag of views[0] is inspected, and
    // the remaining views are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a binding tag to its layout resource id. Example: "layout/expense_photo_0"
   * returns R.layout.expense_photo, while null or any tag not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check turns a missing key into 0; without it, unboxing the null Integer on return
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property id back into its name, for example 16 gives "expense" and 0 gives "_all".
   * Ids outside 0 to 28 yield null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on: a single mapper from the androidx base adapters
   * library, in a new list with a new instance on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class it is initialized on first access to
   * sKeys, so the table is built only when convertBrIdToString is first called, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 28 mirror the BR constants one for one. A BR field that is added or
     * renumbered must be matched here, or its lookup returns null or the wrong name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 names _all; the remaining entries follow BR in ascending order with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "appVersion");
      sKeys.put(2, "barChartHeader");
      sKeys.put(3, "breakdownItem");
      sKeys.put(4, "callback");
      sKeys.put(5, "category");
      sKeys.put(6, "chartBreakdown");
      sKeys.put(7, "chartItem");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "contacts");
      sKeys.put(10, "countryCurrency");
      sKeys.put(11, "currencyCode");
      sKeys.put(12, "dailyAverageDelta");
      sKeys.put(13, "dailyBudgetDelta");
      sKeys.put(14, "dailyPercentTotal");
      sKeys.put(15, "date");
      sKeys.put(16, "expense");
      sKeys.put(17, "handlers");
      sKeys.put(18, "hopperQuote");
      sKeys.put(19, "inputErrors");
      sKeys.put(20, "isUserPremium");
      sKeys.put(21, "item");
      sKeys.put(22, "model");
      sKeys.put(23, "photo");
      sKeys.put(24, "productDetails");
      sKeys.put(25, "showHidden");
      sKeys.put(26, "total_day");
      sKeys.put(27, "trip");
      sKeys.put(28, "updated");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Like InnerBrLookup, it is built on
   * first access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 29 keys, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is the exact tag string
     * getDataBinder compares against, so the two tables must list the same layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Values are the R.layout resource ids themselves, not the local LAYOUT_ constants, so a
      // result of getLayoutId can be passed back into getDataBinder as its layoutId.
      sKeys.put("layout/activity_with_drawer_layout_0", R.layout.activity_with_drawer_layout);
      sKeys.put("layout/billing_fragment_0", R.layout.billing_fragment);
      sKeys.put("layout/breakdown_item_0", R.layout.breakdown_item);
      sKeys.put("layout/breakdown_list_fragment_0", R.layout.breakdown_list_fragment);
      sKeys.put("layout/breakdown_list_header_0", R.layout.breakdown_list_header);
      sKeys.put("layout/breakdown_list_item_0", R.layout.breakdown_list_item);
      sKeys.put("layout/category_fragment_0", R.layout.category_fragment);
      sKeys.put("layout/category_icons_fragment_0", R.layout.category_icons_fragment);
      sKeys.put("layout/category_list_fragment_0", R.layout.category_list_fragment);
      sKeys.put("layout/category_list_item_0", R.layout.category_list_item);
      sKeys.put("layout/contact_item_0", R.layout.contact_item);
      sKeys.put("layout/country_currency_fragment_0", R.layout.country_currency_fragment);
      sKeys.put("layout/country_currency_item_0", R.layout.country_currency_item);
      sKeys.put("layout/edit_currency_rate_fragment_0", R.layout.edit_currency_rate_fragment);
      sKeys.put("layout/empty_fragment_0", R.layout.empty_fragment);
      sKeys.put("layout/expense_category_item_0", R.layout.expense_category_item);
      sKeys.put("layout/expense_photo_0", R.layout.expense_photo);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/settings_web_fragment_0", R.layout.settings_web_fragment);
      sKeys.put("layout/stats_fragment_0", R.layout.stats_fragment);
      sKeys.put("layout/trip_country_currency_item_0", R.layout.trip_country_currency_item);
      sKeys.put("layout/trip_expense_fragment_0", R.layout.trip_expense_fragment);
      sKeys.put("layout/trip_expense_header_0", R.layout.trip_expense_header);
      sKeys.put("layout/trip_expense_item_0", R.layout.trip_expense_item);
      sKeys.put("layout/trip_expense_list_fragment_0", R.layout.trip_expense_list_fragment);
      sKeys.put("layout/trip_fragment_0", R.layout.trip_fragment);
      sKeys.put("layout/trip_list_fragment_0", R.layout.trip_list_fragment);
      sKeys.put("layout/trip_list_item_0", R.layout.trip_list_item);
    }
  }
}
