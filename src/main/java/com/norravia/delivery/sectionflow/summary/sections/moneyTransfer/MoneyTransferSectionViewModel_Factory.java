/*
 * Hands Dagger new MoneyTransferSectionViewModel objects built with the no-argument constructor.
 * The factory has no inputs or fields, so one lazily created factory object is shared while every
 * get() makes a new view model.
 */
package com.norravia.delivery.sectionflow.summary.sections.moneyTransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyTransferSectionViewModel_Factory implements Factory<MoneyTransferSectionViewModel> {
  /**
   * Each call goes through newInstance() and yields a new MoneyTransferSectionViewModel, with
   * nothing cached.
   */
  @Override
  public MoneyTransferSectionViewModel get() {
    return newInstance();
  }

  public static MoneyTransferSectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoneyTransferSectionViewModel newInstance() {
    return new MoneyTransferSectionViewModel();
  }

  /**
   * INSTANCE is built on the first create() call, when this holder class loads, and the JVM runs
   * that step once.
   */
  private static final class InstanceHolder {
    private static final MoneyTransferSectionViewModel_Factory INSTANCE = new MoneyTransferSectionViewModel_Factory();
  }
}
