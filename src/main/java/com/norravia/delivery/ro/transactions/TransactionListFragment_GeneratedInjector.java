/*
 * Declares the fragment-component entry point used to inject a TransactionListFragment. Because it
 * is installed in FragmentComponent, injection needs a fragment component built for that fragment.
 */
package com.norravia.delivery.ro.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({"unchecked", "KotlinInternal", "KotlinInternalInJava"})
public interface TransactionListFragment_GeneratedInjector {
  void injectTransactionListFragment(TransactionListFragment transactionListFragment);
}
