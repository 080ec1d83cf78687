/*
 * Entry point installed in FragmentComponent that Hilt_RejectTransactionDialog.inject casts its
 * component to, so its method injects a RejectTransactionDialog.
 */
package com.norravia.delivery.ro.dialog.transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RejectTransactionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RejectTransactionDialog_GeneratedInjector {
  void injectRejectTransactionDialog(RejectTransactionDialog rejectTransactionDialog);
}
