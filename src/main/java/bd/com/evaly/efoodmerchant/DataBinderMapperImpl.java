/*
 * Maps this app's Android layout resources to their data-binding classes for the androidx data
 * binding library. A layout resource id is first narrowed to a local number from 1 to 43 through a
 * static table. A switch on that number then checks the root view's tag against the expected tag
 * string and constructs the matching binding class over the given component and view. A second
 * table runs the other way, from tag string back to layout resource id, and a one-entry table
 * turns binding variable ids into names. Mappers for the library's base adapters and for Epoxy's
 * data binding are returned as dependencies.
 */
package bd.com.evaly.efoodmerchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.evaly.efoodmerchant.databinding.ActivityChangePasswordBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ActivityLoginNewBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ActivityMainBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ActivityMapsBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ActivityPasswordBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.BottomsheetFoodBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.BottomsheetLoginBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.CustomerOrderListBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.CustomerOrderListSkeletonBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.DialogDateFilterBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.DialogEditAddonsBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.DialogEditScheduleBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.DialogEditVariantBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.DialogRestaurantListBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.EpoxyEmptySpaceBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentAnalyticsBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentFoodMenuBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentHomeBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentNotifcationBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentOrderDetailsBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentProfileBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentQrScannerBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentRestaurantInfoBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.FragmentScheduleBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemAddonsListBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemAddonsSelectBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemCuisineListBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemEmptyScreenBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemFoodListBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemFoodListSkeletonBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemFoodVariantBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemMenuHourBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemNotificationBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemNotificationSkeletonBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemRestaurantBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemScheduleBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemScheduleBottomBarBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemScheduleEmptyBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ItemScheduleTimeBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.NotificationEmptyLayoutBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.ProgressbarLayoutBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.QrReaderViewBindingImpl;
import bd.com.evaly.efoodmerchant.databinding.RowItemAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding, renaming or removing a layout means changing all four, otherwise
 * lookups return null or 0, or the tag check throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 43 without gaps and 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAPS = 4;

  private static final int LAYOUT_ACTIVITYPASSWORD = 5;

  private static final int LAYOUT_BOTTOMSHEETFOOD = 6;

  private static final int LAYOUT_BOTTOMSHEETLOGIN = 7;

  private static final int LAYOUT_CUSTOMERORDERLIST = 8;

  private static final int LAYOUT_CUSTOMERORDERLISTSKELETON = 9;

  private static final int LAYOUT_DIALOGDATEFILTER = 10;

  private static final int LAYOUT_DIALOGEDITADDONS = 11;

  private static final int LAYOUT_DIALOGEDITSCHEDULE = 12;

  private static final int LAYOUT_DIALOGEDITVARIANT = 13;

  private static final int LAYOUT_DIALOGRESTAURANTLIST = 14;

  private static final int LAYOUT_EPOXYEMPTYSPACE = 15;

  private static final int LAYOUT_FRAGMENTANALYTICS = 16;

  private static final int LAYOUT_FRAGMENTFOODMENU = 17;

  private static final int LAYOUT_FRAGMENTHOME = 18;

  private static final int LAYOUT_FRAGMENTNOTIFCATION = 19;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_FRAGMENTQRSCANNER = 22;

  private static final int LAYOUT_FRAGMENTRESTAURANTINFO = 23;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 24;

  private static final int LAYOUT_ITEMADDONSLIST = 25;

  private static final int LAYOUT_ITEMADDONSSELECT = 26;

  private static final int LAYOUT_ITEMCUISINELIST = 27;

  private static final int LAYOUT_ITEMEMPTYSCREEN = 28;

  private static final int LAYOUT_ITEMFOODLIST = 29;

  private static final int LAYOUT_ITEMFOODLISTSKELETON = 30;

  private static final int LAYOUT_ITEMFOODVARIANT = 31;

  private static final int LAYOUT_ITEMMENUHOUR = 32;

  private static final int LAYOUT_ITEMNOTIFICATION = 33;

  private static final int LAYOUT_ITEMNOTIFICATIONSKELETON = 34;

  private static final int LAYOUT_ITEMRESTAURANT = 35;

  private static final int LAYOUT_ITEMSCHEDULE = 36;

  private static final int LAYOUT_ITEMSCHEDULEBOTTOMBAR = 37;

  private static final int LAYOUT_ITEMSCHEDULEEMPTY = 38;

  private static final int LAYOUT_ITEMSCHEDULETIME = 39;

  private static final int LAYOUT_NOTIFICATIONEMPTYLAYOUT = 40;

  private static final int LAYOUT_PROGRESSBARLAYOUT = 41;

  private static final int LAYOUT_QRREADERVIEW = 42;

  /**
   * The highest local id; its value equals the number of layouts handled and the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_ROWITEMADDRESS = 43;

  /**
   * Keys are R.layout resource ids and values are the local ids above; the capacity of 43 matches
   * the 43 puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // The static block runs once when the class is initialized, so the table is complete before
    // any getDataBinder call reads it. For example, R.layout.activity_change_password is stored
    // with local id 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_food, LAYOUT_BOTTOMSHEETFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_login, LAYOUT_BOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_order_list, LAYOUT_CUSTOMERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_order_list_skeleton, LAYOUT_CUSTOMERORDERLISTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_filter, LAYOUT_DIALOGDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_addons, LAYOUT_DIALOGEDITADDONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_schedule, LAYOUT_DIALOGEDITSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_variant, LAYOUT_DIALOGEDITVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restaurant_list, LAYOUT_DIALOGRESTAURANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_empty_space, LAYOUT_EPOXYEMPTYSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analytics, LAYOUT_FRAGMENTANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_food_menu, LAYOUT_FRAGMENTFOODMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifcation, LAYOUT_FRAGMENTNOTIFCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_scanner, LAYOUT_FRAGMENTQRSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_info, LAYOUT_FRAGMENTRESTAURANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons_list, LAYOUT_ITEMADDONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_addons_select, LAYOUT_ITEMADDONSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cuisine_list, LAYOUT_ITEMCUISINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_screen, LAYOUT_ITEMEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_list, LAYOUT_ITEMFOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_list_skeleton, LAYOUT_ITEMFOODLISTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_variant, LAYOUT_ITEMFOODVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_hour, LAYOUT_ITEMMENUHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_skeleton, LAYOUT_ITEMNOTIFICATIONSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant, LAYOUT_ITEMRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_bottom_bar, LAYOUT_ITEMSCHEDULEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_empty, LAYOUT_ITEMSCHEDULEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_time, LAYOUT_ITEMSCHEDULETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_empty_layout, LAYOUT_NOTIFICATIONEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_layout, LAYOUT_PROGRESSBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_reader_view, LAYOUT_QRREADERVIEW);
    // SparseIntArray keeps its keys sorted by itself, so the order of these puts does not matter
    // for lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_address, LAYOUT_ROWITEMADDRESS);
  }

  /**
   * Returns a new binding when the layout id is listed here and the root view carries the matching
   * tag, returns null when the layout id is not listed, and throws when a listed layout's view has
   * a missing or wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home gives 18 (LAYOUT_FRAGMENTHOME), which selects the case that
    // expects the tag "layout/fragment_home_0" and builds FragmentHomeBindingImpl. An id that was
    // never put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 43, so this test is false only for unlisted layout
    // ids, which skip straight to the final return of null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts; comparing it with the expected string is how the
      // method checks that the view really comes from the layout the caller names.
      final Object tag = view.getTag();
      // A listed layout whose view has no tag fails with a RuntimeException instead of quietly
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 43 has a case, and every case either returns or throws, so once
      // inside this block control never falls through to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // equals is called on the literal, so the tag may be of any type; a tag that is not a
          // String, or that differs in any character, falls to the throw below.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // The message carries the tag actually received, which tells which layout the view came
          // from when it does not match the id the caller passed.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPS: {
          if ("layout/activity_maps_0".equals(tag)) {
            return new ActivityMapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORD: {
          if ("layout/activity_password_0".equals(tag)) {
            return new ActivityPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFOOD: {
          if ("layout/bottomsheet_food_0".equals(tag)) {
            return new BottomsheetFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_food is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOGIN: {
          if ("layout/bottomsheet_login_0".equals(tag)) {
            return new BottomsheetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERORDERLIST: {
          if ("layout/customer_order_list_0".equals(tag)) {
            return new CustomerOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERORDERLISTSKELETON: {
          if ("layout/customer_order_list_skeleton_0".equals(tag)) {
            return new CustomerOrderListSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_order_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEFILTER: {
          if ("layout/dialog_date_filter_0".equals(tag)) {
            return new DialogDateFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITADDONS: {
          if ("layout/dialog_edit_addons_0".equals(tag)) {
            return new DialogEditAddonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_addons is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITSCHEDULE: {
          if ("layout/dialog_edit_schedule_0".equals(tag)) {
            return new DialogEditScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITVARIANT: {
          if ("layout/dialog_edit_variant_0".equals(tag)) {
            return new DialogEditVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTAURANTLIST: {
          if ("layout/dialog_restaurant_list_0".equals(tag)) {
            return new DialogRestaurantListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_restaurant_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYEMPTYSPACE: {
          if ("layout/epoxy_empty_space_0".equals(tag)) {
            return new EpoxyEmptySpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_empty_space is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYTICS: {
          if ("layout/fragment_analytics_0".equals(tag)) {
            return new FragmentAnalyticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOODMENU: {
          if ("layout/fragment_food_menu_0".equals(tag)) {
            return new FragmentFoodMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_food_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // The tag string is compared with equals, so it must match the layout resource name
        // exactly as spelled here, character for character.
        case  LAYOUT_FRAGMENTNOTIFCATION: {
          if ("layout/fragment_notifcation_0".equals(tag)) {
            return new FragmentNotifcationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifcation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRSCANNER: {
          if ("layout/fragment_qr_scanner_0".equals(tag)) {
            return new FragmentQrScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTAURANTINFO: {
          if ("layout/fragment_restaurant_info_0".equals(tag)) {
            return new FragmentRestaurantInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restaurant_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDONSLIST: {
          if ("layout/item_addons_list_0".equals(tag)) {
            return new ItemAddonsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addons_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDONSSELECT: {
          if ("layout/item_addons_select_0".equals(tag)) {
            return new ItemAddonsSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addons_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUISINELIST: {
          if ("layout/item_cuisine_list_0".equals(tag)) {
            return new ItemCuisineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cuisine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYSCREEN: {
          if ("layout/item_empty_screen_0".equals(tag)) {
            return new ItemEmptyScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODLIST: {
          if ("layout/item_food_list_0".equals(tag)) {
            return new ItemFoodListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODLISTSKELETON: {
          if ("layout/item_food_list_skeleton_0".equals(tag)) {
            return new ItemFoodListSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOODVARIANT: {
          if ("layout/item_food_variant_0".equals(tag)) {
            return new ItemFoodVariantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_food_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUHOUR: {
          if ("layout/item_menu_hour_0".equals(tag)) {
            return new ItemMenuHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSKELETON: {
          if ("layout/item_notification_skeleton_0".equals(tag)) {
            return new ItemNotificationSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTAURANT: {
          if ("layout/item_restaurant_0".equals(tag)) {
            return new ItemRestaurantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEBOTTOMBAR: {
          if ("layout/item_schedule_bottom_bar_0".equals(tag)) {
            return new ItemScheduleBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEEMPTY: {
          if ("layout/item_schedule_empty_0".equals(tag)) {
            return new ItemScheduleEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULETIME: {
          if ("layout/item_schedule_time_0".equals(tag)) {
            return new ItemScheduleTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_time is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONEMPTYLAYOUT: {
          if ("layout/notification_empty_layout_0".equals(tag)) {
            return new NotificationEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARLAYOUT: {
          if ("layout/progressbar_layout_0".equals(tag)) {
            return new ProgressbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_QRREADERVIEW: {
          if ("layout/qr_reader_view_0".equals(tag)) {
            return new QrReaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_reader_view is invalid. Received: " + tag);
        }
        // Last case, for local id 43; a new layout needs its own case added next to these with the
        // next free local id.
        case  LAYOUT_ROWITEMADDRESS: {
          if ("layout/row_item_address_0".equals(tag)) {
            return new RowItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each listed id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload that receives an array of root views for a single layout and reads its tag from the
   * first element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id lookup as the single-view overload; unlisted ids give 0 and return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      // A listed layout still throws here when the first view has no tag, even though no case
      // below can match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a listed layout id whose first view has a tag the switch matches
      // nothing and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id; for example
   * "layout/fragment_home_0" gives R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, without touching InnerLayoutIdLookup or causing its class to
    // load.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line loads InnerLayoutIdLookup and runs its static block; a
    // tag not in the map gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, since unboxing a null Integer would throw; unknown
    // tags therefore give 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id gives null, because SparseArray.get returns null
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one works alongside; a new list with fresh instances is built on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own mapper for its base adapters, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Epoxy's data binding mapper, added second.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names; as a nested static class it is loaded only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; convertBrIdToString returns this name for 0 and null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map; as a nested static class it is loaded only when getLayoutId
   * first reads sKeys with a non-null tag, so the HashMap is not built until then.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag literals compared in getDataBinder, and the capacity of 43
     * matches the 43 entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Example: the tag "layout/activity_change_password_0" maps back to
      // R.layout.activity_change_password, the layout whose local id is 1.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_maps_0", R.layout.activity_maps);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/bottomsheet_food_0", R.layout.bottomsheet_food);
      sKeys.put("layout/bottomsheet_login_0", R.layout.bottomsheet_login);
      sKeys.put("layout/customer_order_list_0", R.layout.customer_order_list);
      sKeys.put("layout/customer_order_list_skeleton_0", R.layout.customer_order_list_skeleton);
      sKeys.put("layout/dialog_date_filter_0", R.layout.dialog_date_filter);
      sKeys.put("layout/dialog_edit_addons_0", R.layout.dialog_edit_addons);
      sKeys.put("layout/dialog_edit_schedule_0", R.layout.dialog_edit_schedule);
      sKeys.put("layout/dialog_edit_variant_0", R.layout.dialog_edit_variant);
      sKeys.put("layout/dialog_restaurant_list_0", R.layout.dialog_restaurant_list);
      sKeys.put("layout/epoxy_empty_space_0", R.layout.epoxy_empty_space);
      sKeys.put("layout/fragment_analytics_0", R.layout.fragment_analytics);
      sKeys.put("layout/fragment_food_menu_0", R.layout.fragment_food_menu);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_notifcation_0", R.layout.fragment_notifcation);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_restaurant_info_0", R.layout.fragment_restaurant_info);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/item_addons_list_0", R.layout.item_addons_list);
      sKeys.put("layout/item_addons_select_0", R.layout.item_addons_select);
      sKeys.put("layout/item_cuisine_list_0", R.layout.item_cuisine_list);
      sKeys.put("layout/item_empty_screen_0", R.layout.item_empty_screen);
      sKeys.put("layout/item_food_list_0", R.layout.item_food_list);
      sKeys.put("layout/item_food_list_skeleton_0", R.layout.item_food_list_skeleton);
      sKeys.put("layout/item_food_variant_0", R.layout.item_food_variant);
      sKeys.put("layout/item_menu_hour_0", R.layout.item_menu_hour);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_skeleton_0", R.layout.item_notification_skeleton);
      sKeys.put("layout/item_restaurant_0", R.layout.item_restaurant);
      sKeys.put("layout/item_schedule_0", R.layout.item_schedule);
      sKeys.put("layout/item_schedule_bottom_bar_0", R.layout.item_schedule_bottom_bar);
      sKeys.put("layout/item_schedule_empty_0", R.layout.item_schedule_empty);
      sKeys.put("layout/item_schedule_time_0", R.layout.item_schedule_time);
      sKeys.put("layout/notification_empty_layout_0", R.layout.notification_empty_layout);
      sKeys.put("layout/progressbar_layout_0", R.layout.progressbar_layout);
      sKeys.put("layout/qr_reader_view_0", R.layout.qr_reader_view);
      // Last of the 43 entries; each layout put into INTERNAL_LAYOUT_ID_LOOKUP has its tag listed
      // here, so getLayoutId and getDataBinder cover the same layouts.
      sKeys.put("layout/row_item_address_0", R.layout.row_item_address);
    }
  }
}
