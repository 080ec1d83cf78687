/*
 * Fills the activity's one injected field by asking the held provider for an AccountApiService on
 * each injectMembers call and writing it into accountApi.
 */
package com.norravia.useraccounts.profile.email;

import com.norravia.useraccounts.profile.data.source.account.AccountApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangeMailActivity_MembersInjector implements MembersInjector<ChangeMailActivity> {
  /**
   * Held from construction; nothing resolves until injectMembers runs.
   */
  private final Provider<AccountApiService> accountApiProvider;

  public ChangeMailActivity_MembersInjector(Provider<AccountApiService> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ChangeMailActivity> create(Provider<AccountApiService> accountApiProvider) {
    return new ChangeMailActivity_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(ChangeMailActivity instance) {
    // get() runs on every call; sharing depends on the binding's scope.
    injectAccountApi(instance, accountApiProvider.get());
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.email.ChangeMailActivity.accountApi")
  public static void injectAccountApi(ChangeMailActivity instance, AccountApiService accountApi) {
    // Direct field write from Java, so accountApi must stay non-private.
    instance.accountApi = accountApi;
  }
}
