/*
 * Entry point installed in the fragment component. Hilt_TransactionSummaryFragment.inject() casts
 * its component to this interface and calls it to fill the fragment's fields.
 */
package pl.velvolin.features.safedeal.ui.seller.accept.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionSummaryFragment_GeneratedInjector {
  void injectTransactionSummaryFragment(TransactionSummaryFragment transactionSummaryFragment);
}
