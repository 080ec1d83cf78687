/*
 * Supplies the new-rating-system flag to the dependency graph by calling SellerRatingsModule's
 * provider on the module's INSTANCE. The factory holds no state, so create() returns one shared
 * instance.
 */
package com.norravia.sellerreputation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerRatingsModule_ProvideNewRatingSystemEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is boxed here to fit Factory<Boolean>.
    return provideNewRatingSystemEnabled();
  }

  public static SellerRatingsModule_ProvideNewRatingSystemEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideNewRatingSystemEnabled() {
    return SellerRatingsModule.INSTANCE.provideNewRatingSystemEnabled();
  }

  // The holder class is initialised on the first create() call, and JVM class initialisation makes
  // INSTANCE a single object.
  private static final class InstanceHolder {
    static final SellerRatingsModule_ProvideNewRatingSystemEnabledFactory INSTANCE = new SellerRatingsModule_ProvideNewRatingSystemEnabledFactory();
  }
}
