/*
 * Answers Android data binding's lookups for one module. Both layout lookups are empty, so the two
 * getDataBinder methods always return null and getLayoutId always returns 0. convertBrIdToString
 * maps a BR id to its property name from a fixed table. collectDependencies adds the base adapters
 * library's mapper to the mappers that data binding consults.
 */
package com.syletia.jobs.candidateprofile.impl;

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
 * The candidate profile module's data binding mapper: none of its layouts are in this build, so it binds none, and names the binding ids of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and holds no entries, so get returns SparseIntArray's default of 0 for
   * any layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // This is always 0 here, so the tag check below is skipped and null is returned; this mapper
    // binds no view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is read only when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag; the map below is empty, so every
    // tag gets 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 71 give null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class is also named DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its static block fills the table only when convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Ids here run from 0 to 71, one for each of the 72 entries, so the initial capacity holds
     * them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 is _all; the other names follow in character order, so capitalized names come before
      // lowercase ones.
      sKeys.put(0, "_all");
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
      // Lowercase names start at 13, after the twelve capitalized ones at 1 to 12. Lookup is
      // case-sensitive, so OnAdClicked (1) and onAdClicked (33) are separate entries.
      sKeys.put(13, "applicationStatus");
      sKeys.put(14, "attachment");
      sKeys.put(15, "checkRecommendationsClicked");
      sKeys.put(16, "contractType");
      sKeys.put(17, "contractTypesList");
      sKeys.put(18, "countryCode");
      sKeys.put(19, "cpViewModel");
      sKeys.put(20, "drivingLicence");
      sKeys.put(21, "drivingLicencesList");
      sKeys.put(22, "editMode");
      sKeys.put(23, "education");
      sKeys.put(24, "experience");
      sKeys.put(25, "isCv");
      sKeys.put(26, "isProfileNotCompleted");
      sKeys.put(27, "jobApplication");
      sKeys.put(28, "jobTitle");
      sKeys.put(29, "jobsApplication");
      sKeys.put(30, "language");
      sKeys.put(31, "locale");
      sKeys.put(32, "onAcceptButtonClicked");
      sKeys.put(33, "onAdClicked");
      sKeys.put(34, "onAddAttachmentsClick");
      sKeys.put(35, "onAddButtonClicked");
      sKeys.put(36, "onAddCvClicked");
      sKeys.put(37, "onAttachCVClick");
      sKeys.put(38, "onAttachCpClick");
      sKeys.put(39, "onAttachmentsRefreshClick");
      sKeys.put(40, "onCancelApplicationClick");
      sKeys.put(41, "onCancelButtonClicked");
      sKeys.put(42, "onCancelClick");
      sKeys.put(43, "onCancelJobsApplicationClick");
      sKeys.put(44, "onCloseButtonClicked");
      sKeys.put(45, "onCloseClicked");
      sKeys.put(46, "onCloseHintButtonClicked");
      sKeys.put(47, "onCloseHintClicked");
      sKeys.put(48, "onDeleteButtonClicked");
      sKeys.put(49, "onDeleteClicked");
      sKeys.put(50, "onDeleteCvClicked");
      sKeys.put(51, "onEmailSettingChoosed");
      sKeys.put(52, "onMyApplicationsClicked");
      sKeys.put(53, "onNoDrivingLicenceClicked");
      sKeys.put(54, "onNoExperienceClicked");
      sKeys.put(55, "onNoLanguageClicked");
      sKeys.put(56, "onOpenCandidateProfileClick");
      sKeys.put(57, "onPushSettingChoosed");
      sKeys.put(58, "onSaveButtonClicked");
      sKeys.put(59, "onSettingChoosed");
      sKeys.put(60, "onShareClick");
      sKeys.put(61, "onToggleLayoutClick");
      sKeys.put(62, "onUploadAttachmentClicked");
      sKeys.put(63, "onUploadCvClicked");
      sKeys.put(64, "openPrivacyPoliticsWebsiteClicked");
      sKeys.put(65, "recommendation");
      sKeys.put(66, "skill");
      sKeys.put(67, "username");
      sKeys.put(68, "viewModel");
      sKeys.put(69, "viewModelPref");
      sKeys.put(70, "workingHours");
      sKeys.put(71, "workingHoursList");
    }
  }

  /**
   * The tag-to-layout table behind getLayoutId; it is created with capacity 0 and nothing is added
   * to it, so every lookup misses.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
