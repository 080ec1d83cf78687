/*
 * Fills UserAdsActivity's @Inject field. It holds a Provider of RatingComposablesFactory, and each
 * injectMembers call takes one instance from it and assigns it through the static
 * injectRatingComposablesFactory.
 */
package com.norravia.listing.userads;

import com.norravia.sellerreputation.RatingComposablesFactory;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserAdsActivity_MembersInjector implements MembersInjector<UserAdsActivity> {
  private final Provider<RatingComposablesFactory> ratingComposablesFactoryProvider;

  public UserAdsActivity_MembersInjector(Provider<RatingComposablesFactory> ratingComposablesFactoryProvider) {
    this.ratingComposablesFactoryProvider = ratingComposablesFactoryProvider;
  }

  public static MembersInjector<UserAdsActivity> create(Provider<RatingComposablesFactory> ratingComposablesFactoryProvider) {
    return new UserAdsActivity_MembersInjector(ratingComposablesFactoryProvider);
  }

  @Override
  public void injectMembers(UserAdsActivity instance) {
    // The provider is asked again at each injection, so whether the same factory comes back
    // depends on its binding's scope.
    injectRatingComposablesFactory(instance, ratingComposablesFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norravia.listing.userads.UserAdsActivity.ratingComposablesFactory")
  public static void injectRatingComposablesFactory(UserAdsActivity instance, RatingComposablesFactory ratingComposablesFactory) {
    // The Kotlin field is lateinit, so reading it before this assignment throws.
    instance.ratingComposablesFactory = ratingComposablesFactory;
  }
}
