/*
 * Fills three injected fields of MyAdsActivity (tracker, time-span formatter and actions provider)
 * from providers captured at construction. injectMembers asks each provider for a value once per
 * call, in a fixed order. It passes each value to a static setter that writes the field directly,
 * and each of those setters can also be called on its own.
 */
package com.norravia.myads.impl.list;

import com.norravia.common.util.Tracker;
import com.norravia.datetime.TimeSpanFormatter;
import com.norravia.myads.impl.actions.MyAdsActionsProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyAdsActivity_MembersInjector implements MembersInjector<MyAdsActivity> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<TimeSpanFormatter> timeSpanFormatterProvider;

  private final Provider<MyAdsActionsProvider> actionsProviderProvider;

  public MyAdsActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<TimeSpanFormatter> timeSpanFormatterProvider, Provider<MyAdsActionsProvider> actionsProviderProvider) {
    this.trackerProvider = trackerProvider;
    this.timeSpanFormatterProvider = timeSpanFormatterProvider;
    this.actionsProviderProvider = actionsProviderProvider;
  }

  /**
   * Each call builds a new injector around the given providers.
   */
  public static MembersInjector<MyAdsActivity> create(Provider<Tracker> trackerProvider, Provider<TimeSpanFormatter> timeSpanFormatterProvider, Provider<MyAdsActionsProvider> actionsProviderProvider) {
    return new MyAdsActivity_MembersInjector(trackerProvider, timeSpanFormatterProvider, actionsProviderProvider);
  }

  @Override
  public void injectMembers(MyAdsActivity instance) {
    // Each get() runs at injection time, so the binding's scope decides whether the activity
    // receives a shared instance or a new one.
    injectTracker(instance, trackerProvider.get());
    injectTimeSpanFormatter(instance, timeSpanFormatterProvider.get());
    injectActionsProvider(instance, actionsProviderProvider.get());
  }

  @InjectedFieldSignature("com.norravia.myads.impl.list.MyAdsActivity.tracker")
  public static void injectTracker(MyAdsActivity instance, Tracker tracker) {
    // The direct write means the field on MyAdsActivity cannot be private and must be visible from
    // this package.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.norravia.myads.impl.list.MyAdsActivity.timeSpanFormatter")
  public static void injectTimeSpanFormatter(MyAdsActivity instance, TimeSpanFormatter timeSpanFormatter) {
    instance.timeSpanFormatter = timeSpanFormatter;
  }

  @InjectedFieldSignature("com.norravia.myads.impl.list.MyAdsActivity.actionsProvider")
  public static void injectActionsProvider(MyAdsActivity instance, MyAdsActionsProvider actionsProvider) {
    instance.actionsProvider = actionsProvider;
  }
}
