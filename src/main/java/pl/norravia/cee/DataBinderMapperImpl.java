/*
 * Connects this module's layouts to their binding classes and gives names for numeric binding ids.
 * A caller turns a root view's tag string into a layout resource id with getLayoutId, then passes
 * that id to getDataBinder. getDataBinder maps the id through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 28, checks the view's tag against the expected string and constructs the
 * matching binding. Layout ids not in the table yield null, and collectDependencies lists seven
 * further mappers of the program. The layout-id table is filled when the outer class is
 * initialized, while the two nested lookup tables fill themselves on first use.
 */
package pl.norravia.cee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.norravia.cee.databinding.ActivityDeliveryIntroForSellerBindingImpl;
import pl.norravia.cee.databinding.ActivityDeliveryPaymentDetailsBindingImpl;
import pl.norravia.cee.databinding.ActivityPayInInstallmentsBindingImpl;
import pl.norravia.cee.databinding.ActivityPendingTransactionBindingImpl;
import pl.norravia.cee.databinding.ActivityTransactionCompletedBindingImpl;
import pl.norravia.cee.databinding.ActivityTransactionDetailsBindingImpl;
import pl.norravia.cee.databinding.ContactFormBindingImpl;
import pl.norravia.cee.databinding.ContactFormLightBindingImpl;
import pl.norravia.cee.databinding.ContentEmptyBuyerSafedealBindingImpl;
import pl.norravia.cee.databinding.DialogSafedealDeleteCardBindingImpl;
import pl.norravia.cee.databinding.DialogSafedealRejectBindingImpl;
import pl.norravia.cee.databinding.DialogSafedealSellerChangeCardBindingImpl;
import pl.norravia.cee.databinding.FragmentAcceptanceRateBindingImpl;
import pl.norravia.cee.databinding.FragmentAdChatBarBindingImpl;
import pl.norravia.cee.databinding.FragmentDeliveryTransactionContactBindingImpl;
import pl.norravia.cee.databinding.FragmentDeliveryTransactionSummaryBindingImpl;
import pl.norravia.cee.databinding.FragmentDeliveryUaCourierDetailsBindingImpl;
import pl.norravia.cee.databinding.FragmentFundsExplanationBindingImpl;
import pl.norravia.cee.databinding.FragmentPartnerBottomBarBindingImpl;
import pl.norravia.cee.databinding.FragmentTransactionListBindingImpl;
import pl.norravia.cee.databinding.ItemDeliveryCardManagementBindingImpl;
import pl.norravia.cee.databinding.ItemDeliveryPaymentMethodBindingImpl;
import pl.norravia.cee.databinding.ItemDeliveryProviderConfigBindingImpl;
import pl.norravia.cee.databinding.ItemSafedealCardviewBindingImpl;
import pl.norravia.cee.databinding.LocationSuggestionsRowBindingImpl;
import pl.norravia.cee.databinding.PartialDeliveryAcceptanceRateCompactBindingImpl;
import pl.norravia.cee.databinding.PartialDeliveryAcceptanceRateDetailsBindingImpl;
import pl.norravia.cee.databinding.PartialDeliverySecurePaymentInfoBindingImpl;

/**
 * There are no instance fields, only static tables that are written once in static blocks and then
 * only read, so every instance behaves the same and the methods need no particular call order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 28 without gaps, and 0 is never assigned because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as "layout not
   * handled here". Adding a layout takes a new number here, a put in INTERNAL_LAYOUT_ID_LOOKUP, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup; leaving out any one of them
   * breaks either the lookup or the binding.
   */
  private static final int LAYOUT_ACTIVITYDELIVERYINTROFORSELLER = 1;

  private static final int LAYOUT_ACTIVITYDELIVERYPAYMENTDETAILS = 2;

  private static final int LAYOUT_ACTIVITYPAYININSTALLMENTS = 3;

  private static final int LAYOUT_ACTIVITYPENDINGTRANSACTION = 4;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCOMPLETED = 5;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAILS = 6;

  private static final int LAYOUT_CONTACTFORM = 7;

  private static final int LAYOUT_CONTACTFORMLIGHT = 8;

  private static final int LAYOUT_CONTENTEMPTYBUYERSAFEDEAL = 9;

  private static final int LAYOUT_DIALOGSAFEDEALDELETECARD = 10;

  private static final int LAYOUT_DIALOGSAFEDEALREJECT = 11;

  private static final int LAYOUT_DIALOGSAFEDEALSELLERCHANGECARD = 12;

  private static final int LAYOUT_FRAGMENTACCEPTANCERATE = 13;

  private static final int LAYOUT_FRAGMENTADCHATBAR = 14;

  private static final int LAYOUT_FRAGMENTDELIVERYTRANSACTIONCONTACT = 15;

  private static final int LAYOUT_FRAGMENTDELIVERYTRANSACTIONSUMMARY = 16;

  private static final int LAYOUT_FRAGMENTDELIVERYUACOURIERDETAILS = 17;

  private static final int LAYOUT_FRAGMENTFUNDSEXPLANATION = 18;

  private static final int LAYOUT_FRAGMENTPARTNERBOTTOMBAR = 19;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 20;

  private static final int LAYOUT_ITEMDELIVERYCARDMANAGEMENT = 21;

  private static final int LAYOUT_ITEMDELIVERYPAYMENTMETHOD = 22;

  private static final int LAYOUT_ITEMDELIVERYPROVIDERCONFIG = 23;

  private static final int LAYOUT_ITEMSAFEDEALCARDVIEW = 24;

  private static final int LAYOUT_LOCATIONSUGGESTIONSROW = 25;

  private static final int LAYOUT_PARTIALDELIVERYACCEPTANCERATECOMPACT = 26;

  private static final int LAYOUT_PARTIALDELIVERYACCEPTANCERATEDETAILS = 27;

  private static final int LAYOUT_PARTIALDELIVERYSECUREPAYMENTINFO = 28;

  /**
   * Maps an R.layout resource id to the local number above, sized for the 28 puts in the static
   * block. The keys are this module's resource ids, so an id from another R class simply misses
   * and reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Runs once when DataBinderMapperImpl is initialized, before any method can read the table.
    // Each R.layout id is put once; a second put with the same key would replace the earlier
    // number rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.activity_delivery_intro_for_seller, LAYOUT_ACTIVITYDELIVERYINTROFORSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.activity_delivery_payment_details, LAYOUT_ACTIVITYDELIVERYPAYMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.activity_pay_in_installments, LAYOUT_ACTIVITYPAYININSTALLMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.activity_pending_transaction, LAYOUT_ACTIVITYPENDINGTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.activity_transaction_completed, LAYOUT_ACTIVITYTRANSACTIONCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.activity_transaction_details, LAYOUT_ACTIVITYTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.contact_form, LAYOUT_CONTACTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.contact_form_light, LAYOUT_CONTACTFORMLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.content_empty_buyer_safedeal, LAYOUT_CONTENTEMPTYBUYERSAFEDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.dialog_safedeal_delete_card, LAYOUT_DIALOGSAFEDEALDELETECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.dialog_safedeal_reject, LAYOUT_DIALOGSAFEDEALREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.dialog_safedeal_seller_change_card, LAYOUT_DIALOGSAFEDEALSELLERCHANGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_acceptance_rate, LAYOUT_FRAGMENTACCEPTANCERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_ad_chat_bar, LAYOUT_FRAGMENTADCHATBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_delivery_transaction_contact, LAYOUT_FRAGMENTDELIVERYTRANSACTIONCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_delivery_transaction_summary, LAYOUT_FRAGMENTDELIVERYTRANSACTIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_delivery_ua_courier_details, LAYOUT_FRAGMENTDELIVERYUACOURIERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_funds_explanation, LAYOUT_FRAGMENTFUNDSEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_partner_bottom_bar, LAYOUT_FRAGMENTPARTNERBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.item_delivery_card_management, LAYOUT_ITEMDELIVERYCARDMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.item_delivery_payment_method, LAYOUT_ITEMDELIVERYPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.item_delivery_provider_config, LAYOUT_ITEMDELIVERYPROVIDERCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.item_safedeal_cardview, LAYOUT_ITEMSAFEDEALCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.location_suggestions_row, LAYOUT_LOCATIONSUGGESTIONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.partial_delivery_acceptance_rate_compact, LAYOUT_PARTIALDELIVERYACCEPTANCERATECOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.partial_delivery_acceptance_rate_details, LAYOUT_PARTIALDELIVERYACCEPTANCERATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pl.norravia.cee.R.layout.partial_delivery_secure_payment_info, LAYOUT_PARTIALDELIVERYSECUREPAYMENTINFO);
  }

  /**
   * Returns a new list on each call holding a fresh instance of each of seven other mappers, and
   * the initial capacity of 7 matches that count exactly. The list order follows the order of the
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The base-adapters mapper comes from the data binding library itself; the six added after it
    // are classes of the same name in other packages of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norravia.databinding.DataBinderMapperImpl());
    result.add(new com.norravia.delivery.ro.impl.DataBinderMapperImpl());
    result.add(new com.norravia.listing.shops.DataBinderMapperImpl());
    result.add(new com.norravia.pickerfragment.DataBinderMapperImpl());
    result.add(new com.norravia.sellerreputation.DataBinderMapperImpl());
    result.add(new com.syletia.jobs.candidateprofile.impl.wiring.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric binding id into its property name through InnerBrLookup; for example 21 gives
   * "card" and 0 gives "_all". An id outside 0 to 184 is absent from the SparseArray, whose get
   * then returns null, so callers must be ready for null. The first call here runs the nested
   * class's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one root view whose layout belongs to this module. For example,
   * layoutId R.layout.contact_form maps to local 7. The view's tag must then equal
   * "layout/contact_form_0", and a new ContactFormBindingImpl is returned for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id this module does not own gives 0 here and skips straight to the final return null. In
    // that case the view and its tag are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a local number from the table; the test depends on 0 never being
    // assigned as a local number.
    if(localizedLayoutId > 0) {
      // The view is not null-checked, so a null view passed with a known layout id fails here with
      // NullPointerException.
      Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a present but wrong tag raises
      // IllegalArgumentException in the switch below. Code that catches only
      // IllegalArgumentException will therefore miss the null-tag case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 28 local numbers has its own case, and every case ends in return or throw, so
      // control never falls from one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDELIVERYINTROFORSELLER: {
          // The string literal is on the left of equals, so a tag that is not a String, or a
          // String that differs in any character, counts as a mismatch here instead of throwing.
          if ("layout/activity_delivery_intro_for_seller_0".equals(tag)) {
            return new ActivityDeliveryIntroForSellerBindingImpl(bindingComponent, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so the wrong value shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_delivery_intro_for_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYPAYMENTDETAILS: {
          if ("layout/activity_delivery_payment_details_0".equals(tag)) {
            return new ActivityDeliveryPaymentDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_payment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYININSTALLMENTS: {
          if ("layout/activity_pay_in_installments_0".equals(tag)) {
            return new ActivityPayInInstallmentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_in_installments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPENDINGTRANSACTION: {
          if ("layout/activity_pending_transaction_0".equals(tag)) {
            return new ActivityPendingTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pending_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONCOMPLETED: {
          if ("layout/activity_transaction_completed_0".equals(tag)) {
            return new ActivityTransactionCompletedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONDETAILS: {
          if ("layout/activity_transaction_details_0".equals(tag)) {
            return new ActivityTransactionDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_details is invalid. Received: " + tag);
        }
        // The layoutId picks the case and the tag must then agree with it. A
        // "layout/contact_form_light_0" tag sent with the contact_form id is rejected with an
        // exception, not redirected to the light binding.
        case  LAYOUT_CONTACTFORM: {
          if ("layout/contact_form_0".equals(tag)) {
            return new ContactFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_form is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTFORMLIGHT: {
          if ("layout/contact_form_light_0".equals(tag)) {
            return new ContactFormLightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_form_light is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEMPTYBUYERSAFEDEAL: {
          if ("layout/content_empty_buyer_safedeal_0".equals(tag)) {
            return new ContentEmptyBuyerSafedealBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_empty_buyer_safedeal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFEDEALDELETECARD: {
          if ("layout/dialog_safedeal_delete_card_0".equals(tag)) {
            return new DialogSafedealDeleteCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safedeal_delete_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFEDEALREJECT: {
          if ("layout/dialog_safedeal_reject_0".equals(tag)) {
            return new DialogSafedealRejectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safedeal_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAFEDEALSELLERCHANGECARD: {
          if ("layout/dialog_safedeal_seller_change_card_0".equals(tag)) {
            return new DialogSafedealSellerChangeCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_safedeal_seller_change_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPTANCERATE: {
          if ("layout/fragment_acceptance_rate_0".equals(tag)) {
            return new FragmentAcceptanceRateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_acceptance_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADCHATBAR: {
          if ("layout/fragment_ad_chat_bar_0".equals(tag)) {
            return new FragmentAdChatBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_chat_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYTRANSACTIONCONTACT: {
          if ("layout/fragment_delivery_transaction_contact_0".equals(tag)) {
            return new FragmentDeliveryTransactionContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_transaction_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYTRANSACTIONSUMMARY: {
          if ("layout/fragment_delivery_transaction_summary_0".equals(tag)) {
            return new FragmentDeliveryTransactionSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_transaction_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYUACOURIERDETAILS: {
          if ("layout/fragment_delivery_ua_courier_details_0".equals(tag)) {
            return new FragmentDeliveryUaCourierDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_ua_courier_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDSEXPLANATION: {
          if ("layout/fragment_funds_explanation_0".equals(tag)) {
            return new FragmentFundsExplanationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_funds_explanation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERBOTTOMBAR: {
          if ("layout/fragment_partner_bottom_bar_0".equals(tag)) {
            return new FragmentPartnerBottomBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
          if ("layout/fragment_transaction_list_0".equals(tag)) {
            return new FragmentTransactionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYCARDMANAGEMENT: {
          if ("layout/item_delivery_card_management_0".equals(tag)) {
            return new ItemDeliveryCardManagementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_card_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYPAYMENTMETHOD: {
          if ("layout/item_delivery_payment_method_0".equals(tag)) {
            return new ItemDeliveryPaymentMethodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYPROVIDERCONFIG: {
          if ("layout/item_delivery_provider_config_0".equals(tag)) {
            return new ItemDeliveryProviderConfigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_provider_config is invalid. Received: " + tag);
        }
        // A tag that differs only in its suffix, such as "layout/item_safedeal_cardview_1", fails
        // the equals check and reaches the throw below.
        case  LAYOUT_ITEMSAFEDEALCARDVIEW: {
          if ("layout/item_safedeal_cardview_0".equals(tag)) {
            return new ItemSafedealCardviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_safedeal_cardview is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSUGGESTIONSROW: {
          if ("layout/location_suggestions_row_0".equals(tag)) {
            return new LocationSuggestionsRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for location_suggestions_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALDELIVERYACCEPTANCERATECOMPACT: {
          if ("layout/partial_delivery_acceptance_rate_compact_0".equals(tag)) {
            return new PartialDeliveryAcceptanceRateCompactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_delivery_acceptance_rate_compact is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALDELIVERYACCEPTANCERATEDETAILS: {
          if ("layout/partial_delivery_acceptance_rate_details_0".equals(tag)) {
            return new PartialDeliveryAcceptanceRateDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_delivery_acceptance_rate_details is invalid. Received: " + tag);
        }
        // This is the last local number, 28, which is also the count the lookup tables are sized
        // for.
        case  LAYOUT_PARTIALDELIVERYSECUREPAYMENTINFO: {
          if ("layout/partial_delivery_secure_payment_info_0".equals(tag)) {
            return new PartialDeliverySecurePaymentInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for partial_delivery_secure_payment_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every local number from 1 to 28 has a case that
    // returns or throws. Null here means the layout is not in this mapper's table, not that
    // building a binding failed.
    return null;
  }

  /**
   * Works in the reverse direction from getDataBinder, taking a tag string to an R.layout id. For
   * example, "layout/fragment_ad_chat_bar_0" gives R.layout.fragment_ad_chat_bar. A result of 0
   * means unknown, the same sentinel that the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is reported as 0 without touching the map, so it gives the same result as any
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only the first view's tag is read, and the rest of the array is never looked at. No layout in
   * this table has a case that builds a binding from several root views, so this method returns
   * null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is touched, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Same null-tag rule as the single-view path: a known layout whose first view has no tag
      // throws RuntimeException, while an unknown layout is not checked at all.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of binding ids 0 to 184. As a nested static class, its static block runs only
   * when sKeys is first read, which in this file happens in convertBrIdToString, so the 185
   * strings are built only once a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 185 matches the entries put below, whose keys run from 0 through 184 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(185);

    static {
      // Names are listed in character order, uppercase first, then "_all", then lowercase, since
      // '_' sorts between 'Z' and 'a'. The numbers follow that order except for 0. SparseArray
      // keeps its keys sorted itself, so the order of the puts has no effect on lookups.
      sKeys.put(1, "OnAdClicked");
      sKeys.put(2, "OnAttachmentDeleteClicked");
      sKeys.put(3, "OnEducationEditClicked");
      sKeys.put(4, "OnExperienceEditClicked");
      sKeys.put(5, "OnJobDeleteClicked");
      sKeys.put(6, "OnJobEditClicked");
      sKeys.put(7, "OnLanguageEditClicked");
      sKeys.put(8, "OnNoDrivingLicenceClickedClicked");
      sKeys.put(9, "OnNoExperienceClickedClicked");
      sKeys.put(10, "OnNoLanguageClickedClicked");
      sKeys.put(11, "OnSkillDeleteClicked");
      sKeys.put(12, "OnSkillEditClicked");
      // Id 0 carries the name "_all", so convertBrIdToString(0) returns it instead of null.
      sKeys.put(0, "_all");
      sKeys.put(13, "aboutUs");
      sKeys.put(14, "acceptClicked");
      sKeys.put(15, "acceptanceInfo");
      sKeys.put(16, "adModel");
      sKeys.put(17, "applicationStatus");
      sKeys.put(18, "attachment");
      sKeys.put(19, "canSelectAndSubmit");
      sKeys.put(20, "canSubmit");
      sKeys.put(21, "card");
      sKeys.put(22, "cardClicked");
      sKeys.put(23, "cardModel");
      sKeys.put(24, "checkRecommendationsClicked");
      sKeys.put(25, "clickableItem");
      sKeys.put(26, "contractType");
      sKeys.put(27, "contractTypesList");
      sKeys.put(28, "conversationExists");
      sKeys.put(29, "countryCode");
      sKeys.put(30, "cpViewModel");
      sKeys.put(31, "data");
      sKeys.put(32, "deliveryProvider");
      sKeys.put(33, "distanceSuggestion");
      sKeys.put(34, "drivingLicence");
      sKeys.put(35, "drivingLicencesList");
      sKeys.put(36, "editMode");
      sKeys.put(37, "education");
      sKeys.put(38, "emptyState");
      sKeys.put(39, "experience");
      sKeys.put(40, "expirationConfig");
      sKeys.put(41, "extraStatusInfo");
      sKeys.put(42, "filter");
      sKeys.put(43, "filteredItems");
      sKeys.put(44, "goForward");
      sKeys.put(45, "goToStep");
      sKeys.put(46, "isCv");
      sKeys.put(47, "isProfileNotCompleted");
      sKeys.put(48, "isSale");
      sKeys.put(49, "isSeller");
      sKeys.put(50, "isVisible");
      sKeys.put(51, "jobApplication");
      sKeys.put(52, "jobTitle");
      sKeys.put(53, "jobsApplication");
      sKeys.put(54, "language");
      sKeys.put(55, "listLabel");
      sKeys.put(56, "loadingHasIssues");
      sKeys.put(57, "locale");
      sKeys.put(58, "logoSection");
      sKeys.put(59, "mapClicked");
      sKeys.put(60, "onAcceptButtonClicked");
      // onAdClicked at 61 and OnAdClicked at 1 are separate ids, because the names differ in case
      // and nothing here folds case.
      sKeys.put(61, "onAdClicked");
      sKeys.put(62, "onAddAttachmentsClick");
      sKeys.put(63, "onAddButtonClicked");
      sKeys.put(64, "onAddCvClicked");
      sKeys.put(65, "onAttachCVClick");
      sKeys.put(66, "onAttachCpClick");
      sKeys.put(67, "onAttachmentsRefreshClick");
      sKeys.put(68, "onCallButtonClick");
      sKeys.put(69, "onCancelApplicationClick");
      sKeys.put(70, "onCancelButtonClicked");
      sKeys.put(71, "onCancelClick");
      sKeys.put(72, "onCancelJobsApplicationClick");
      sKeys.put(73, "onChatClickedListener");
      sKeys.put(74, "onClearFiltersClickedListener");
      sKeys.put(75, "onClick");
      sKeys.put(76, "onClicked");
      sKeys.put(77, "onCloseButtonClicked");
      sKeys.put(78, "onCloseClicked");
      sKeys.put(79, "onCloseClickedListener");
      sKeys.put(80, "onCloseHintButtonClicked");
      sKeys.put(81, "onCloseHintClicked");
      sKeys.put(82, "onConfirmClicked");
      sKeys.put(83, "onConfirmClickedListener");
      sKeys.put(84, "onConversationClicked");
      sKeys.put(85, "onCopyTrackingClicked");
      sKeys.put(86, "onDateSelected");
      sKeys.put(87, "onDeleteButtonClicked");
      sKeys.put(88, "onDeleteClicked");
      sKeys.put(89, "onDeleteCvClicked");
      sKeys.put(90, "onDetailsClicked");
      sKeys.put(91, "onDisabledCallButtonClick");
      sKeys.put(92, "onDisabledWriteButtonClick");
      sKeys.put(93, "onDismissClicked");
      sKeys.put(94, "onDoneClicked");
      sKeys.put(95, "onEmailFocusChanged");
      sKeys.put(96, "onEmailSettingChoosed");
      sKeys.put(97, "onFirstNameFocusChanged");
      sKeys.put(98, "onHelpClicked");
      sKeys.put(99, "onHelpPage");
      sKeys.put(100, "onIbanFocusChanged");
      sKeys.put(101, "onImproveLinkClicked");
      sKeys.put(102, "onInfoClicked");
      sKeys.put(103, "onItemBackgroundClick");
      sKeys.put(104, "onItemPriceInfoClicked");
      sKeys.put(105, "onItemTitleClickedListener");
      sKeys.put(106, "onLastNameFocusChanged");
      sKeys.put(107, "onLearnMoreClicked");
      sKeys.put(108, "onLocationButtonClicked");
      sKeys.put(109, "onMessageButtonClick");
      sKeys.put(110, "onMoreInfoClicked");
      sKeys.put(111, "onMoreInfoClickedListener");
      sKeys.put(112, "onMyApplicationsClicked");
      sKeys.put(113, "onNavigationIconClick");
      sKeys.put(114, "onNegativeFilterClicked");
      sKeys.put(115, "onNextClicked");
      sKeys.put(116, "onNoDrivingLicenceClicked");
      sKeys.put(117, "onNoExperienceClicked");
      sKeys.put(118, "onNoLanguageClicked");
      sKeys.put(119, "onOpenCandidateProfileClick");
      sKeys.put(120, "onPayoutMethodClicked");
      sKeys.put(121, "onPhoneButtonClicked");
      sKeys.put(122, "onPhoneFocusChanged");
      sKeys.put(123, "onPositiveFilterClicked");
      sKeys.put(124, "onPostaRomanaLookupClicked");
      sKeys.put(125, "onPushSettingChoosed");
      sKeys.put(126, "onRatingClicked");
      sKeys.put(127, "onReceiptClicked");
      sKeys.put(128, "onRejectClickedListener");
      sKeys.put(129, "onRetryClicked");
      sKeys.put(130, "onSaveButtonClicked");
      sKeys.put(131, "onSettingChoosed");
      sKeys.put(132, "onShareClick");
      sKeys.put(133, "onStreetFocusChanged");
      sKeys.put(134, "onSubmitClicked");
      sKeys.put(135, "onTimeFromSelected");
      sKeys.put(136, "onTimeToSelected");
      sKeys.put(137, "onToggleLayoutClick");
      sKeys.put(138, "onUploadAttachmentClicked");
      sKeys.put(139, "onUploadCvClicked");
      sKeys.put(140, "onViewAwbClickedListener");
      sKeys.put(141, "onViewCategoriesClicked");
      sKeys.put(142, "onWaybillClickedListener");
      sKeys.put(143, "openPrivacyPoliticsWebsiteClicked");
      sKeys.put(144, "paramController");
      sKeys.put(145, "parametersController");
      sKeys.put(146, "paymentMethod");
      sKeys.put(147, "payoutMethod");
      sKeys.put(148, "phone");
      sKeys.put(149, "profileClicked");
      sKeys.put(150, "rating");
      sKeys.put(151, "recommendation");
      sKeys.put(152, "review");
      sKeys.put(153, "scrollToPosition");
      sKeys.put(154, "searchHint");
      sKeys.put(155, "selectedItem");
      sKeys.put(156, "selectedPayoutMethod");
      sKeys.put(157, "seller");
      sKeys.put(158, "shippingLabel");
      sKeys.put(159, "shippingMethodConfig");
      sKeys.put(160, "shippingModel");
      sKeys.put(161, "shopName");
      sKeys.put(162, "shopStatus");
      sKeys.put(163, "showHelpButton");
      sKeys.put(164, "showOldRatingShutdownInfo");
      sKeys.put(165, "skill");
      sKeys.put(166, "subtitle");
      sKeys.put(167, "subtitleText");
      sKeys.put(168, "sunsetData");
      sKeys.put(169, "takeRateFeeV3InfoClicked");
      sKeys.put(170, "takeRateFixedFeeInfoClicked");
      sKeys.put(171, "takeRateInfoClicked");
      sKeys.put(172, "titleText");
      sKeys.put(173, "transaction");
      sKeys.put(174, "transactionCallback");
      sKeys.put(175, "userIsSeller");
      sKeys.put(176, "username");
      // viewModel at 177 and viewmodel at 179 are likewise two distinct ids with their own names.
      sKeys.put(177, "viewModel");
      sKeys.put(178, "viewModelPref");
      sKeys.put(179, "viewmodel");
      sKeys.put(180, "vm");
      sKeys.put(181, "waybillNumber");
      sKeys.put(182, "websiteClicked");
      sKeys.put(183, "workingHours");
      sKeys.put(184, "workingHoursList");
    }
  }

  /**
   * Maps each layout's tag string to its R.layout id for getLayoutId. Every key is the same
   * literal that getDataBinder compares against, so a tag that resolves here also passes that
   * method's check. The map is built the first time getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and lookup is exact and case-sensitive, so "layout/contact_form"
     * without the suffix is not found and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // These keys must stay in step with the literals in getDataBinder and the puts in
      // INTERNAL_LAYOUT_ID_LOOKUP. A tag found here whose R id is missing from that table would
      // make getDataBinder return null instead of a binding.
      sKeys.put("layout/activity_delivery_intro_for_seller_0", pl.norravia.cee.R.layout.activity_delivery_intro_for_seller);
      sKeys.put("layout/activity_delivery_payment_details_0", pl.norravia.cee.R.layout.activity_delivery_payment_details);
      sKeys.put("layout/activity_pay_in_installments_0", pl.norravia.cee.R.layout.activity_pay_in_installments);
      sKeys.put("layout/activity_pending_transaction_0", pl.norravia.cee.R.layout.activity_pending_transaction);
      sKeys.put("layout/activity_transaction_completed_0", pl.norravia.cee.R.layout.activity_transaction_completed);
      sKeys.put("layout/activity_transaction_details_0", pl.norravia.cee.R.layout.activity_transaction_details);
      sKeys.put("layout/contact_form_0", pl.norravia.cee.R.layout.contact_form);
      sKeys.put("layout/contact_form_light_0", pl.norravia.cee.R.layout.contact_form_light);
      sKeys.put("layout/content_empty_buyer_safedeal_0", pl.norravia.cee.R.layout.content_empty_buyer_safedeal);
      sKeys.put("layout/dialog_safedeal_delete_card_0", pl.norravia.cee.R.layout.dialog_safedeal_delete_card);
      sKeys.put("layout/dialog_safedeal_reject_0", pl.norravia.cee.R.layout.dialog_safedeal_reject);
      sKeys.put("layout/dialog_safedeal_seller_change_card_0", pl.norravia.cee.R.layout.dialog_safedeal_seller_change_card);
      sKeys.put("layout/fragment_acceptance_rate_0", pl.norravia.cee.R.layout.fragment_acceptance_rate);
      sKeys.put("layout/fragment_ad_chat_bar_0", pl.norravia.cee.R.layout.fragment_ad_chat_bar);
      sKeys.put("layout/fragment_delivery_transaction_contact_0", pl.norravia.cee.R.layout.fragment_delivery_transaction_contact);
      sKeys.put("layout/fragment_delivery_transaction_summary_0", pl.norravia.cee.R.layout.fragment_delivery_transaction_summary);
      sKeys.put("layout/fragment_delivery_ua_courier_details_0", pl.norravia.cee.R.layout.fragment_delivery_ua_courier_details);
      sKeys.put("layout/fragment_funds_explanation_0", pl.norravia.cee.R.layout.fragment_funds_explanation);
      sKeys.put("layout/fragment_partner_bottom_bar_0", pl.norravia.cee.R.layout.fragment_partner_bottom_bar);
      sKeys.put("layout/fragment_transaction_list_0", pl.norravia.cee.R.layout.fragment_transaction_list);
      sKeys.put("layout/item_delivery_card_management_0", pl.norravia.cee.R.layout.item_delivery_card_management);
      sKeys.put("layout/item_delivery_payment_method_0", pl.norravia.cee.R.layout.item_delivery_payment_method);
      sKeys.put("layout/item_delivery_provider_config_0", pl.norravia.cee.R.layout.item_delivery_provider_config);
      sKeys.put("layout/item_safedeal_cardview_0", pl.norravia.cee.R.layout.item_safedeal_cardview);
      sKeys.put("layout/location_suggestions_row_0", pl.norravia.cee.R.layout.location_suggestions_row);
      sKeys.put("layout/partial_delivery_acceptance_rate_compact_0", pl.norravia.cee.R.layout.partial_delivery_acceptance_rate_compact);
      sKeys.put("layout/partial_delivery_acceptance_rate_details_0", pl.norravia.cee.R.layout.partial_delivery_acceptance_rate_details);
      sKeys.put("layout/partial_delivery_secure_payment_info_0", pl.norravia.cee.R.layout.partial_delivery_secure_payment_info);
    }
  }
}
