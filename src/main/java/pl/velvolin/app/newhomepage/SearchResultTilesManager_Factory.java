/*
 * Builds SearchResultTilesManager instances for Dagger from five injected providers: a Context, a
 * Tracker, an ExperimentHelper, a CandidateProfileHelper and a JobAdHelper. get() pulls a fresh
 * value from every provider and passes them, in constructor order, to newInstance, which calls the
 * constructor directly. create() is the static entry point for making the factory from its
 * providers.
 */
package pl.velvolin.app.newhomepage;

import android.content.Context;

import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.util.Tracker;
import com.syletia.jobs.ad.JobAdHelper;
import com.syletia.jobs.candidateprofile.CandidateProfileHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope marks the binding as unscoped, so each get() builds a new manager. The qualifier
 * entry records that one of the dependencies is bound under ApplicationContext.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultTilesManager_Factory implements Factory<SearchResultTilesManager> {
  // Supplies the Context the manager is built with, resolved anew on each get().
  private final Provider<Context> contextProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<CandidateProfileHelper> candidateProfileHelperProvider;

  private final Provider<JobAdHelper> jobAdHelperProvider;

  public SearchResultTilesManager_Factory(Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider, Provider<ExperimentHelper> experimentHelperProvider,
      Provider<CandidateProfileHelper> candidateProfileHelperProvider,
      Provider<JobAdHelper> jobAdHelperProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.candidateProfileHelperProvider = candidateProfileHelperProvider;
    this.jobAdHelperProvider = jobAdHelperProvider;
  }

  @Override
  public SearchResultTilesManager get() {
    // Providers are asked for their values in the same order as the constructor's parameters. Any
    // caching of a value is up to that provider, not this factory.
    return newInstance(contextProvider.get(), trackerProvider.get(), experimentHelperProvider.get(), candidateProfileHelperProvider.get(), jobAdHelperProvider.get());
  }

  public static SearchResultTilesManager_Factory create(Provider<Context> contextProvider,
      Provider<Tracker> trackerProvider, Provider<ExperimentHelper> experimentHelperProvider,
      Provider<CandidateProfileHelper> candidateProfileHelperProvider,
      Provider<JobAdHelper> jobAdHelperProvider) {
    // Equivalent to calling the public constructor; it exists so that callers create the factory
    // through a static method.
    return new SearchResultTilesManager_Factory(contextProvider, trackerProvider, experimentHelperProvider, candidateProfileHelperProvider, jobAdHelperProvider);
  }

  public static SearchResultTilesManager newInstance(Context context, Tracker tracker,
      ExperimentHelper experimentHelper, CandidateProfileHelper candidateProfileHelper,
      JobAdHelper jobAdHelper) {
    // Bypasses the providers, so it can build a manager from values that are already at hand, such
    // as in tests.
    return new SearchResultTilesManager(context, tracker, experimentHelper, candidateProfileHelper, jobAdHelper);
  }
}
