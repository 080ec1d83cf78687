/*
 * Sets ShopRatingFragment's injected field. injectMembers asks the provider for a
 * RatingComposablesFactory on each call and assigns it through the static
 * injectRatingComposablesFactory. Because each injection calls get, whether fragments share one
 * factory depends on how that type is scoped in the graph.
 */
package com.norravia.listing.shops.rating;

import com.norravia.sellerreputation.RatingComposablesFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShopRatingFragment_MembersInjector implements MembersInjector<ShopRatingFragment> {
  private final Provider<RatingComposablesFactory> ratingComposablesFactoryProvider;

  public ShopRatingFragment_MembersInjector(Provider<RatingComposablesFactory> ratingComposablesFactoryProvider) {
    this.ratingComposablesFactoryProvider = ratingComposablesFactoryProvider;
  }

  public static MembersInjector<ShopRatingFragment> create(Provider<RatingComposablesFactory> ratingComposablesFactoryProvider) {
    return new ShopRatingFragment_MembersInjector(ratingComposablesFactoryProvider);
  }

  @Override
  public void injectMembers(ShopRatingFragment instance) {
    injectRatingComposablesFactory(instance, ratingComposablesFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norravia.listing.shops.rating.ShopRatingFragment.ratingComposablesFactory")
  public static void injectRatingComposablesFactory(ShopRatingFragment instance, RatingComposablesFactory ratingComposablesFactory) {
    // This assigns the property's field directly, which a lateinit var with a public setter
    // allows.
    instance.ratingComposablesFactory = ratingComposablesFactory;
  }
}
