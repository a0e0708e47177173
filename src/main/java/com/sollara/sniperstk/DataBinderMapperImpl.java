/*
 * Turns an inflated layout's root view into its typed binding object for the nineteen layouts of
 * this package, and answers the reverse lookups the data binding library asks a mapper for. A
 * sparse table first squeezes each resource layout id into a small local code from 1 to 19. The
 * root view's tag string is then checked against the one tag that code accepts before a binding is
 * built. A string table turns tags back into resource ids, and another turns BR property ids back
 * into names; all tables are static and filled once when their class loads. collectDependencies
 * hands on the library's own base-adapter mapper so its layouts are covered too.
 */
package com.sollara.sniperstk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollara.sniperstk.databinding.FragmentDashboardBindingImpl;
import com.sollara.sniperstk.databinding.FragmentStatisticBindingImpl;
import com.sollara.sniperstk.databinding.FragmentStatusBindingImpl;
import com.sollara.sniperstk.databinding.FragmentTestingBindingImpl;
import com.sollara.sniperstk.databinding.ItemInfoDisplayBindingImpl;
import com.sollara.sniperstk.databinding.ItemPairedDeviceBindingImpl;
import com.sollara.sniperstk.databinding.ItemSelectInfoDisplayBindingImpl;
import com.sollara.sniperstk.databinding.ItemStatisticBindingImpl;
import com.sollara.sniperstk.databinding.ItemStatusInfoBindingImpl;
import com.sollara.sniperstk.databinding.ItemUnpairedDeviceBindingImpl;
import com.sollara.sniperstk.databinding.PageStatusBatteryBindingImpl;
import com.sollara.sniperstk.databinding.PageStatusBroseDriverBindingImpl;
import com.sollara.sniperstk.databinding.PageStatusConsoleBindingImpl;
import com.sollara.sniperstk.databinding.PageStatusDisplayBindingImpl;
import com.sollara.sniperstk.databinding.PageStatusHyenaDriverBindingImpl;
import com.sollara.sniperstk.databinding.PageStatusRealtimeBindingImpl;
import com.sollara.sniperstk.databinding.ViewBatteryDotBindingImpl;
import com.sollara.sniperstk.databinding.ViewConsoleUpdateBindingImpl;
import com.sollara.sniperstk.databinding.ViewTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left to
   * mean that the layout is not one of these.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 1;

  private static final int LAYOUT_FRAGMENTSTATISTIC = 2;

  private static final int LAYOUT_FRAGMENTSTATUS = 3;

  private static final int LAYOUT_FRAGMENTTESTING = 4;

  private static final int LAYOUT_ITEMINFODISPLAY = 5;

  private static final int LAYOUT_ITEMPAIREDDEVICE = 6;

  private static final int LAYOUT_ITEMSELECTINFODISPLAY = 7;

  private static final int LAYOUT_ITEMSTATISTIC = 8;

  private static final int LAYOUT_ITEMSTATUSINFO = 9;

  private static final int LAYOUT_ITEMUNPAIREDDEVICE = 10;

  private static final int LAYOUT_PAGESTATUSBATTERY = 11;

  private static final int LAYOUT_PAGESTATUSBROSEDRIVER = 12;

  private static final int LAYOUT_PAGESTATUSCONSOLE = 13;

  private static final int LAYOUT_PAGESTATUSDISPLAY = 14;

  private static final int LAYOUT_PAGESTATUSHYENADRIVER = 15;

  private static final int LAYOUT_PAGESTATUSREALTIME = 16;

  private static final int LAYOUT_VIEWBATTERYDOT = 17;

  private static final int LAYOUT_VIEWCONSOLEUPDATE = 18;

  private static final int LAYOUT_VIEWTITLEBAR = 19;

  /**
   * Keyed by resource layout id and valued by local code; the initial capacity of 19 matches the
   * number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Adding a layout needs a new code constant, a put here, a case in getDataBinder and an entry
    // in InnerLayoutIdLookup. Without the put it maps to 0 and getDataBinder returns null; without
    // the case it falls through the switch to null; without the entry getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistic, LAYOUT_FRAGMENTSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status, LAYOUT_FRAGMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testing, LAYOUT_FRAGMENTTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_display, LAYOUT_ITEMINFODISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paired_device, LAYOUT_ITEMPAIREDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_info_display, LAYOUT_ITEMSELECTINFODISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic, LAYOUT_ITEMSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_info, LAYOUT_ITEMSTATUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unpaired_device, LAYOUT_ITEMUNPAIREDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_status_battery, LAYOUT_PAGESTATUSBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_status_brose_driver, LAYOUT_PAGESTATUSBROSEDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_status_console, LAYOUT_PAGESTATUSCONSOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_status_display, LAYOUT_PAGESTATUSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_status_hyena_driver, LAYOUT_PAGESTATUSHYENADRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_status_realtime, LAYOUT_PAGESTATUSREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_battery_dot, LAYOUT_VIEWBATTERYDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_console_update, LAYOUT_VIEWCONSOLEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_titlebar, LAYOUT_VIEWTITLEBAR);
  }

  /**
   * Resolves a single root view. An id not in the table yields null. A known id whose view has no
   * tag throws RuntimeException. A known id whose tag differs from the expected string throws
   * IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_status gives 3, while an id never put into the table gives 0
    // and skips the whole block below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every known
      // layout, whichever case it would have reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDASHBOARD: {
          // Each case accepts exactly one tag string, compared with equals on the literal so a
          // non-String tag simply fails the match and reaches the throw.
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTIC: {
          if("layout/fragment_statistic_0".equals(tag)) {
            return new FragmentStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUS: {
          if("layout/fragment_status_0".equals(tag)) {
            return new FragmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTING: {
          if("layout/fragment_testing_0".equals(tag)) {
            return new FragmentTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFODISPLAY: {
          if("layout/item_info_display_0".equals(tag)) {
            return new ItemInfoDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIREDDEVICE: {
          if("layout/item_paired_device_0".equals(tag)) {
            return new ItemPairedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paired_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTINFODISPLAY: {
          if("layout/item_select_info_display_0".equals(tag)) {
            return new ItemSelectInfoDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_info_display is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATISTIC: {
          if("layout/item_statistic_0".equals(tag)) {
            return new ItemStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSINFO: {
          if("layout/item_status_info_0".equals(tag)) {
            return new ItemStatusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNPAIREDDEVICE: {
          if("layout/item_unpaired_device_0".equals(tag)) {
            return new ItemUnpairedDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_unpaired_device is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTATUSBATTERY: {
          if("layout/page_status_battery_0".equals(tag)) {
            return new PageStatusBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_status_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTATUSBROSEDRIVER: {
          if("layout/page_status_brose_driver_0".equals(tag)) {
            return new PageStatusBroseDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_status_brose_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTATUSCONSOLE: {
          if("layout/page_status_console_0".equals(tag)) {
            return new PageStatusConsoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_status_console is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTATUSDISPLAY: {
          if("layout/page_status_display_0".equals(tag)) {
            return new PageStatusDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_status_display is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTATUSHYENADRIVER: {
          if("layout/page_status_hyena_driver_0".equals(tag)) {
            return new PageStatusHyenaDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_status_hyena_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTATUSREALTIME: {
          if("layout/page_status_realtime_0".equals(tag)) {
            return new PageStatusRealtimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_status_realtime is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBATTERYDOT: {
          if("layout/view_battery_dot_0".equals(tag)) {
            return new ViewBatteryDotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_battery_dot is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONSOLEUPDATE: {
          if("layout/view_console_update_0".equals(tag)) {
            return new ViewConsoleUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_console_update is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEBAR: {
          if("layout/view_titlebar_0".equals(tag)) {
            return new ViewTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_titlebar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since codes 1 to 19 each have a case that either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: no layout has a case here, so it never returns a binding. It returns null,
   * or throws when the id is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root-view tag to its resource layout id,
   * giving 0 for a null or unknown tag. For example, "layout/fragment_status_0" gives
   * R.layout.fragment_status.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes first because unboxing the null that HashMap.get returns for a missing
    // key would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a BR id. For example, 5 gives "statusViewModel", while any id outside 0
   * to 12 makes SparseArray.get return null, which is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding the library's base-adapter mapper so that
   * its bindings are resolved alongside these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is filled only when convertBrIdToString first touches it. Its
   * keys and names must match the constants in BR one for one.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 14 leaves one spare slot over the thirteen ids put below, 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "infoDisplayType");
      sKeys.put(2, "unit");
      sKeys.put(3, "batterySoc");
      sKeys.put(4, "scannedDevice");
      sKeys.put(5, "statusViewModel");
      sKeys.put(6, "consoleUpdateData");
      sKeys.put(7, "viewModel");
      sKeys.put(8, "infoDisplayValue");
      sKeys.put(9, "text");
      sKeys.put(10, "title");
      sKeys.put(11, "value");
      sKeys.put(12, "isChecked");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag. Its tag
   * strings must equal those tested in getDataBinder, or the two methods disagree about which tag
   * belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/fragment_dashboard_0", com.sollara.sniperstk.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_statistic_0", com.sollara.sniperstk.R.layout.fragment_statistic);
      sKeys.put("layout/fragment_status_0", com.sollara.sniperstk.R.layout.fragment_status);
      sKeys.put("layout/fragment_testing_0", com.sollara.sniperstk.R.layout.fragment_testing);
      sKeys.put("layout/item_info_display_0", com.sollara.sniperstk.R.layout.item_info_display);
      sKeys.put("layout/item_paired_device_0", com.sollara.sniperstk.R.layout.item_paired_device);
      sKeys.put("layout/item_select_info_display_0", com.sollara.sniperstk.R.layout.item_select_info_display);
      sKeys.put("layout/item_statistic_0", com.sollara.sniperstk.R.layout.item_statistic);
      sKeys.put("layout/item_status_info_0", com.sollara.sniperstk.R.layout.item_status_info);
      sKeys.put("layout/item_unpaired_device_0", com.sollara.sniperstk.R.layout.item_unpaired_device);
      sKeys.put("layout/page_status_battery_0", com.sollara.sniperstk.R.layout.page_status_battery);
      sKeys.put("layout/page_status_brose_driver_0", com.sollara.sniperstk.R.layout.page_status_brose_driver);
      sKeys.put("layout/page_status_console_0", com.sollara.sniperstk.R.layout.page_status_console);
      sKeys.put("layout/page_status_display_0", com.sollara.sniperstk.R.layout.page_status_display);
      sKeys.put("layout/page_status_hyena_driver_0", com.sollara.sniperstk.R.layout.page_status_hyena_driver);
      sKeys.put("layout/page_status_realtime_0", com.sollara.sniperstk.R.layout.page_status_realtime);
      sKeys.put("layout/view_battery_dot_0", com.sollara.sniperstk.R.layout.view_battery_dot);
      sKeys.put("layout/view_console_update_0", com.sollara.sniperstk.R.layout.view_console_update);
      sKeys.put("layout/view_titlebar_0", com.sollara.sniperstk.R.layout.view_titlebar);
    }
  }
}
