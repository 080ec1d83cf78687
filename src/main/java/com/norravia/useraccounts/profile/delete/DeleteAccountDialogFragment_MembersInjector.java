/*
 * Fills the dialog's injected field: each injectMembers call asks the held provider for an
 * AccountApiService and writes it into accountApi.
 */
package com.norravia.useraccounts.profile.delete;

import com.norravia.useraccounts.profile.data.source.account.AccountApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountDialogFragment_MembersInjector implements MembersInjector<DeleteAccountDialogFragment> {
  /**
   * Held from construction; nothing is resolved until injectMembers runs.
   */
  private final Provider<AccountApiService> accountApiProvider;

  public DeleteAccountDialogFragment_MembersInjector(Provider<AccountApiService> accountApiProvider) {
    this.accountApiProvider = accountApiProvider;
  }

  public static MembersInjector<DeleteAccountDialogFragment> create(Provider<AccountApiService> accountApiProvider) {
    return new DeleteAccountDialogFragment_MembersInjector(accountApiProvider);
  }

  @Override
  public void injectMembers(DeleteAccountDialogFragment instance) {
    // get() runs on every call, so whether instances are shared depends on the binding's scope.
    injectAccountApi(instance, accountApiProvider.get());
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.delete.DeleteAccountDialogFragment.accountApi")
  public static void injectAccountApi(DeleteAccountDialogFragment instance, AccountApiService accountApi) {
    // Plain field write from Java, so accountApi must stay non-private for this to compile.
    instance.accountApi = accountApi;
  }
}
