/*
 * Fills a PostAdFragment's five injected fields from Dagger providers. The constructor, or create,
 * keeps one provider per field. injectMembers then asks each provider for a value and passes it to
 * the matching static setter, which writes the field directly. Because the setters assign the
 * fields themselves, those fields must be visible from this package. Each setter can also be
 * called alone with a ready value, skipping the providers.
 */
package pl.velvolin.fragments.postad;

import com.norravia.category.Categories;
import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.util.Tracker;
import com.norravia.motors_parts_module.infrastructure.repository.SellerSettingsRepository;
import com.syletia.olx.posting.PostingDataProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostAdFragment_MembersInjector implements MembersInjector<PostAdFragment> {
  /**
   * Each provider is asked once per injectMembers call, so every injection takes a fresh get()
   * from it.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<Categories> categoriesProvider;

  private final Provider<PostingDataProvider> dataProviderProvider;

  private final Provider<SellerSettingsRepository> sellerSettingsRepositoryProvider;

  public PostAdFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<ExperimentHelper> experimentHelperProvider, Provider<Categories> categoriesProvider, Provider<PostingDataProvider> dataProviderProvider, Provider<SellerSettingsRepository> sellerSettingsRepositoryProvider) {
    this.trackerProvider = trackerProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.categoriesProvider = categoriesProvider;
    this.dataProviderProvider = dataProviderProvider;
    this.sellerSettingsRepositoryProvider = sellerSettingsRepositoryProvider;
  }

  /**
   * Same as the constructor, with the same argument order, but typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<PostAdFragment> create(Provider<Tracker> trackerProvider, Provider<ExperimentHelper> experimentHelperProvider, Provider<Categories> categoriesProvider, Provider<PostingDataProvider> dataProviderProvider, Provider<SellerSettingsRepository> sellerSettingsRepositoryProvider) {
    return new PostAdFragment_MembersInjector(trackerProvider, experimentHelperProvider, categoriesProvider, dataProviderProvider, sellerSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(PostAdFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectExperimentHelper(instance, experimentHelperProvider.get());
    injectCategories(instance, categoriesProvider.get());
    injectDataProvider(instance, dataProviderProvider.get());
    injectSellerSettingsRepository(instance, sellerSettingsRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("pl.velvolin.fragments.postad.PostAdFragment.tracker")
  public static void injectTracker(PostAdFragment instance, Tracker tracker) {
    // Plain field assignment with no null check, so the field must not be private.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("pl.velvolin.fragments.postad.PostAdFragment.experimentHelper")
  public static void injectExperimentHelper(PostAdFragment instance, ExperimentHelper experimentHelper) {
    instance.experimentHelper = experimentHelper;
  }

  @InjectedFieldSignature("pl.velvolin.fragments.postad.PostAdFragment.categories")
  public static void injectCategories(PostAdFragment instance, Categories categories) {
    instance.categories = categories;
  }

  @InjectedFieldSignature("pl.velvolin.fragments.postad.PostAdFragment.dataProvider")
  public static void injectDataProvider(PostAdFragment instance, PostingDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  @InjectedFieldSignature("pl.velvolin.fragments.postad.PostAdFragment.sellerSettingsRepository")
  public static void injectSellerSettingsRepository(PostAdFragment instance, SellerSettingsRepository sellerSettingsRepository) {
    instance.sellerSettingsRepository = sellerSettingsRepository;
  }
}
