/*
 * Entry point installed in the activity component, through which that component injects the
 * members of a SearchSuggestionActivity.
 */
package com.norravia.searchsuggestion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchSuggestionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchSuggestionActivity_GeneratedInjector {
  void injectSearchSuggestionActivity(SearchSuggestionActivity searchSuggestionActivity);
}
