/*
 * Fills the activity's injected experimentHelper field: each injectMembers call takes a fresh
 * get() from the held provider and writes it straight in.
 */
package com.norravia.useraccounts.profile.notifications;

import com.norravia.common.core.helpers.ExperimentHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsCenterActivity_MembersInjector implements MembersInjector<NotificationsCenterActivity> {
  /**
   * Kept from construction; nothing resolves until injectMembers runs.
   */
  private final Provider<ExperimentHelper> experimentHelperProvider;

  public NotificationsCenterActivity_MembersInjector(Provider<ExperimentHelper> experimentHelperProvider) {
    this.experimentHelperProvider = experimentHelperProvider;
  }

  public static MembersInjector<NotificationsCenterActivity> create(Provider<ExperimentHelper> experimentHelperProvider) {
    return new NotificationsCenterActivity_MembersInjector(experimentHelperProvider);
  }

  @Override
  public void injectMembers(NotificationsCenterActivity instance) {
    // Whether each call yields the same helper depends on the binding's scope.
    injectExperimentHelper(instance, experimentHelperProvider.get());
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.notifications.NotificationsCenterActivity.experimentHelper")
  public static void injectExperimentHelper(NotificationsCenterActivity instance, ExperimentHelper experimentHelper) {
    // A Java field write, so experimentHelper must stay non-private in the activity.
    instance.experimentHelper = experimentHelper;
  }
}
