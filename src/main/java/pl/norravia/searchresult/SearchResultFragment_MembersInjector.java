package pl.norravia.searchresult;

import com.norravia.common.category.CategoriesProvider;
import com.norravia.common.util.Tracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<CategoriesProvider> categoriesProvider;

  public SearchResultFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    this.trackerProvider = trackerProvider;
    this.categoriesProvider = categoriesProvider;
  }

  public static MembersInjector<SearchResultFragment> create(Provider<Tracker> trackerProvider,
      Provider<CategoriesProvider> categoriesProvider) {
    return new SearchResultFragment_MembersInjector(trackerProvider, categoriesProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectCategoriesProvider(instance, categoriesProvider.get());
  }

  @InjectedFieldSignature("pl.norravia.searchresult.SearchResultFragment.tracker")
  public static void injectTracker(SearchResultFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("pl.norravia.searchresult.SearchResultFragment.categoriesProvider")
  public static void injectCategoriesProvider(SearchResultFragment instance,
      CategoriesProvider categoriesProvider) {
    instance.categoriesProvider = categoriesProvider;
  }
}
