/*
 * Fills AttachCvActivity's accountApi field from a provider of AccountApiService. injectMembers
 * asks the provider for an instance at each call, so the activity gets whatever that binding
 * yields. For the singleton-scoped service in UserAccountsModule, that is the same object each
 * time.
 */
package com.norravia.useraccounts.profile.cv.settings;

import com.norravia.useraccounts.profile.data.source.account.AccountApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AttachCvActivity_MembersInjector implements MembersInjector<AttachCvActivity> {
  private final Provider<AccountApiService> accountApiProvider;

  public AttachCvActivity_MembersInjector(Provider<AccountApiService> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<AttachCvActivity> create(Provider<AccountApiService> accountApiProvider) {
    return new AttachCvActivity_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(AttachCvActivity instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.cv.settings.AttachCvActivity.accountApi")
  public static void injectAccountApi(AttachCvActivity instance, AccountApiService accountApi) {
    // Assigns the lateinit field directly, which works from Java because Kotlin exposes a lateinit
    // property's backing field with the property's own visibility.
    instance.accountApi = accountApi;
  }
}
