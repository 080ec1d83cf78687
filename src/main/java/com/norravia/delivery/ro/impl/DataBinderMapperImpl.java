/*
 * Maps the layout resource ids of twelve data-bound layouts to their generated binding classes,
 * and maps layout tags and numeric ids back to names. getDataBinder first turns a resource id into
 * a private index from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * against that layout's expected tag before it builds the binding. getLayoutId and
 * convertBrIdToString read two nested tables that are built lazily, and collectDependencies lists
 * three further mappers from other packages. All tables are static and filled once during class
 * initialization; after that the class only reads them.
 */
package com.norravia.delivery.ro.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norravia.delivery.ro.impl.databinding.ActivityConfirmationFlowBindingImpl;
import com.norravia.delivery.ro.impl.databinding.ActivityConfirmationSuccessBindingImpl;
import com.norravia.delivery.ro.impl.databinding.ActivityTransactionRoDetailsBindingImpl;
import com.norravia.delivery.ro.impl.databinding.DeliveryRoActivityTransactionListBindingImpl;
import com.norravia.delivery.ro.impl.databinding.DeliveryRoFragmentTransactionListBindingImpl;
import com.norravia.delivery.ro.impl.databinding.DeliveryRoRowTransactionBindingImpl;
import com.norravia.delivery.ro.impl.databinding.DialogTransactionRejectBindingImpl;
import com.norravia.delivery.ro.impl.databinding.FragmentConfirmationSummaryBindingImpl;
import com.norravia.delivery.ro.impl.databinding.FragmentFanCourierTimeSlotBindingImpl;
import com.norravia.delivery.ro.impl.databinding.FragmentPayoutMethodBindingImpl;
import com.norravia.delivery.ro.impl.databinding.FragmentPayoutMethodItemBindingImpl;
import com.norravia.delivery.ro.impl.databinding.FragmentPersonalDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, so
   * 0 can only mean that the layout is not one of these twelve.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMATIONFLOW = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONSUCCESS = 2;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRODETAILS = 3;

  private static final int LAYOUT_DELIVERYROACTIVITYTRANSACTIONLIST = 4;

  private static final int LAYOUT_DELIVERYROFRAGMENTTRANSACTIONLIST = 5;

  private static final int LAYOUT_DELIVERYROROWTRANSACTION = 6;

  private static final int LAYOUT_DIALOGTRANSACTIONREJECT = 7;

  private static final int LAYOUT_FRAGMENTCONFIRMATIONSUMMARY = 8;

  private static final int LAYOUT_FRAGMENTFANCOURIERTIMESLOT = 9;

  private static final int LAYOUT_FRAGMENTPAYOUTMETHOD = 10;

  private static final int LAYOUT_FRAGMENTPAYOUTMETHODITEM = 11;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 12;

  /**
   * Capacity 12 matches the twelve entries put below; the keys are R.layout ids and the values are
   * the private indexes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Filled in the static initializer, so the table is complete before either getDataBinder
    // overload can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_flow, LAYOUT_ACTIVITYCONFIRMATIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_success, LAYOUT_ACTIVITYCONFIRMATIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_ro_details, LAYOUT_ACTIVITYTRANSACTIONRODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_ro_activity_transaction_list, LAYOUT_DELIVERYROACTIVITYTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_ro_fragment_transaction_list, LAYOUT_DELIVERYROFRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_ro_row_transaction, LAYOUT_DELIVERYROROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_transaction_reject, LAYOUT_DIALOGTRANSACTIONREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirmation_summary, LAYOUT_FRAGMENTCONFIRMATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fan_courier_time_slot, LAYOUT_FRAGMENTFANCOURIERTIMESLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout_method, LAYOUT_FRAGMENTPAYOUTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payout_method_item, LAYOUT_FRAGMENTPAYOUTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
  }

  /**
   * Single-root entry point: it resolves the layout, validates the tag and returns a new binding
   * on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.delivery_ro_row_transaction the lookup yields 6. For a layout from
    // another package it yields 0, and the method returns null without ever reading the view's
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of the twelve known layouts, a missing tag is an error rather than a miss, so the
      // caller never gets null for these layouts.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag and builds one binding class; no case falls through,
        // because every branch either returns or throws.
        case  LAYOUT_ACTIVITYCONFIRMATIONFLOW: {
          // The tag must equal layout/<name>_0 exactly; a tag for the same layout with another
          // suffix, such as _1, reaches the IllegalArgumentException below, which reports the tag
          // it received.
          if("layout/activity_confirmation_flow_0".equals(tag)) {
            return new ActivityConfirmationFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMATIONSUCCESS: {
          if("layout/activity_confirmation_success_0".equals(tag)) {
            return new ActivityConfirmationSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONRODETAILS: {
          if("layout/activity_transaction_ro_details_0".equals(tag)) {
            return new ActivityTransactionRoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_ro_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYROACTIVITYTRANSACTIONLIST: {
          if("layout/delivery_ro_activity_transaction_list_0".equals(tag)) {
            return new DeliveryRoActivityTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_ro_activity_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYROFRAGMENTTRANSACTIONLIST: {
          if("layout/delivery_ro_fragment_transaction_list_0".equals(tag)) {
            return new DeliveryRoFragmentTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_ro_fragment_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYROROWTRANSACTION: {
          if("layout/delivery_ro_row_transaction_0".equals(tag)) {
            return new DeliveryRoRowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_ro_row_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONREJECT: {
          if("layout/dialog_transaction_reject_0".equals(tag)) {
            return new DialogTransactionRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMATIONSUMMARY: {
          if("layout/fragment_confirmation_summary_0".equals(tag)) {
            return new FragmentConfirmationSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirmation_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANCOURIERTIMESLOT: {
          if("layout/fragment_fan_courier_time_slot_0".equals(tag)) {
            return new FragmentFanCourierTimeSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fan_courier_time_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYOUTMETHOD: {
          if("layout/fragment_payout_method_0".equals(tag)) {
            return new FragmentPayoutMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payout_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYOUTMETHODITEM: {
          if("layout/fragment_payout_method_item_0".equals(tag)) {
            return new FragmentPayoutMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payout_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDETAILS: {
          if("layout/fragment_personal_details_0".equals(tag)) {
            return new FragmentPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not one of the twelve layouts, which tells the caller that this
    // mapper does not handle it.
    return null;
  }

  /**
   * Variant for a layout whose inflated root yields several views; only the tag of views[0] is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layouts, so this method returns null for every id; a known layout
      // still throws first if views[0] has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see 0 in both cases.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check in getDataBinder: layout/fragment_payout_method_0 yields
    // R.layout.fragment_payout_method. The first access to InnerLayoutIdLookup here is what builds
    // its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 49, because SparseArray.get gives null for a missing
    // key; ids follow InnerBrLookup's own numbering, so 1 gives canSelectAndSubmit.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for the three mappers added, and the caller
    // receives them in the order they are added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norravia.databinding.DataBinderMapperImpl());
    result.add(new com.norravia.pickerfragment.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it only on the first access to sKeys, so this table is
   * built the first time convertBrIdToString runs, not when the mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Holds 50 entries, ids 0 through 49 with no gaps, ordered by name after _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canSelectAndSubmit");
      sKeys.put(2, "conversationExists");
      sKeys.put(3, "deliveryProvider");
      sKeys.put(4, "emptyState");
      sKeys.put(5, "expirationConfig");
      sKeys.put(6, "filter");
      sKeys.put(7, "filteredItems");
      sKeys.put(8, "goForward");
      sKeys.put(9, "goToStep");
      sKeys.put(10, "isSale");
      sKeys.put(11, "listLabel");
      sKeys.put(12, "loadingHasIssues");
      sKeys.put(13, "onCancelClick");
      sKeys.put(14, "onChatClickedListener");
      sKeys.put(15, "onClearFiltersClickedListener");
      sKeys.put(16, "onCloseClickedListener");
      sKeys.put(17, "onConfirmClickedListener");
      sKeys.put(18, "onConversationClicked");
      sKeys.put(19, "onDateSelected");
      sKeys.put(20, "onDoneClicked");
      sKeys.put(21, "onEmailFocusChanged");
      sKeys.put(22, "onFirstNameFocusChanged");
      sKeys.put(23, "onIbanFocusChanged");
      sKeys.put(24, "onItemBackgroundClick");
      sKeys.put(25, "onItemTitleClickedListener");
      sKeys.put(26, "onLastNameFocusChanged");
      sKeys.put(27, "onLocationButtonClicked");
      sKeys.put(28, "onMoreInfoClickedListener");
      sKeys.put(29, "onNavigationIconClick");
      sKeys.put(30, "onPayoutMethodClicked");
      sKeys.put(31, "onPhoneFocusChanged");
      sKeys.put(32, "onPostaRomanaLookupClicked");
      sKeys.put(33, "onRejectClickedListener");
      sKeys.put(34, "onStreetFocusChanged");
      sKeys.put(35, "onSubmitClicked");
      sKeys.put(36, "onTimeFromSelected");
      sKeys.put(37, "onTimeToSelected");
      sKeys.put(38, "onViewAwbClickedListener");
      sKeys.put(39, "onWaybillClickedListener");
      sKeys.put(40, "payoutMethod");
      sKeys.put(41, "scrollToPosition");
      sKeys.put(42, "searchHint");
      sKeys.put(43, "selectedItem");
      sKeys.put(44, "selectedPayoutMethod");
      sKeys.put(45, "subtitleText");
      sKeys.put(46, "titleText");
      sKeys.put(47, "transaction");
      sKeys.put(48, "viewModel");
      sKeys.put(49, "waybillNumber");
    }
  }

  /**
   * Holds the tag-to-layout table, built on the first getLayoutId call with a non-null tag. Its
   * twelve keys are the same strings that getDataBinder compares against, so a tag changed in one
   * place must be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_confirmation_flow_0", com.norravia.delivery.ro.impl.R.layout.activity_confirmation_flow);
      sKeys.put("layout/activity_confirmation_success_0", com.norravia.delivery.ro.impl.R.layout.activity_confirmation_success);
      sKeys.put("layout/activity_transaction_ro_details_0", com.norravia.delivery.ro.impl.R.layout.activity_transaction_ro_details);
      sKeys.put("layout/delivery_ro_activity_transaction_list_0", com.norravia.delivery.ro.impl.R.layout.delivery_ro_activity_transaction_list);
      sKeys.put("layout/delivery_ro_fragment_transaction_list_0", com.norravia.delivery.ro.impl.R.layout.delivery_ro_fragment_transaction_list);
      sKeys.put("layout/delivery_ro_row_transaction_0", com.norravia.delivery.ro.impl.R.layout.delivery_ro_row_transaction);
      sKeys.put("layout/dialog_transaction_reject_0", com.norravia.delivery.ro.impl.R.layout.dialog_transaction_reject);
      sKeys.put("layout/fragment_confirmation_summary_0", com.norravia.delivery.ro.impl.R.layout.fragment_confirmation_summary);
      sKeys.put("layout/fragment_fan_courier_time_slot_0", com.norravia.delivery.ro.impl.R.layout.fragment_fan_courier_time_slot);
      sKeys.put("layout/fragment_payout_method_0", com.norravia.delivery.ro.impl.R.layout.fragment_payout_method);
      sKeys.put("layout/fragment_payout_method_item_0", com.norravia.delivery.ro.impl.R.layout.fragment_payout_method_item);
      sKeys.put("layout/fragment_personal_details_0", com.norravia.delivery.ro.impl.R.layout.fragment_personal_details);
    }
  }
}
