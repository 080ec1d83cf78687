/*
 * Declares the activity-component entry point that injects a TransactionListActivity.
 * Hilt_TransactionListActivity.inject casts the component to this interface and calls its one
 * method with the activity.
 */
package com.norravia.delivery.ro.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({"unchecked", "KotlinInternal", "KotlinInternalInJava"})
public interface TransactionListActivity_GeneratedInjector {
  void injectTransactionListActivity(TransactionListActivity transactionListActivity);
}
