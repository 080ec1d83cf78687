/*
 * Supplies the SectionInfoProvider qualified with SellerConfirmation by forwarding to the
 * companion provider method of SellerConfirmationModule. get(), the static provider method and the
 * shared factory returned by create() all lead to that same call.
 */
package com.norravia.delivery.sellerconfirmation;

import com.norravia.delivery.sectionflow.SectionInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.norravia.delivery.sellerconfirmation.SellerConfirmation")
@DaggerGenerated
public final class SellerConfirmationModule_Companion_ProvideSellerConfirmationInputSectionInfoProviderFactory implements Factory<SectionInfoProvider> {
  @Override
  public SectionInfoProvider get() {
    return provideSellerConfirmationInputSectionInfoProvider();
  }

  public static SellerConfirmationModule_Companion_ProvideSellerConfirmationInputSectionInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SectionInfoProvider provideSellerConfirmationInputSectionInfoProvider() {
    // A null result from the module method throws here rather than being handed to anything that
    // depends on the provider.
    return Preconditions.checkNotNullFromProvides(SellerConfirmationModule.Companion.provideSellerConfirmationInputSectionInfoProvider());
  }

  /**
   * Holds the one stateless factory, built through class initialization on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final SellerConfirmationModule_Companion_ProvideSellerConfirmationInputSectionInfoProviderFactory INSTANCE = new SellerConfirmationModule_Companion_ProvideSellerConfirmationInputSectionInfoProviderFactory();
  }
}
