/*
 * Fills ChangePasswordActivity's accountApi from a Provider. injectMembers asks the provider for a
 * service on each call and hands it to injectAccountApi, which writes the field directly.
 */
package com.norravia.useraccounts.profile.password;

import com.norravia.useraccounts.profile.data.source.account.AccountApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<AccountApiService> accountApiProvider;

  public ChangePasswordActivity_MembersInjector(Provider<AccountApiService> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(Provider<AccountApiService> accountApiProvider) {
    return new ChangePasswordActivity_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectAccountApi(instance, accountApiProvider.get());
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.password.ChangePasswordActivity.accountApi")
  public static void injectAccountApi(ChangePasswordActivity instance, AccountApiService accountApi) {
    // Direct assignment works because a Kotlin lateinit property exposes its backing field with
    // the property's visibility. If the property were private, this assignment would no longer
    // compile.
    instance.accountApi = accountApi;
  }
}
