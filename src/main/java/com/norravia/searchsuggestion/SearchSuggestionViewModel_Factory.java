package com.norravia.searchsuggestion;

import com.norravia.searchsuggestion.api.SuggestionsService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchSuggestionViewModel_Factory implements Factory<SearchSuggestionViewModel> {
  private final Provider<SuggestionsService> suggestionsServiceProvider;

  private final Provider<RecentSearches> recentSearchesProvider;

  public SearchSuggestionViewModel_Factory(Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<RecentSearches> recentSearchesProvider) {
    this.suggestionsServiceProvider = suggestionsServiceProvider;
    this.recentSearchesProvider = recentSearchesProvider;
  }

  @Override
  public SearchSuggestionViewModel get() {
    return newInstance(suggestionsServiceProvider.get(), recentSearchesProvider.get());
  }

  public static SearchSuggestionViewModel_Factory create(
      Provider<SuggestionsService> suggestionsServiceProvider,
      Provider<RecentSearches> recentSearchesProvider) {
    return new SearchSuggestionViewModel_Factory(suggestionsServiceProvider, recentSearchesProvider);
  }

  public static SearchSuggestionViewModel newInstance(SuggestionsService suggestionsService,
      RecentSearches recentSearches) {
    return new SearchSuggestionViewModel(suggestionsService, recentSearches);
  }
}
