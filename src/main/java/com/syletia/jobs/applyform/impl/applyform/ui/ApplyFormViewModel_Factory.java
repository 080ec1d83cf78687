/*
 * Builds ApplyFormViewModel instances for the dependency graph from eleven Providers, one per
 * constructor argument. The constructor or create() stores the providers. get() then asks each
 * provider for a value in the fixed argument order and passes the results to newInstance, which
 * calls the ViewModel constructor. Nothing is cached, so every get() yields a fresh ViewModel, and
 * whether the dependencies inside it are shared or new depends only on how each provider is
 * scoped. Code that already holds the eleven objects can also call newInstance directly.
 */
package com.syletia.jobs.applyform.impl.applyform.ui;

import androidx.lifecycle.SavedStateHandle;

import com.syletia.jobs.applyform.impl.applyform.data.helpers.ApplyFormJobAdMapper;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.DownloadCvAttachmentUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.GetApplyFormInputUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.GetCandidateProfileDetailsUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.RemoveCvUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.SendApplyFormUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.SetCpVisibilitySettingsUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.UploadNewAttachmentUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.UploadNewCvUseCase;
import com.syletia.jobs.applyform.impl.tracking.ApplyFormTrackerHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplyFormViewModel_Factory implements Factory<ApplyFormViewModel> {
  // This provider is read on every get(), so the ViewModel receives whatever handle it returns at
  // that moment rather than one captured when the factory was built.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApplyFormJobAdMapper> applyFormJobAdMapperProvider;

  // Like every provider here, it is resolved lazily: nothing is requested from it until get()
  // runs, so constructing the factory constructs no use case.
  private final Provider<GetCandidateProfileDetailsUseCase> getCandidateProfileDetailsUseCaseProvider;

  private final Provider<UploadNewCvUseCase> uploadNewCvUseCaseProvider;

  private final Provider<RemoveCvUseCase> removeCvUseCaseProvider;

  private final Provider<UploadNewAttachmentUseCase> uploadNewAttachmentUseCaseProvider;

  private final Provider<SetCpVisibilitySettingsUseCase> setCpVisibilitySettingsUseCaseProvider;

  private final Provider<SendApplyFormUseCase> sendApplyFormUseCaseProvider;

  private final Provider<DownloadCvAttachmentUseCase> downloadCvAttachmentUseCaseProvider;

  private final Provider<GetApplyFormInputUseCase> getApplyFormInputUseCaseProvider;

  // This is the last of the eleven providers; the field order mirrors the constructor, get() and
  // newInstance parameter lists.
  private final Provider<ApplyFormTrackerHelper> applyFormTrackerHelperProvider;

  public ApplyFormViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplyFormJobAdMapper> applyFormJobAdMapperProvider,
      Provider<GetCandidateProfileDetailsUseCase> getCandidateProfileDetailsUseCaseProvider,
      Provider<UploadNewCvUseCase> uploadNewCvUseCaseProvider,
      Provider<RemoveCvUseCase> removeCvUseCaseProvider,
      Provider<UploadNewAttachmentUseCase> uploadNewAttachmentUseCaseProvider,
      Provider<SetCpVisibilitySettingsUseCase> setCpVisibilitySettingsUseCaseProvider,
      Provider<SendApplyFormUseCase> sendApplyFormUseCaseProvider,
      Provider<DownloadCvAttachmentUseCase> downloadCvAttachmentUseCaseProvider,
      Provider<GetApplyFormInputUseCase> getApplyFormInputUseCaseProvider,
      Provider<ApplyFormTrackerHelper> applyFormTrackerHelperProvider) {
    // The constructor only assigns and checks nothing for null; a null provider passed in shows up
    // later as a NullPointerException inside get(), not here.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applyFormJobAdMapperProvider = applyFormJobAdMapperProvider;
    this.getCandidateProfileDetailsUseCaseProvider = getCandidateProfileDetailsUseCaseProvider;
    this.uploadNewCvUseCaseProvider = uploadNewCvUseCaseProvider;
    this.removeCvUseCaseProvider = removeCvUseCaseProvider;
    this.uploadNewAttachmentUseCaseProvider = uploadNewAttachmentUseCaseProvider;
    this.setCpVisibilitySettingsUseCaseProvider = setCpVisibilitySettingsUseCaseProvider;
    this.sendApplyFormUseCaseProvider = sendApplyFormUseCaseProvider;
    this.downloadCvAttachmentUseCaseProvider = downloadCvAttachmentUseCaseProvider;
    this.getApplyFormInputUseCaseProvider = getApplyFormInputUseCaseProvider;
    this.applyFormTrackerHelperProvider = applyFormTrackerHelperProvider;
  }

  // The providers are called left to right in argument order, so if one throws, the providers
  // after it are never asked and no ViewModel is created.
  @Override
  public ApplyFormViewModel get() {
    return newInstance(savedStateHandleProvider.get(), applyFormJobAdMapperProvider.get(), getCandidateProfileDetailsUseCaseProvider.get(), uploadNewCvUseCaseProvider.get(), removeCvUseCaseProvider.get(), uploadNewAttachmentUseCaseProvider.get(), setCpVisibilitySettingsUseCaseProvider.get(), sendApplyFormUseCaseProvider.get(), downloadCvAttachmentUseCaseProvider.get(), getApplyFormInputUseCaseProvider.get(), applyFormTrackerHelperProvider.get());
  }

  // This static entry point forwards the eleven providers unchanged to the constructor and builds
  // a new factory on each call instead of reusing one.
  public static ApplyFormViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApplyFormJobAdMapper> applyFormJobAdMapperProvider,
      Provider<GetCandidateProfileDetailsUseCase> getCandidateProfileDetailsUseCaseProvider,
      Provider<UploadNewCvUseCase> uploadNewCvUseCaseProvider,
      Provider<RemoveCvUseCase> removeCvUseCaseProvider,
      Provider<UploadNewAttachmentUseCase> uploadNewAttachmentUseCaseProvider,
      Provider<SetCpVisibilitySettingsUseCase> setCpVisibilitySettingsUseCaseProvider,
      Provider<SendApplyFormUseCase> sendApplyFormUseCaseProvider,
      Provider<DownloadCvAttachmentUseCase> downloadCvAttachmentUseCaseProvider,
      Provider<GetApplyFormInputUseCase> getApplyFormInputUseCaseProvider,
      Provider<ApplyFormTrackerHelper> applyFormTrackerHelperProvider) {
    return new ApplyFormViewModel_Factory(savedStateHandleProvider, applyFormJobAdMapperProvider, getCandidateProfileDetailsUseCaseProvider, uploadNewCvUseCaseProvider, removeCvUseCaseProvider, uploadNewAttachmentUseCaseProvider, setCpVisibilitySettingsUseCaseProvider, sendApplyFormUseCaseProvider, downloadCvAttachmentUseCaseProvider, getApplyFormInputUseCaseProvider, applyFormTrackerHelperProvider);
  }

  // The hand-off to the ViewModel constructor is positional; because all eleven parameter types
  // differ, reordering an argument here or in the constructor fails to compile rather than
  // silently swapping two dependencies.
  public static ApplyFormViewModel newInstance(SavedStateHandle savedStateHandle,
      ApplyFormJobAdMapper applyFormJobAdMapper,
      GetCandidateProfileDetailsUseCase getCandidateProfileDetailsUseCase,
      UploadNewCvUseCase uploadNewCvUseCase, RemoveCvUseCase removeCvUseCase,
      UploadNewAttachmentUseCase uploadNewAttachmentUseCase,
      SetCpVisibilitySettingsUseCase setCpVisibilitySettingsUseCase,
      SendApplyFormUseCase sendApplyFormUseCase,
      DownloadCvAttachmentUseCase downloadCvAttachmentUseCase,
      GetApplyFormInputUseCase getApplyFormInputUseCase,
      ApplyFormTrackerHelper applyFormTrackerHelper) {
    return new ApplyFormViewModel(savedStateHandle, applyFormJobAdMapper, getCandidateProfileDetailsUseCase, uploadNewCvUseCase, removeCvUseCase, uploadNewAttachmentUseCase, setCpVisibilitySettingsUseCase, sendApplyFormUseCase, downloadCvAttachmentUseCase, getApplyFormInputUseCase, applyFormTrackerHelper);
  }
}
