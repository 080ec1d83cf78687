/*
 * Fills in two fields of a HomeFeedFragment from providers given at construction. injectMembers
 * pulls one value from each provider per call and assigns it through the static setters, which
 * generated code may also call directly with values it has already resolved.
 */
package com.norravia.homefeed;

import com.norravia.common.category.CategoriesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeFeedFragment_MembersInjector implements MembersInjector<HomeFeedFragment> {
  private final Provider<HomeFeedNavDelegate> homeFeedNavDelegateProvider;

  private final Provider<CategoriesProvider> categoriesProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HomeFeedFragment_MembersInjector(Provider<HomeFeedNavDelegate> homeFeedNavDelegateProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    this.homeFeedNavDelegateProvider = homeFeedNavDelegateProvider;
    this.categoriesProvider = categoriesProvider;
  }

  public static MembersInjector<HomeFeedFragment> create(
      Provider<HomeFeedNavDelegate> homeFeedNavDelegateProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    return new HomeFeedFragment_MembersInjector(homeFeedNavDelegateProvider, categoriesProvider);
  }

  @Override
  public void injectMembers(HomeFeedFragment instance) {
    // The navigation delegate is assigned before the categories provider; if the first get()
    // throws, the second field is left unset.
    injectHomeFeedNavDelegate(instance, homeFeedNavDelegateProvider.get());
    injectCategoriesProvider(instance, categoriesProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so the field must stay accessible
   * from this package.
   */
  @InjectedFieldSignature("com.norravia.homefeed.HomeFeedFragment.homeFeedNavDelegate")
  public static void injectHomeFeedNavDelegate(HomeFeedFragment instance,
      HomeFeedNavDelegate homeFeedNavDelegate) {
    instance.homeFeedNavDelegate = homeFeedNavDelegate;
  }

  /**
   * A null argument is stored as given, because there is no check here.
   */
  @InjectedFieldSignature("com.norravia.homefeed.HomeFeedFragment.categoriesProvider")
  public static void injectCategoriesProvider(HomeFeedFragment instance,
      CategoriesProvider categoriesProvider) {
    instance.categoriesProvider = categoriesProvider;
  }
}
