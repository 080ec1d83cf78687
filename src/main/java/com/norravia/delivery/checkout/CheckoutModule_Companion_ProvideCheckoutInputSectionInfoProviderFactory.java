/*
 * Dagger factory that supplies the Checkout-qualified SectionInfoProvider by calling
 * CheckoutModule.Companion.provideCheckoutInputSectionInfoProvider. Both get and the static
 * provide method call that module method anew on each request. create hands out one shared factory
 * instance, which InstanceHolder builds the first time it is touched.
 */
package com.norravia.delivery.checkout;

import com.norravia.delivery.sectionflow.SectionInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.norravia.delivery.checkout.Checkout")
@DaggerGenerated
public final class CheckoutModule_Companion_ProvideCheckoutInputSectionInfoProviderFactory implements Factory<SectionInfoProvider> {
  @Override
  public SectionInfoProvider get() {
    return provideCheckoutInputSectionInfoProvider();
  }

  public static CheckoutModule_Companion_ProvideCheckoutInputSectionInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static SectionInfoProvider provideCheckoutInputSectionInfoProvider(
      ) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null provider.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.Companion.provideCheckoutInputSectionInfoProvider());
  }

  /**
   * The holder class is initialised on first access, which gives a single lazily built instance
   * without locking.
   */
  private static final class InstanceHolder {
    private static final CheckoutModule_Companion_ProvideCheckoutInputSectionInfoProviderFactory INSTANCE = new CheckoutModule_Companion_ProvideCheckoutInputSectionInfoProviderFactory();
  }
}
