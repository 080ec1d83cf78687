package com.norravia.useraccounts.profile.user;

import com.norravia.common.util.Tracker;
import com.norravia.delivery.optin.kyc.KycProfileCardWidgetProvider;
import com.norravia.useraccounts.datacollection.DataCollectionBusinessDeclarationContract;
import com.norravia.useraccounts.profile.user.mapper.UserProfileToolbarTitleMapper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import java.util.Optional;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<DataCollectionBusinessDeclarationContract> dataCollectionBusinessDeclarationContractProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Optional<KycProfileCardWidgetProvider>> kycCardWidgetProviderProvider;

  private final Provider<UserProfileToolbarTitleMapper> titleMapperProvider;

  public UserProfileActivity_MembersInjector(Provider<DataCollectionBusinessDeclarationContract> dataCollectionBusinessDeclarationContractProvider, Provider<Tracker> trackerProvider, Provider<Optional<KycProfileCardWidgetProvider>> kycCardWidgetProviderProvider, Provider<UserProfileToolbarTitleMapper> titleMapperProvider) {
    this.dataCollectionBusinessDeclarationContractProvider = dataCollectionBusinessDeclarationContractProvider;
    this.trackerProvider = trackerProvider;
    this.kycCardWidgetProviderProvider = kycCardWidgetProviderProvider;
    this.titleMapperProvider = titleMapperProvider;
  }

  public static MembersInjector<UserProfileActivity> create(Provider<DataCollectionBusinessDeclarationContract> dataCollectionBusinessDeclarationContractProvider, Provider<Tracker> trackerProvider, Provider<Optional<KycProfileCardWidgetProvider>> kycCardWidgetProviderProvider, Provider<UserProfileToolbarTitleMapper> titleMapperProvider) {
    return new UserProfileActivity_MembersInjector(dataCollectionBusinessDeclarationContractProvider, trackerProvider, kycCardWidgetProviderProvider, titleMapperProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectDataCollectionBusinessDeclarationContract(instance, dataCollectionBusinessDeclarationContractProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectKycCardWidgetProvider(instance, kycCardWidgetProviderProvider.get());
    injectTitleMapper(instance, titleMapperProvider.get());
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.user.UserProfileActivity.dataCollectionBusinessDeclarationContract")
  public static void injectDataCollectionBusinessDeclarationContract(UserProfileActivity instance, DataCollectionBusinessDeclarationContract dataCollectionBusinessDeclarationContract) {
    instance.dataCollectionBusinessDeclarationContract = dataCollectionBusinessDeclarationContract;
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.user.UserProfileActivity.tracker")
  public static void injectTracker(UserProfileActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.user.UserProfileActivity.kycCardWidgetProvider")
  public static void injectKycCardWidgetProvider(UserProfileActivity instance, Optional<KycProfileCardWidgetProvider> kycCardWidgetProvider) {
    instance.kycCardWidgetProvider = kycCardWidgetProvider;
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.user.UserProfileActivity.titleMapper")
  public static void injectTitleMapper(UserProfileActivity instance, UserProfileToolbarTitleMapper titleMapper) {
    instance.titleMapper = titleMapper;
  }
}
