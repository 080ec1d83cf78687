package pl.velvolin.activities;

import com.norravia.homefeed.api.HomeFeedApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  private final Provider<HomeFeedApiService> homeFeedApiServiceProvider;

  public AdActivity_MembersInjector(Provider<HomeFeedApiService> homeFeedApiServiceProvider) {
    this.homeFeedApiServiceProvider = homeFeedApiServiceProvider;
  }

  public static MembersInjector<AdActivity> create(Provider<HomeFeedApiService> homeFeedApiServiceProvider) {
    return new AdActivity_MembersInjector(homeFeedApiServiceProvider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    injectHomeFeedApiService(instance, homeFeedApiServiceProvider.get());
  }

  @InjectedFieldSignature("pl.velvolin.activities.AdActivity.homeFeedApiService")
  public static void injectHomeFeedApiService(AdActivity instance, HomeFeedApiService homeFeedApiService) {
    instance.homeFeedApiService = homeFeedApiService;
  }
}
