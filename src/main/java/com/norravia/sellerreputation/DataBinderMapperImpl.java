/*
 * Data binding mapper in which both layout tables are empty. As a result, both getDataBinder
 * overloads always return null, and getLayoutId always returns 0. convertBrIdToString answers from
 * the table of binding-variable ids. collectDependencies links in the base adapters mapper. Each
 * table sits in a nested holder class, so it is built only when first read.
 */
package com.norravia.sellerreputation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The seller reputation module's data binding mapper: the module binds no layouts of its own, and names the binding ids that its BR holds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to an index owned by this mapper; nothing is ever put in it, so every lookup
   * falls back to 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here;
    // that is why the test is > 0 and not >= 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout handled here, an untagged root view throws instead of falling through to
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] read below: a null or empty array returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked when a layout has several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer, and testing for null before unboxing makes an unknown tag
    // give 0 instead of throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids missing from the table: 0 gives "_all", 177 gives
    // "viewModel", and 185 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Chaining the base adapters mapper lets the runtime also resolve ids and layouts from that
    // library through this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static initializer, and with it the whole table, runs on the first read of
   * sKeys, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 185 covers keys 0 through 184, one entry each. Insertion order does not matter,
     * because SparseArray keeps its keys sorted; putting 0 after 12 is therefore fine.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(185);

    static {
      // Names are case-sensitive and each has its own id. "OnAdClicked" (1) and "onAdClicked" (61)
      // are distinct, as are "viewModel" (177) and "viewmodel" (179). Merging such a pair would
      // shift what convertBrIdToString returns for one of them.
      sKeys.put(1, "OnAdClicked");
      sKeys.put(2, "OnAttachmentDeleteClicked");
      sKeys.put(3, "OnEducationEditClicked");
      sKeys.put(4, "OnExperienceEditClicked");
      sKeys.put(5, "OnJobDeleteClicked");
      sKeys.put(6, "OnJobEditClicked");
      sKeys.put(7, "OnLanguageEditClicked");
      // Ids 8 to 10 end in ClickedClicked and are separate names from onNoDrivingLicenceClicked
      // (116), onNoExperienceClicked (117) and onNoLanguageClicked (118); each id returns its own
      // spelling.
      sKeys.put(8, "OnNoDrivingLicenceClickedClicked");
      sKeys.put(9, "OnNoExperienceClickedClicked");
      sKeys.put(10, "OnNoLanguageClickedClicked");
      sKeys.put(11, "OnSkillDeleteClicked");
      sKeys.put(12, "OnSkillEditClicked");
      // Id 0 is "_all", placed by byte order between the capitalised names (1 to 12) and the
      // lowercase ones (13 to 184). Ids 1 through 184 follow ascending byte order of their names.
      sKeys.put(0, "_all");
      sKeys.put(13, "aboutUs");
      // Byte order puts acceptClicked (14) before acceptanceInfo (15), because a capital C (0x43)
      // sorts before a lowercase a (0x61).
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
      // jobTitle (52) comes before jobsApplication (53) for the same reason: capital T sorts
      // before lowercase s.
      sKeys.put(52, "jobTitle");
      sKeys.put(53, "jobsApplication");
      sKeys.put(54, "language");
      sKeys.put(55, "listLabel");
      sKeys.put(56, "loadingHasIssues");
      sKeys.put(57, "locale");
      sKeys.put(58, "logoSection");
      sKeys.put(59, "mapClicked");
      sKeys.put(60, "onAcceptButtonClicked");
      sKeys.put(61, "onAdClicked");
      sKeys.put(62, "onAddAttachmentsClick");
      sKeys.put(63, "onAddButtonClicked");
      sKeys.put(64, "onAddCvClicked");
      // onAttachCVClick (65) comes before onAttachCpClick (66), because capital V sorts before
      // lowercase p.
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
      // onClick (75) comes before onClicked (76): a name that is a prefix of another sorts first.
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
      sKeys.put(177, "viewModel");
      // viewModelPref (178) falls between viewModel (177) and viewmodel (179): it extends the
      // first name, and capital M sorts before lowercase m.
      sKeys.put(178, "viewModelPref");
      sKeys.put(179, "viewmodel");
      sKeys.put(180, "vm");
      sKeys.put(181, "waybillNumber");
      sKeys.put(182, "websiteClicked");
      sKeys.put(183, "workingHours");
      // The highest id, 184, fills the last of the 185 preset slots; a larger id would still be
      // stored, because SparseArray grows as needed.
      sKeys.put(184, "workingHoursList");
    }
  }

  /**
   * Holder for the tag-to-layout map; it has no entries, so getLayoutId returns 0 for any non-null
   * tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 0 matches a table that is never filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
