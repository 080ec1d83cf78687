/*
 * Builds and wires the app's object graph for Hilt. A builder takes the ApplicationContextModule
 * and makes SingletonCImpl, whose providers create app-wide objects on first use. Each narrower
 * component (activity-retained, activity, fragment, view model, view, service) is made by a
 * builder that hands it references to its parent components. Objects are created in two
 * SwitchingProvider classes, one for the singleton and one for each view-model component, whose
 * get() picks a construction by an integer id. Wrapping a provider in DoubleCheck or SingleCheck
 * makes its object shared, while an unwrapped provider builds anew on every get. View models go
 * through ActivityCImpl, whose key set and builder give each requested view model a ViewModelCImpl
 * with its own SavedStateHandle.
 */
package pl.velvolin.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import android.content.Context;
import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.domain.AppCoroutineDispatchers;
import com.norravia.common.search.Search;
import com.norravia.common.tracker.TrackerSession;
import com.norravia.common.util.AppTracker;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCaseImpl;
import com.norravia.ad.buyertakerate.BtrModule;
import com.norravia.ad.buyertakerate.EnvironmentAndGatewayAwareOfferCardsService;
import com.norravia.ad.buyertakerate.OfferCardsService;
import com.norravia.common.category.AppCategoriesProvider;
import com.norravia.common.core.di.CommonModule;
import com.norravia.common.core.helpers.UserManagerSession;
import com.norravia.common.parameter.ParamFieldsControllerHelper;
import com.norravia.common.tracker.TouchPointTrackerData;
import com.norravia.homefeed.HomeFeedFragment_MembersInjector;
import com.norravia.homefeed.HomeFeedNavDelegateImpl;
import com.norravia.homefeed.HomeFeedViewModel;
import com.norravia.homefeed.HomeFeedViewModel_Factory;
import com.norravia.homefeed.HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.LocationPermissionHelper;
import com.norravia.homefeed.ads.HomeFeedAdsPagingSource;
import com.norravia.homefeed.ads.HomeFeedAdsPagingSource_Factory;
import com.norravia.homefeed.api.HomeFeedApiService;
import com.norravia.homefeed.baxter.BaxterViewModel;
import com.norravia.homefeed.baxter.BaxterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.category.CategorySectionViewModel;
import com.norravia.homefeed.category.CategorySectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.dailydeals.DailyDealsViewModel;
import com.norravia.homefeed.dailydeals.DailyDealsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.di.HomeFeedModule;
import com.norravia.homefeed.domain.IsAdPromotedOnRecommendedList;
import com.norravia.homefeed.lastsearch.LastSearchParametersRepository;
import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel;
import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.observedads.ObservedAdsViewModel;
import com.norravia.homefeed.observedads.ObservedAdsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.recentads.RecentAdsViewModel;
import com.norravia.homefeed.recentads.RecentAdsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel;
import com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.api.ListingApiService;
import com.norravia.listing.di.ListingModule;
import com.norravia.listing.observed.ObservedAdsManager;
import com.norravia.listing.observed.ObservedApiService;
import com.norravia.listing.observed.ObservedSearchesManager;
import com.syletia.comms.notificationhub.ui.icon.NotificationHubIconViewModel;
import com.syletia.comms.notificationhub.ui.icon.NotificationHubIconViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.homefeed.HomeFeedFragment;
import com.norravia.listing.ViewTypeManager;
import com.norravia.listing.filters.AdsFilteringActivity;
import com.norravia.listing.filters.AdsFilteringViewModel;
import com.norravia.listing.filters.AdsFilteringViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.filters.api.FiltersApiService;
import com.norravia.listing.filters.di.ApiModule_ProvideFiltersApiServiceFactory;
import com.norravia.listing.filters.interfaces.FilterProvider;
import com.norravia.listing.filters.tracking.FieldsTracker;
import com.norravia.listing.filters.tracking.FieldsTracker_Factory;
import com.norravia.listing.filters.tracking.FieldsTracker_Factory_Impl;
import com.norravia.location.LocationChooserActivity;
import com.norravia.location.api.LocationsService;
import com.norravia.location.di.LocationsModule_ProvideLocationsServiceFactory;
import com.norravia.location.viewmodels.CityChooserViewModel;
import com.norravia.location.viewmodels.CityChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.location.viewmodels.DistrictChooserViewModel;
import com.norravia.location.viewmodels.DistrictChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.location.viewmodels.LocationChooserViewModel;
import com.norravia.location.viewmodels.LocationChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.location.viewmodels.RegionChooserViewModel;
import com.norravia.location.viewmodels.RegionChooserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.onetrust.OneTrustManager;
import com.norravia.searchsuggestion.RecentSearches;
import com.norravia.searchsuggestion.SearchSuggestionActivity;
import com.norravia.searchsuggestion.SearchSuggestionViewModel;
import com.norravia.searchsuggestion.SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.searchsuggestion.SuggestionsFragment;
import com.norravia.searchsuggestion.api.SuggestionsService;
import com.norravia.searchsuggestion.hilt.SearchModule_ProvideSuggestionsServiceFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import okhttp3.OkHttpClient;
import pl.velvolin.abtests.laquesis.LaquesisHelper;
import pl.velvolin.activities.BottomNavigationActivity;
import pl.velvolin.data.bus.CurrentAdsController;
import com.syletia.jobs.ad.JobAdHelper;
import com.syletia.jobs.candidateprofile.CandidateProfileHelper;
import com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist.ApplicationsListViewModel;
import com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist.ApplicationsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.candidateprofile.impl.profile.ui.lastapplication.LastApplicationViewModel;
import com.syletia.jobs.candidateprofile.impl.profile.ui.lastapplication.LastApplicationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard.NotificationsViewModel;
import com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.PreferencesViewModel;
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.PreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.AutoSuggestViewModel;
import com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.AutoSuggestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard.CandidateProfileDashboardActivity;
import com.syletia.jobs.candidateprofile.CandidateProfileService;
import com.syletia.jobs.candidateprofile.JobsAdDetailsHelper;
import com.syletia.jobs.candidateprofile.impl.applysuccesspage.domain.ApplySuccessPageTrackerHelper;
import com.syletia.jobs.candidateprofile.impl.profile.domain.usecases.CandidateProfileUseCases;
import com.syletia.jobs.candidateprofile.impl.recommendations.GetRecommendationsUseCase;
import com.syletia.jobs.candidateprofile.impl.recommendations.RecommendationsViewModel;
import com.syletia.jobs.candidateprofile.impl.recommendations.RecommendationsViewModel_Factory;
import com.syletia.jobs.candidateprofile.impl.recommendations.RecommendationsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.olx.jobs.VisitedJobsAdsDataStore;
import pl.norravia.data.ads.api.AdsRestService;
import pl.norravia.searchresult.SearchResultFragment;
import pl.norravia.searchresult.SearchResultFragment_MembersInjector;
import pl.norravia.searchresult.SortingParamProvider;
import pl.velvolin.app.newhomepage.SearchResultTilesManager;
import pl.velvolin.app.newhomepage.SearchResultTilesManager_Factory;
import pl.velvolin.app.newhomepage.SearchResultViewModel;
import pl.velvolin.app.newhomepage.SearchResultViewModel_Factory;
import pl.velvolin.app.newhomepage.SearchResultViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.velvolin.app.newhomepage.TilesManager;
import pl.velvolin.app.newhomepage.data.AdsPagingSource;
import pl.velvolin.app.newhomepage.usecase.FetchSearchResultUseCase;
import com.norravia.listing.usecase.FetchAdsUseCase;
import pl.velvolin.activities.AdActivity;
import pl.velvolin.activities.AdActivity_MembersInjector;
import pl.velvolin.activities.SingleAdActivity;
import pl.velvolin.app.ad.AdModule_ProvideAdServiceFactory;
import pl.velvolin.app.ad.AdSectionSellerViewModel;
import pl.velvolin.app.ad.AdSectionSellerViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.velvolin.app.ad.AdService;
import pl.velvolin.app.ad.fragment.AdFragment;
import pl.velvolin.app.ad.fragment.AdFragment_MembersInjector;
import pl.velvolin.app.ad.fragment.AdSectionSellerFragment;
import pl.velvolin.app.ad.fragment.AdSectionSellerFragment_MembersInjector;
import pl.velvolin.app.ad.fragment.AdViewModel;
import pl.velvolin.app.ad.fragment.AdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.sellerreputation.SellerRatingsModule_ProvideNewRatingSystemEnabledFactory;
import com.norravia.sellerreputation.badges.BadgesController;
import com.norravia.sellerreputation.badges.ui.BadgesViewModel;
import com.norravia.sellerreputation.badges.ui.BadgesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.sellerreputation.ratings.RatingViewModel;
import com.norravia.sellerreputation.ratings.RatingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.sellerreputation.ratings.RatingDashboardHelper;
import com.norravia.sellerreputation.ratings.RatingHelper;
import com.norravia.sellerreputation.ratings.ui.data.RatingControllerImpl;
import com.norravia.sellerreputation.tracking.RatingTrackingHelper;
import pl.velvolin.di.hilt.NetworkModule_ProvideBaseRestApiUrlFactory;
import pl.velvolin.di.hilt.NetworkModule_ProvideKotlinConverterFactoryFactory;
import pl.velvolin.di.hilt.NetworkModule_ProvideRestApiClientFactory;
import pl.velvolin.initialiser.Initializer;
import pl.velvolin.initialiser.OneTrustInitializer;
import retrofit2.Converter;
import retrofit2.Retrofit;
import com.norravia.ad.phone.AdPhoneModule_ProvideAdPhoneServiceFactory;
import com.norravia.ad.phone.AdPhoneService;
import com.norravia.ad.phone.AdPhoneViewModelImpl;
import com.norravia.ad.phone.AdPhoneViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.norravia.ad.phone.ContactDialogFragment;
import com.norravia.ad.phone.ContactDialogFragment_MembersInjector;
import com.norravia.ad.ui.di.AdUiModule_ProvideAdCostsServiceFactory;
import com.norravia.ad.ui.widgets.AdCostsService;
import com.norravia.ad.ui.widgets.AdDeliveryPricesFragment;
import com.norravia.ad.ui.widgets.AdDeliveryPricesViewModelImpl;
import com.norravia.ad.ui.widgets.AdDeliveryPricesViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.checkout.inputpage.CheckoutInputScreenViewModel;
import com.norravia.delivery.sectionflow.input.sections.personaldetails.PersonalDetailsViewModel;
import com.norravia.delivery.checkout.inputpage.section.delivery.DeliverySectionViewModelImpl;
import com.norravia.delivery.checkout.summary.CheckoutSummaryScreenViewModel;
import com.norravia.delivery.sectionflow.summary.sections.deliveryMethod.DeliveryMethodSectionViewModel;
import com.norravia.delivery.sectionflow.summary.sections.invoice.InvoiceSummaryViewModel;
import com.norravia.delivery.sectionflow.summary.sections.moneyTransfer.MoneyTransferSectionViewModel;
import com.norravia.delivery.rebuild.geolocation.PointPickerViewModelImpl;
import com.norravia.delivery.rebuild.geolocation.list.ListViewModelImpl;
import com.norravia.delivery.rebuild.geolocation.map.MapViewModelImpl;
import com.norravia.delivery.rebuild.geolocation.map.details.ServicePointDetailsViewModelImpl;
import com.norravia.delivery.rebuild.text.PointPickerTextSearchViewModel;
import com.norravia.delivery.checkout.inputpage.CheckoutInputScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sectionflow.input.sections.personaldetails.PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sectionflow.summary.sections.deliveryMethod.DeliveryMethodSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sectionflow.summary.sections.invoice.InvoiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sectionflow.summary.sections.moneyTransfer.MoneyTransferSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.rebuild.geolocation.list.ListViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.rebuild.geolocation.map.MapViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.rebuild.geolocation.map.details.ServicePointDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.rebuild.text.PointPickerTextSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.checkout.inputpage.CheckoutInputScreenViewModel_Factory;
import com.norravia.delivery.sectionflow.summary.sections.deliveryMethod.DeliveryMethodSectionViewModel_Factory;
import com.norravia.delivery.sectionflow.summary.sections.invoice.InvoiceSummaryViewModel_Factory;
import com.norravia.delivery.sectionflow.summary.sections.moneyTransfer.MoneyTransferSectionViewModel_Factory;
import com.norravia.delivery.checkout.CheckoutModule;
import com.norravia.delivery.checkout.CheckoutModule_Companion_ProvideCheckoutInputSectionInfoProviderFactory;
import com.norravia.delivery.checkout.IsAdCheckoutCurrentlyAvailableUseCaseImpl;
import com.norravia.delivery.checkout.inputpage.api.CheckoutOrderApi;
import com.norravia.delivery.checkout.inputpage.domain.GetSectionScreenStateUsecase;
import com.norravia.delivery.sectionflow.PriceFormatter;
import com.norravia.delivery.sectionflow.price.PriceLineItemResponseMapper;
import com.norravia.delivery.sectionflow.api.FulfillmentApiImpl;
import com.norravia.delivery.rebuild.ServicePointsRepositoryImpl;
import com.norravia.delivery.checkout.CheckoutActivity;
import com.norravia.delivery.rebuild.geolocation.PointPickerActivity;
import com.norravia.delivery.rebuild.text.PointPickerTextSearchActivity;
import com.norravia.delivery.checkout.inputpage.section.delivery.DeliverySectionViewModelImpl_HiltModules;
import com.norravia.delivery.checkout.summary.CheckoutSummaryScreenViewModel_HiltModules;
import com.norravia.delivery.rebuild.geolocation.PointPickerViewModelImpl_HiltModules;
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.DateTimePickerViewModel;
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsInputViewModel;
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.DateTimePickerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsInputViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.checkout.dateTimePicker.CheckoutDateTimePickerActivity;
import com.norravia.delivery.checkout.dateTimePicker.CheckoutDateTimePickerActivity_MembersInjector;
import com.norravia.buyoptions.BuyOptionsActivity;
import com.norravia.buyoptions.BuyOptionsActivity_MembersInjector;
import com.norravia.buyoptions.BuyOptionsScreenViewModelImpl;
import com.norravia.ad.ui.AdDetailViewConfigurationUseCase;
import com.syletia.chat.impl.conversation.input.ChatInputProviderImpl;
import com.syletia.chat.impl.conversation.input.ConversationHelperImpl;
import com.norravia.delivery.checkout.IsAdCheckoutCurrentlyAvailableUseCase;
import com.syletia.olx.contact.ContactFormFragment;
import com.norravia.common.util.TrackingHelper;
import com.norravia.common.util.TrackingHelperParameters;
import com.syletia.olx.monetization.data.repository.MonetizationApi;
import com.syletia.olx.monetization.domain.usecase.PostTransactionUseCase;
import com.syletia.olx.monetization.invoice.pl.usecase.GetInvoiceUseCase;
import com.syletia.olx.monetization.invoice.pl.usecase.GetInvoicingCountriesUseCase;
import com.syletia.olx.monetization.invoice.pl.usecase.PutInvoiceUseCase;
import com.syletia.olx.monetization.presentation.activate.ActivateActivity;
import com.syletia.olx.monetization.presentation.packages.PackagesActivity;
import com.syletia.olx.monetization.presentation.packages.PackagesFragment;
import com.syletia.olx.monetization.presentation.pricings.PayFragment;
import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel;
import com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel_HiltModules;
import com.syletia.olx.monetization.presentation.promote.VasesFragment;
import com.syletia.olx.monetization.presentation.variants.VariantsFragment;
import com.syletia.olx.monetization.presentation.variants.VariantsViewModel;
import com.syletia.olx.monetization.presentation.variants.VariantsViewModel_HiltModules;
import com.syletia.olx.monetization.presentation.zones.ChangeZoneFragment;
import com.norravia.category.Categories;
import com.syletia.olx.posting.di.PostingModule;
import pl.velvolin.activities.PostAdActivity;
import pl.velvolin.fragments.postad.PostAdFragment;
import pl.velvolin.fragments.postad.PostAdFragment_MembersInjector;
import com.syletia.olx.contact.ContactFormFragment_MembersInjector;
import com.syletia.olx.contact.ContactFormViewModel;
import com.syletia.olx.contact.ContactFormViewModel_Factory;
import com.syletia.olx.contact.ContactFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.buyoptions.BuyOptionsScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.checkout.CheckoutLauncher;
import com.norravia.delivery.checkout.CheckoutLauncherFactoryImpl;
import com.norravia.listing.activities.AdDeliveryInfoBottomSheetActivity;
import java.util.Optional;
import com.syletia.services.booking.adpage.ServicesAdBookingHelper;
import com.syletia.services.booking.adpage.bookingblock.impl.domain.usecase.BlockActionServicesBookingUseCase;
import com.syletia.services.booking.adpage.bookingblock.impl.tracking.AdBlockCalendarTrackerHelper;
import com.syletia.services.booking.adpage.bookingblock.impl.ui.AdBookingBlockViewModel;
import com.syletia.services.booking.adpage.bookingblock.impl.ui.AdBookingBlockViewModel_HiltModules;
import com.syletia.services.booking.adpage.common.impl.data.ServicesBookingService;
import com.syletia.services.booking.adpage.common.impl.domain.mapper.CalendarAvailabilityMapper;
import com.syletia.services.booking.adpage.common.impl.domain.usecase.BookServiceUseCase;
import com.syletia.services.booking.adpage.common.impl.domain.usecase.RequestCalendarAvailabilityUseCase;
import com.syletia.services.booking.adpage.common.impl.ui.CurrentAdsBookingManager;
import com.syletia.services.booking.common.impl.utils.DateUtilsServices;
import com.norravia.myads.impl.owneractions.OwnerActionsViewModel;
import com.norravia.myads.impl.owneractions.OwnerActionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.checkout.CheckoutAdPageWidget;
import com.norravia.delivery.checkout.adpage.CheckoutAdPageWidgetImpl;
import com.norravia.delivery.ro.ad.AdDeliveryRoViewModel_Factory_Factory;
import com.norravia.delivery.ro.ad.DeliveryRoAdViewFactory_Factory;
import android.app.Application;
import com.norravia.listing.shops.BusinessUserAdsActivity;
import com.norravia.listing.shops.BusinessUserAdsActivity_MembersInjector;
import com.norravia.listing.shops.LegacyShopViewModel;
import com.norravia.listing.shops.LegacyShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.MapRoutingDelegateImpl;
import com.norravia.listing.shops.utils.MapRoutingDelegate;
import com.norravia.listing.shops.ShopFragment;
import com.norravia.listing.shops.about.ContactFragment;
import com.norravia.listing.shops.api.ShopsService;
import com.norravia.listing.shops.di.HiltShopsModule_ProvideShopsServiceFactory;
import com.norravia.listing.shops.domain.GetMapObjectForAddress;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel;
import com.norravia.listing.shops.list.LegacyShopAdListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.list.ShopAdListFragment;
import com.norravia.listing.shops.rating.ShopRatingFragment;
import com.norravia.listing.shops.rating.ShopRatingFragment_MembersInjector;
import com.norravia.listing.shops.repository.ShopRepository;
import com.norravia.listing.shops.repository.mapping.ShopProfileMapping;
import com.norravia.listing.shops.ui.ShopViewModel;
import com.norravia.listing.shops.ui.ShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.ui.badges.ShopBadgesViewModel;
import com.norravia.listing.shops.ui.badges.ShopBadgesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.ui.rating.ShopRatingViewModel;
import com.norravia.listing.shops.ui.rating.ShopRatingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.ui.score.ShopScoreViewModel;
import com.norravia.listing.shops.ui.score.ShopScoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.ui.tabs.ShopTabsViewModel;
import com.norravia.listing.shops.ui.tabs.ShopTabsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.ui.tabs.adlist.ShopAdListViewModel;
import com.norravia.listing.shops.ui.tabs.adlist.ShopAdListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.shops.ui.tabs.contact.ShopContactViewModel;
import com.norravia.listing.shops.ui.tabs.contact.ShopContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.listing.userads.UserAdsActivity;
import com.norravia.listing.userads.UserAdsActivity_MembersInjector;
import com.norravia.listing.userads.UserAdsModule_ProvideUserAdsServiceFactory;
import com.norravia.listing.userads.UserAdsService;
import com.norravia.listing.userads.UserAdsViewModel;
import com.norravia.listing.userads.UserAdsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.sellerreputation.RatingComposablesFactoryImpl;
import com.norravia.sellerreputation.SellerRatingsModule_ProvideSellerRatingsServiceFactory;
import com.norravia.sellerreputation.SellerRatingsService;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import pl.velvolin.di.hilt.DevModule_ProvideIsDeveloperModeFactory;
import android.content.SharedPreferences;
import com.norravia.delivery.DoesConversationExistImpl;
import com.norravia.delivery.flagcontrol.FlagControl;
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationLauncherApiImpl;
import com.norravia.common.auth.UserManagerSessionEvents;
import com.norravia.delivery.ro.DeliveryRoService;
import com.norravia.delivery.ro.CountyAndCityPickerActivity;
import com.norravia.delivery.ro.CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.LocationPickerActivity;
import com.norravia.delivery.ro.LocationPickerActivity_MembersInjector;
import com.norravia.delivery.ro.LocationPickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.PostaRomanaOfficePickerActivity;
import com.norravia.delivery.ro.PostaRomanaOfficePickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowActivity;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowActivity_MembersInjector;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel_Factory;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.confirmation.ConfirmationSuccessActivity;
import com.norravia.delivery.ro.confirmation.ConfirmationSuccessActivity_MembersInjector;
import com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel;
import com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel_Factory;
import com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.confirmation.ContactDetailsDataValidatorFactory;
import com.norravia.delivery.ro.confirmation.ContactDetailsDataValidatorFactory_Impl;
import com.norravia.delivery.ro.confirmation.ContactDetailsDataValidator_Factory;
import com.norravia.delivery.ro.confirmation.FanCourierTimeSlotFragment;
import com.norravia.delivery.ro.confirmation.FanCourierTimeSlotFragment_MembersInjector;
import com.norravia.delivery.ro.confirmation.PayoutMethodFragment;
import com.norravia.delivery.ro.confirmation.PayoutMethodFragment_MembersInjector;
import com.norravia.delivery.ro.confirmation.PersonalDetailsFragment;
import com.norravia.delivery.ro.confirmation.PersonalDetailsFragment_MembersInjector;
import com.norravia.delivery.ro.confirmation.SummaryFragment;
import com.norravia.delivery.ro.confirmation.SummaryFragment_MembersInjector;
import com.norravia.delivery.ro.dialog.transaction.RejectTransactionDialog;
import com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel;
import com.norravia.delivery.sellerrejection.SellerRejectionBottomSheetViewModel;
import pl.velvolin.features.safedeal.di.SafeDealModule_ProvideDeliveryServiceFactory;
import pl.velvolin.helpers.managers.UserNameProvider;
import pl.velvolin.features.safedeal.domain.service.DeliveryService;
import pl.velvolin.features.safedeal.domain.usecase.DeleteUserCardUseCase;
import pl.velvolin.features.safedeal.ui.config.DeliveryConfigActivity;
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigUseCase;
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel;
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel_Factory;
import pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.velvolin.features.safedeal.ui.config.SavedCardsViewModel;
import pl.velvolin.features.safedeal.ui.config.SavedCardsViewModel_Factory;
import pl.velvolin.features.safedeal.ui.config.SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sellerrejection.SellerRejectionBottomSheetViewModel_Factory;
import com.norravia.delivery.sellerrejection.SellerRejectionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sellerrejection.initialstep.InitialRejectionStepViewModel;
import com.norravia.delivery.sellerrejection.initialstep.InitialRejectionStepViewModel_Factory;
import com.norravia.delivery.sellerrejection.initialstep.InitialRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.sellerrejection.reasonstep.ReasonRejectionStepViewModel;
import com.norravia.delivery.sellerrejection.reasonstep.ReasonRejectionStepViewModel_Factory;
import com.norravia.delivery.sellerrejection.reasonstep.ReasonRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.flagConfig.InvalidateFlagConfigCacheUseCase;
import com.norravia.delivery.ro.flagConfig.InvalidateFlagConfigCacheUseCase_Factory;
import com.norravia.delivery.ro.impl.wiring.hilt.DeliveryNetworkModule;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideApplicationLifecycleFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideCdnDeliveryRoServiceFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideConfirmationFlowViewModelApiInternalFactoryFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideDeliveryCdnRetrofitFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideDeliveryOkHttpClientFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideDeliveryRetrofitFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideDeliveryRoServiceFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideDirectDeliveryRoServiceFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideJsonFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideShouldUseCdnUseCaseFactory;
import com.norravia.delivery.ro.impl.wiring.hilt.HiltDeliveryRoModule_Companion_ProvideTooltipPreferencesFactory;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_MembersInjector;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_CountiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.transactions.TransactionListActivity;
import com.norravia.delivery.ro.transactions.TransactionListActivity_MembersInjector;
import com.norravia.delivery.ro.transactions.TransactionListFragment;
import com.norravia.delivery.ro.transactions.TransactionListFragment_MembersInjector;
import com.norravia.delivery.ro.transactions.TransactionListRoViewModel;
import com.norravia.delivery.ro.transactions.TransactionListRoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity_MembersInjector;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel_Factory;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.delivery.ro.cdn.ShouldUseCdnUseCase;
import com.norravia.useraccounts.UserAccountsModule;
import com.norravia.useraccounts.profile.data.source.settings.model.SettingsApiService;
import com.norravia.useraccounts.profile.data.source.account.AccountApiService;
import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService;
import com.norravia.useraccounts.profile.user.OpenUserProfileActivityContract;
import com.norravia.useraccounts.profile.settings.SettingsActivity;
import com.norravia.useraccounts.profile.settings.SettingsActivity_MembersInjector;
import com.norravia.useraccounts.profile.settings.darkmode.DarkModeSettingsActivity;
import com.norravia.useraccounts.profile.settings.darkmode.DarkModeSettingsActivity_MembersInjector;
import com.norravia.useraccounts.profile.notifications.NotificationsCenterActivity;
import com.norravia.useraccounts.profile.notifications.NotificationsCenterActivity_MembersInjector;
import com.norravia.useraccounts.profile.password.ChangePasswordActivity;
import com.norravia.useraccounts.profile.password.ChangePasswordActivity_MembersInjector;
import com.norravia.useraccounts.profile.email.ChangeMailActivity;
import com.norravia.useraccounts.profile.email.ChangeMailActivity_MembersInjector;
import com.norravia.useraccounts.profile.cv.settings.AttachCvActivity;
import com.norravia.useraccounts.profile.cv.settings.AttachCvActivity_MembersInjector;
import com.norravia.useraccounts.profile.personal.PersonalProfileActivity;
import com.norravia.useraccounts.profile.personal.PersonalProfileActivity_MembersInjector;
import com.norravia.useraccounts.profile.delete.DeleteAccountDialogFragment;
import com.norravia.useraccounts.profile.delete.DeleteAccountDialogFragment_MembersInjector;
import com.norravia.useraccounts.profile.settings.SettingsViewModel;
import com.norravia.useraccounts.profile.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.profile.notifications.NotificationsCenterViewModel;
import com.norravia.useraccounts.profile.notifications.NotificationsCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository;
import com.norravia.useraccounts.datacollection.DataCollectionBusinessDeclarationContract;
import com.norravia.useraccounts.profile.user.mapper.UserProfileToolbarTitleMapper;
import com.norravia.useraccounts.validation.ValidatableStringValidator;
import com.norravia.useraccounts.validation.common.EmailValidator;
import com.norravia.useraccounts.profile.user.UserProfileActivity;
import com.norravia.useraccounts.profile.user.UserProfileActivity_MembersInjector;
import com.norravia.useraccounts.profile.user.overview.header.UserProfileHeaderViewModel;
import com.norravia.useraccounts.profile.user.overview.header.UserProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.profile.user.overview.basic.UserProfileBasicDataViewModel;
import com.norravia.useraccounts.profile.user.overview.basic.UserProfileBasicDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.profile.user.overview.business.details.UserProfileBusinessDetailsViewModel;
import com.norravia.useraccounts.profile.user.overview.business.details.UserProfileBusinessDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.profile.user.edit.basic.EditUserBasicDataViewModel;
import com.norravia.useraccounts.profile.user.edit.basic.EditUserBasicDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel;
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessContactDataViewModel;
import com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessContactDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.sellerreputation.data.repository.DetailedScoreRepository;
import com.norravia.sellerreputation.data.repository.ReceivedRatingRepository;
import com.norravia.sellerreputation.data.repository.mapper.DetailedScoreModelMapper;
import com.norravia.sellerreputation.ui.RatingsTracker;
import com.norravia.sellerreputation.data.source.ScoreService;
import com.norravia.sellerreputation.data.source.RatingsService;
import com.norravia.sellerreputation.KhonorService;
import com.norravia.sellerreputation.SellerRatingsModule;
import com.norravia.common.monitoring.PerformanceMonitoringCache;
import com.norravia.sellerreputation.ui.received.MyReceivedRatingsActivity;
import com.norravia.sellerreputation.ui.received.DetailedScoreViewModel;
import com.norravia.sellerreputation.ui.received.DetailedScoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.sellerreputation.ui.received.MyReceivedRatingsViewModel;
import com.norravia.sellerreputation.ui.received.MyReceivedRatingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.sellerreputation.ui.received.ReceivedRatingsViewModel;
import com.norravia.sellerreputation.ui.received.ReceivedRatingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.myads.impl.data.MyAdsService;
import com.norravia.myads.impl.data.MyAdsModule;
import com.norravia.myads.impl.data.MyAdsRepository;
import com.norravia.myads.impl.list.banner.BannerManager;
import com.norravia.myads.impl.list.banner.vassuggester.VasSuggesterDatastore;
import com.norravia.myads.impl.preferences.MyAdsPreferences;
import com.norravia.myads.impl.utils.TimeProvider;
import com.norravia.common.util.LogBugTracker;
import com.norravia.datetime.TimeSpanFormatter;
import com.norravia.datetime.LocaleProvider;
import com.norravia.myads.impl.actions.MyAdsActionsProvider;
import com.norravia.myads.impl.list.MyAdsActivity;
import com.norravia.myads.impl.list.MyAdsActivity_MembersInjector;
import com.norravia.myads.impl.statistics.ui.StatisticsActivity;
import com.norravia.myads.impl.list.MyAdsViewModel;
import com.norravia.myads.impl.list.MyAdsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.myads.impl.statistics.StatisticsViewModel;
import com.norravia.myads.impl.statistics.StatisticsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.myolx.impl.ui.handler.AdsMenuClickHandler;
import com.norravia.myolx.impl.ui.handler.MyOlxMenuClickHandler_Factory;
import com.norravia.myolx.impl.ui.handler.MyOlxMenuClickHandler_Factory_Impl;
import com.norravia.myolx.impl.ui.MyOlxActivity;
import com.norravia.myolx.impl.ui.MyOlxActivity_MembersInjector;
import com.norravia.myolx.impl.ui.MyOlxViewModel;
import com.norravia.myolx.impl.ui.MyOlxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.cvparsing.impl.preview.data.CvParsingService;
import com.syletia.jobs.cvparsing.impl.preview.ui.CvParsingPreviewActivity;
import com.syletia.jobs.cvparsing.impl.preview.ui.CvParsingPreviewViewModel;
import com.syletia.jobs.cvparsing.impl.preview.ui.CvParsingPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.cvparsing.impl.preview.utils.tracking.CvParsingTracker;
import com.syletia.jobs.cvparsing.impl.preview.utils.tracking.CvParsingUpdateTracker;
import com.syletia.jobs.applyform.impl.applyform.data.api.ApplyFormService;
import com.syletia.jobs.applyform.impl.applyform.data.helpers.ApplyFormJobAdMapper;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.DownloadCvAttachmentUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.GetApplyFormInputUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.GetCandidateProfileDetailsUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.PickedFileReader;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.RemoveCvUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.SendApplyFormUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.SetCpVisibilitySettingsUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.UploadNewAttachmentUseCase;
import com.syletia.jobs.applyform.impl.applyform.domain.usecase.UploadNewCvUseCase;
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormActivity;
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormActivity_MembersInjector;
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel;
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel_Factory;
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.applyform.impl.applyform.utils.routing.ExternalRouting;
import com.syletia.jobs.applyform.impl.tracking.ApplyFormTrackerHelper;
import com.syletia.jobs.employerprofile.data.EmployerJobOffersObserver;
import com.syletia.jobs.employerprofile.data.EmployerRepository;
import com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageActivity;
import com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageActivity_MembersInjector;
import com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageViewModel;
import com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing.JobsHomepageRouting;
import com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing.JobsHomepageRoutingWithResult;
import com.syletia.jobs.employerprofile.data.EmployerService;
import com.syletia.jobs.employerprofile.joboffers.ui.EmployerJobOffersActivity;
import com.syletia.jobs.employerprofile.joboffers.ui.EmployerJobOffersViewModel;
import com.syletia.jobs.employerprofile.joboffers.ui.EmployerJobOffersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.syletia.jobs.employerprofile.publicprofile.ui.EmployerProfileActivity;
import com.syletia.jobs.employerprofile.publicprofile.ui.EmployerProfileViewModel;
import com.syletia.jobs.employerprofile.publicprofile.ui.EmployerProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.ui.steps.contact.BusinessDeclarationContactDetailsViewModel_Factory;
import com.norravia.useraccounts.ui.steps.contact.BusinessDeclarationContactDetailsViewModel;
import com.norravia.useraccounts.ui.steps.contact.BusinessDeclarationContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.DataCollectionTracker;
import com.norravia.useraccounts.DataCollectionVerificationState;
import com.norravia.useraccounts.data.DataCollectionStore;
import com.norravia.useraccounts.usecases.FetchMyTraderUseCase;
import com.norravia.useraccounts.validation.common.PostalCodeValidator;
import com.norravia.useraccounts.validation.common.TaxIdValidator;
import com.norravia.useraccounts.ui.BusinessDeclarationActivity;
import com.norravia.useraccounts.ui.BusinessDeclarationViewModel;
import com.norravia.useraccounts.ui.BusinessDeclarationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.ui.IntroActivity;
import com.norravia.useraccounts.ui.IntroViewModel;
import com.norravia.useraccounts.ui.IntroViewModel_Factory;
import com.norravia.useraccounts.ui.IntroViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.ui.TraderTypeActivity;
import com.norravia.useraccounts.ui.steps.confirmation.BusinessDeclarationConfirmationViewModel;
import com.norravia.useraccounts.ui.steps.confirmation.BusinessDeclarationConfirmationViewModel_Factory;
import com.norravia.useraccounts.ui.steps.confirmation.BusinessDeclarationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.ui.steps.confirmation.mapper.BusinessDeclarationDataMapper;
import com.norravia.useraccounts.ui.steps.form.BusinessDeclarationFormViewModel;
import com.norravia.useraccounts.ui.steps.form.BusinessDeclarationFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResultViewModel;
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResultViewModel_HiltModules;
import com.norravia.useraccounts.ui.steps.tax.BusinessDeclarationTaxViewModel;
import com.norravia.useraccounts.ui.steps.tax.BusinessDeclarationTaxViewModel_HiltModules;
import com.norravia.useraccounts.ui.steps.address.BusinessDeclarationAddressViewModel;
import com.norravia.useraccounts.ui.steps.address.BusinessDeclarationAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.ui.steps.country.BusinessDeclarationCountryViewModel;
import com.norravia.useraccounts.ui.steps.country.BusinessDeclarationCountryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norravia.useraccounts.ui.steps.country.list.CountryListViewModel;
import com.norravia.useraccounts.ui.steps.country.list.CountryListViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * The application's component, in the form that Dagger generates: each component creates what
 * the classes it serves depend on, through the committed factories, and injects them.
 */
@DaggerGenerated
public final class DaggerTablicaApplication_HiltComponents_SingletonC {
  /**
   * Never instantiated: everything starts from builder(), and the component classes it makes are
   * private nested classes, reachable only through the interfaces they extend, such as
   * TablicaApplication_HiltComponents.SingletonC.
   */
  private DaggerTablicaApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call gives a fresh Builder. Each component built from one has its own set of DoubleCheck
   * providers, so two built components would share no singleton objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root component needs. The application context module is the only
   * outside input; every other object is built from it, from module functions called without
   * arguments, or from other providers of the graph.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() checks it before doing
     * anything else, so a builder used without the setter never produces a component.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with a NullPointerException, at the call that passed it, rather
      // than later inside a provider that reads the context. Returning this lets the setter chain
      // into build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public TablicaApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called. The SingletonCImpl made next only assigns providers in its initialize(): nothing
      // shared, not even the HTTP client or the tracker, exists until something first calls get on
      // its provider.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component that sits between the singleton and activities and lasts as long as an
   * activity's retained state, across configuration changes. It keeps the singleton it came from
   * and needs a SavedStateHandleHolder set before build().
   */
  private static final class ActivityRetainedCBuilder implements TablicaApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Made only by the singleton's retainedComponentBuilder(), which passes itself, so each
     * retained component knows the one root whose providers it and all its children use.
     */
    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected at once with a NullPointerException; the builder is returned so
      // the setter and build() can chain.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TablicaApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder when the setter was never
      // called. The retained component it then makes creates its lifecycle provider in its
      // constructor.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity's component. It keeps both parents: the singleton for shared objects, and
   * the retained component, which it passes on to the view-model builders it makes, so view models
   * hang off the retained component rather than off the activity.
   */
  private static final class ActivityCBuilder implements TablicaApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Made by ActivityRetainedCImpl.activityComponentBuilder(), which passes itself. Every
     * activity component built from one retained component therefore shares it, and shares the
     * view-model lifetime it stands for.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The activity is kept by the component built from here. optionalOfFactory() later hands it
      // to CheckoutLauncherFactoryImpl, so that factory also holds this activity for as long as it
      // lives.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TablicaApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Throws IllegalStateException naming Activity when no activity was set; otherwise each
      // build() gives a new ActivityCImpl, so two activities never share activity-level objects.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment's component under an activity component. It carries all three ancestors:
   * fragment injections read singleton providers, and
   * FragmentCImpl.getHiltInternalFactoryFactory() defers to the activity component it was given.
   */
  private static final class FragmentCBuilder implements TablicaApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    /**
     * Made by ActivityCImpl.fragmentComponentBuilder(), which passes the activity component itself
     * through activityCImpl().
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with a NullPointerException, at the caller, rather than at
      // build time.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TablicaApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment when none was set; each build makes a new
      // FragmentCImpl holding the fragment and its three ancestors.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a view that lives inside a fragment; the component it makes holds
   * only the singleton.
   */
  private static final class ViewWithFragmentCBuilder implements TablicaApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private View view;

    /**
     * Made by FragmentCImpl.viewWithFragmentComponentBuilder(), one new builder per call.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TablicaApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl);
    }
  }

  /**
   * Builds the component for a view not tied to a fragment. It is made by
   * ActivityCImpl.viewComponentBuilder() and, like the fragment-view builder, gives its component
   * only the singleton.
   */
  private static final class ViewCBuilder implements TablicaApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TablicaApplication_HiltComponents.ViewC build() {
      // A view must be set, or build() throws IllegalStateException naming View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl);
    }
  }

  /**
   * Builds one ViewModelCImpl for each view model Hilt creates. It needs the SavedStateHandle of
   * that view model's entry and its ViewModelLifecycle. The handle goes to every view-model
   * constructor that asks for one; the lifecycle goes to the Btr loader.
   */
  private static final class ViewModelCBuilder implements TablicaApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Made by ActivityCImpl, both for the factory in getHiltInternalFactoryFactory() and for
     * getViewModelComponentBuilder(). It keeps the retained component and not the activity one, so
     * no activity-scoped object can reach a view model through it.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle fails here with a NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // The lifecycle is checked for null the same way; both setters return the builder so they
      // chain.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TablicaApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. The handle is checked first, so a builder with neither set
      // reports SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each new ViewModelCImpl runs initialize(), which makes a SwitchingProvider for every view
      // model of the app, although Hilt then takes only the one it needs. That cost is paid once
      // per view model created.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service's component. The service is required, but the component made keeps only the
   * singleton and declares no inject methods here.
   */
  private static final class ServiceCBuilder implements TablicaApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TablicaApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when none was set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * Component for views inside fragments; it holds only the singleton and adds no inject methods.
   */
  private static final class ViewWithFragmentCImpl extends TablicaApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * One per fragment. Each inject method fills a fragment's members: shared objects come from the
   * singleton's cached providers, and the rest are made on the spot, so helpers such as sessions
   * and controllers are new for each fragment. Fragments that take nothing still have an empty
   * method, because the component type declares one for each.
   */
  private static final class FragmentCImpl extends TablicaApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final Fragment fragment;

    /**
     * Made only by FragmentCBuilder.build(), together with the activity component that created
     * that builder.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
    }

    @Override
    public void injectHomeFeedFragment(HomeFeedFragment homeFeedFragment) {
      // The public method hands off to a private one that sets the members in order and returns
      // the instance passed in. Most injections in this file take this two-step form.
      injectHomeFeedFragment2(homeFeedFragment);
    }

    private HomeFeedFragment injectHomeFeedFragment2(HomeFeedFragment instance) {
      // homeFeedNavDelegateImpl() makes a new delegate per call. Each delegate holds the
      // singleton's cached Search, so every home feed fragment's delegate works on the same Search
      // as the view models that also take it.
      HomeFeedFragment_MembersInjector.injectHomeFeedNavDelegate(instance, singletonCImpl.homeFeedNavDelegateImpl());
      // AppCategoriesProvider is created new at each place this file needs it; no instance is
      // cached or shared between fragments, activities or view models.
      HomeFeedFragment_MembersInjector.injectCategoriesProvider(instance, new AppCategoriesProvider());
      return instance;
    }

    /**
     * SuggestionsFragment has no members to inject, so the body is empty. The method still has to
     * exist because the component type declares one for every fragment it serves.
     */
    @Override
    public void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment) {
    }

    @Override
    public void injectContactDialogFragment(ContactDialogFragment contactDialogFragment) {
      // Delegates to the private method below, which sets the one tracker member.
      injectContactDialogFragment2(contactDialogFragment);
    }

    /**
     * AdDeliveryPricesFragment takes no members through the component.
     */
    @Override
    public void injectAdDeliveryPricesFragment(AdDeliveryPricesFragment adDeliveryPricesFragment) {
    }

    private ContactDialogFragment injectContactDialogFragment2(ContactDialogFragment instance) {
      // appTrackerProvider is wrapped in DoubleCheck, so this tracker, like every other one
      // injected in the file, is the single AppTracker built on the single TrackerSession.
      ContactDialogFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    /**
     * The shop, shop ad list and contact fragments in this group take nothing through the
     * component.
     */
    @Override
    public void injectShopFragment(ShopFragment shopFragment) {
    }

    @Override
    public void injectShopAdListFragment(ShopAdListFragment shopAdListFragment) {
    }

    @Override
    public void injectShopRatingFragment(ShopRatingFragment shopRatingFragment) {
      // Delegates to the private method that sets the ratings composables factory.
      injectShopRatingFragment2(shopRatingFragment);
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
    }

    @Override
    public void injectAdFragment(AdFragment adFragment) {
      // Delegates to injectAdFragment2, which builds most of the members new for this fragment.
      injectAdFragment2(adFragment);
    }

    @Override
    public void injectAdSectionSellerFragment(AdSectionSellerFragment adSectionSellerFragment) {
      // Delegates to the private method that fills the seller section's eight members.
      injectAdSectionSellerFragment2(adSectionSellerFragment);
    }

    @Override
    public void injectTransactionSummaryFragment(
        pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment transactionSummaryFragment) {
      // The member is typed ExperimentHelper and receives the singleton's LaquesisHelper, the same
      // object that experimentHelper() exposes and that every other experiment-helper injection in
      // the file gets.
      pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment_MembersInjector.injectExperimentHelper(transactionSummaryFragment, singletonCImpl.laquesisHelperProvider.get());
      // The parameters controller is asked of CommonModule at each injection; this component
      // doesn't store it, so any sharing of it lies in the module.
      pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment_MembersInjector.injectParametersController(transactionSummaryFragment, CommonModule.Companion.provideParametersController());
      pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment_MembersInjector.injectTracker(transactionSummaryFragment, singletonCImpl.appTrackerProvider.get());
    }

    /**
     * Only the tracker is shared. The session, the booking helper and the delivery view factory
     * are built here, so two AdFragments never share them.
     */
    private AdFragment injectAdFragment2(AdFragment instance) {
      AdFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      // UserManagerSession is constructed anew everywhere in this file, so this session and the
      // one inside the booking helper on the next line are two separate objects.
      AdFragment_MembersInjector.injectUserSession(instance, new UserManagerSession());
      // The booking helper and both of its use cases take the singleton's one
      // ServicesBookingService, which is created from the listing Retrofit at its first get;
      // DateUtilsServices and the session are new.
      AdFragment_MembersInjector.injectServicesAdBookingHelper(instance, new ServicesAdBookingHelper(singletonCImpl.servicesBookingServiceProvider.get(), new RequestCalendarAvailabilityUseCase(singletonCImpl.servicesBookingServiceProvider.get()), new BookServiceUseCase(singletonCImpl.servicesBookingServiceProvider.get()), new DateUtilsServices(), new UserManagerSession()));
      // The delivery view factory always receives a present Optional holding a checkout widget.
      // The widget's tracker comes from a factory created here over a time source from the
      // checkout module, and the delivery view-model factory inside gets the shared app tracker.
      AdFragment_MembersInjector.injectDeliveryAdViewFactory(instance, DeliveryRoAdViewFactory_Factory.newInstance(AdDeliveryRoViewModel_Factory_Factory.newInstance(singletonCImpl.appTrackerProvider.get()), Optional.<CheckoutAdPageWidget>of(new CheckoutAdPageWidgetImpl(com.norravia.delivery.checkout.adpage.tracking.AdPageTracker_Factory_Impl.create(com.norravia.delivery.checkout.adpage.tracking.AdPageTracker_Factory.create(com.norravia.delivery.checkout.adpage.di.AdModule_Companion_ProvideGetCurrentTimeMillisFactory.create())).get()))));
      return instance;
    }

    /**
     * The seller section mixes shared and new members. The experiment helper, the rating tracking
     * helper and the tracker are singletons; the badges controller, session, rating controller and
     * composables factory are made for this fragment.
     */
    private AdSectionSellerFragment injectAdSectionSellerFragment2(AdSectionSellerFragment instance) {
      // The rating-system flag is asked of the module at each injection and not stored in the
      // component.
      AdSectionSellerFragment_MembersInjector.injectNewRatingSystemEnabled(instance, SellerRatingsModule_ProvideNewRatingSystemEnabledFactory.provideNewRatingSystemEnabled());
      AdSectionSellerFragment_MembersInjector.injectExperimentHelper(instance, singletonCImpl.laquesisHelperProvider.get());
      AdSectionSellerFragment_MembersInjector.injectBadgesController(instance, new BadgesController());
      AdSectionSellerFragment_MembersInjector.injectUserSession(instance, new UserManagerSession());
      // ratingControllerImpl() builds a new controller on each call and sets its experiment helper
      // after construction, so each fragment's controller is its own while still reading the
      // shared LaquesisHelper.
      AdSectionSellerFragment_MembersInjector.injectRatingController(instance, singletonCImpl.ratingControllerImpl());
      // The rating tracking helper is cached in the singleton, so all seller sections share one.
      AdSectionSellerFragment_MembersInjector.injectRatingTrackingHelper(instance, singletonCImpl.ratingTrackingHelperProvider.get());
      // A new composables factory each time, over the singleton's cached SellerRatingsService.
      AdSectionSellerFragment_MembersInjector.injectRatingComposablesFactory(instance, singletonCImpl.ratingComposablesFactoryImpl());
      AdSectionSellerFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private ShopRatingFragment injectShopRatingFragment2(ShopRatingFragment instance) {
      // The shop rating fragment's composables factory is new, but it uses the same cached
      // SellerRatingsService as the seller section.
      ShopRatingFragment_MembersInjector.injectRatingComposablesFactory(instance, singletonCImpl.ratingComposablesFactoryImpl());
      return instance;
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      // Delegates to the private method that sets the tracker and the categories provider.
      injectSearchResultFragment2(searchResultFragment);
    }

    private SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      // The search results fragment shares the app's tracker; its categories provider is its own.
      SearchResultFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      SearchResultFragment_MembersInjector.injectCategoriesProvider(instance, new AppCategoriesProvider());
      return instance;
    }

    @Override
    public void injectTransactionListFragment(TransactionListFragment transactionListFragment) {
      // Delegates to the private method below, which sets five members.
      injectTransactionListFragment2(transactionListFragment);
    }

    @Override
    public void injectFanCourierTimeSlotFragment(FanCourierTimeSlotFragment fanCourierTimeSlotFragment) {
      // Each delivery confirmation fragment from here on takes only the shared tracker, through
      // its own private method.
      injectFanCourierTimeSlotFragment2(fanCourierTimeSlotFragment);
    }

    @Override
    public void injectSummaryFragment(SummaryFragment summaryFragment) {
      injectSummaryFragment2(summaryFragment);
    }

    @Override
    public void injectPayoutMethodFragment(PayoutMethodFragment payoutMethodFragment) {
      injectPayoutMethodFragment2(payoutMethodFragment);
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment) {
      injectPersonalDetailsFragment2(personalDetailsFragment);
    }

    /**
     * The reject dialog and the picker fragments below take nothing through the component. Each
     * still has its method because the component type declares it.
     */
    @Override
    public void injectRejectTransactionDialog(RejectTransactionDialog rejectTransactionDialog) {
    }

    @Override
    public void injectCountyAndCityPickerActivity_CountiesFragment(
        CountyAndCityPickerActivity.CountiesFragment countiesFragment) {
    }

    @Override
    public void injectCountyAndCityPickerActivity_CitiesFragment(
        CountyAndCityPickerActivity.CitiesFragment citiesFragment) {
    }

    @Override
    public void injectPostaRomanaOfficePickerActivity_PostOfficeFragment(
        PostaRomanaOfficePickerActivity.PostOfficeFragment postOfficeFragment) {
    }

    @Override
    public void injectPostaRomanaLookupActivity_CountiesFragment(
        PostaRomanaLookupActivity.CountiesFragment countiesFragment) {
    }

    @Override
    public void injectPostaRomanaLookupActivity_CitiesFragment(
        PostaRomanaLookupActivity.CitiesFragment citiesFragment) {
    }

    @Override
    public void injectPostaRomanaLookupActivity_PostOfficesFragment(
        PostaRomanaLookupActivity.PostOfficesFragment postOfficesFragment) {
    }

    /**
     * Gives the transaction list the same five kinds of member that the delivery package's
     * TransactionDetailsActivity gets. Apart from the experiment helper and tracker, each is built
     * here for this fragment.
     */
    private TransactionListFragment injectTransactionListFragment2(TransactionListFragment instance) {
      // flagControl() wraps the shared LaquesisHelper in a new FlagControl on every call.
      TransactionListFragment_MembersInjector.injectFlagControl(instance, singletonCImpl.flagControl());
      TransactionListFragment_MembersInjector.injectExperimentHelper(instance, singletonCImpl.laquesisHelperProvider.get());
      // The seller confirmation launcher is built on the application context, not on the
      // fragment's activity.
      TransactionListFragment_MembersInjector.injectSellerConfirmationLauncherApi(instance, singletonCImpl.sellerConfirmationLauncherApiImpl());
      // namedSharedPreferences() asks the delivery module for the tooltip preferences of the
      // application context on every call; the same call serves TransactionDetailsActivity.
      TransactionListFragment_MembersInjector.injectTooltipPreferences(instance, singletonCImpl.namedSharedPreferences());
      TransactionListFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private FanCourierTimeSlotFragment injectFanCourierTimeSlotFragment2(
        FanCourierTimeSlotFragment instance) {
      FanCourierTimeSlotFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private SummaryFragment injectSummaryFragment2(SummaryFragment instance) {
      SummaryFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private PayoutMethodFragment injectPayoutMethodFragment2(PayoutMethodFragment instance) {
      PayoutMethodFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private PersonalDetailsFragment injectPersonalDetailsFragment2(PersonalDetailsFragment instance) {
      PersonalDetailsFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectPostAdFragment(PostAdFragment postAdFragment) {
      // PostAdFragment is filled inline, without a private helper method.
      PostAdFragment_MembersInjector.injectTracker(postAdFragment, singletonCImpl.appTrackerProvider.get());
      PostAdFragment_MembersInjector.injectExperimentHelper(postAdFragment, singletonCImpl.laquesisHelperProvider.get());
      // Categories wraps a new AppCategoriesProvider made for this fragment.
      PostAdFragment_MembersInjector.injectCategories(postAdFragment, new Categories(new AppCategoriesProvider()));
      // The posting data provider, and on the next line the seller settings repository, are each
      // built from the shared REST client, base address and converter. Every PostAdFragment
      // therefore gets new ones over the one client.
      PostAdFragment_MembersInjector.injectDataProvider(postAdFragment, PostingModule.INSTANCE.providePostingDataProvider(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get()));
      PostAdFragment_MembersInjector.injectSellerSettingsRepository(postAdFragment, PostingModule.INSTANCE.provideSellerSettingsRepository(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get()));
    }

    @Override
    public void injectContactFormFragment(ContactFormFragment contactFormFragment) {
      // Delegates to the private method that sets three members.
      injectContactFormFragment2(contactFormFragment);
    }

    @Override
    public void injectPackagesFragment(PackagesFragment instance) {
      // The monetization fragments take plain fields, set directly rather than through a members
      // injector. monetizationApi() builds the service the first time it runs and returns the same
      // one afterwards, so these screens, ActivateActivity and the Variants and Pay view models
      // share it.
      instance.api = singletonCImpl.monetizationApi();
      instance.tracker = singletonCImpl.appTrackerProvider.get();
      // Each TrackingHelper is new, but all of them wrap the one AppTracker.
      instance.trackingHelper = new TrackingHelper(singletonCImpl.appTrackerProvider.get());
      // trackingHelperParameters is a single object held by the singleton and assigned to the
      // Packages, Variants, Pay, Vases and ChangeZone fragments alike, so all five hold the same
      // instance.
      instance.trackingHelperParameters = singletonCImpl.trackingHelperParameters;
    }

    @Override
    public void injectVariantsFragment(VariantsFragment instance) {
      // The locale is read when the fragment is injected; a language change afterwards reaches
      // only fragments injected after it.
      instance.locale = java.util.Locale.getDefault();
      instance.trackingHelper = new TrackingHelper(singletonCImpl.appTrackerProvider.get());
      instance.trackingHelperParameters = singletonCImpl.trackingHelperParameters;
    }

    @Override
    public void injectPayFragment(PayFragment instance) {
      // PayFragment gets the tracking helper and the shared parameters but no API field;
      // PayViewModel takes the monetization API instead.
      instance.trackingHelper = new TrackingHelper(singletonCImpl.appTrackerProvider.get());
      instance.trackingHelperParameters = singletonCImpl.trackingHelperParameters;
    }

    @Override
    public void injectVasesFragment(VasesFragment instance) {
      // VasesFragment gets the API and the shared parameters, but no TrackingHelper.
      instance.api = singletonCImpl.monetizationApi();
      instance.trackingHelperParameters = singletonCImpl.trackingHelperParameters;
    }

    @Override
    public void injectChangeZoneFragment(ChangeZoneFragment instance) {
      // ChangeZoneFragment gets the same members as PackagesFragment except the plain tracker.
      instance.api = singletonCImpl.monetizationApi();
      instance.trackingHelper = new TrackingHelper(singletonCImpl.appTrackerProvider.get());
      instance.trackingHelperParameters = singletonCImpl.trackingHelperParameters;
    }

    private ContactFormFragment injectContactFormFragment2(ContactFormFragment instance) {
      // The contact form's tracker is shared; its session is new.
      ContactFormFragment_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      ContactFormFragment_MembersInjector.injectUserSession(instance, new UserManagerSession());
      // The chat input factory gets a session of its own, separate from the one set on the
      // fragment just above.
      ContactFormFragment_MembersInjector.injectChatInputViewProviderFactory(instance, new ChatInputProviderImpl.Factory(new UserManagerSession()));
      return instance;
    }

    @Override
    public void injectDeleteAccountDialogFragment(DeleteAccountDialogFragment deleteAccountDialogFragment) {
      // Delegates to the private method that sets the account API.
      injectDeleteAccountDialogFragment2(deleteAccountDialogFragment);
    }

    private DeleteAccountDialogFragment injectDeleteAccountDialogFragment2(DeleteAccountDialogFragment instance) {
      // AccountApiService is cached in the singleton and built on the user-accounts Retrofit; the
      // password, e-mail and CV activities get the same instance.
      DeleteAccountDialogFragment_MembersInjector.injectAccountApi(instance, singletonCImpl.provideAccountApiServiceProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A fragment uses its activity's factory, so its view models come from the same key set and
      // from a view-model builder tied to the same retained component as the activity's own view
      // models.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Each call gives a new builder that holds only the singleton.
      return new ViewWithFragmentCBuilder(singletonCImpl);
    }
  }

  /**
   * Component for views outside fragments; it holds only the singleton and adds no inject methods.
   */
  private static final class ViewCImpl extends TablicaApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * One per activity. Besides its inject methods, it is the source of view models: it gives Hilt
   * the key set and a factory wired to the retained component, and it makes the builders for
   * fragment and view components.
   */
  private static final class ActivityCImpl extends TablicaApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * Made only by ActivityCBuilder.build(), with the activity the builder was given.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * The bottom navigation, search suggestion, location chooser and filtering activities take no
     * members here. Their empty methods exist because the component type declares them.
     */
    @Override
    public void injectBottomNavigationActivity(BottomNavigationActivity bottomNavigationActivity) {
    }

    @Override
    public void injectSearchSuggestionActivity(SearchSuggestionActivity searchSuggestionActivity) {
    }

    @Override
    public void injectLocationChooserActivity(LocationChooserActivity locationChooserActivity) {
    }

    @Override
    public void injectAdsFilteringActivity(AdsFilteringActivity adsFilteringActivity) {
    }

    /**
     * DevSettingsActivity takes nothing here, so the one method of its entry point does no work
     * for it.
     */
    @Override
    public void injectDevSettingsActivity(pl.velvolin.app.devsettings.activity.DevSettingsActivity devSettingsActivity) {
    }

    @Override
    public void injectCheckoutActivity(CheckoutActivity checkoutActivity) {
    }

    @Override
    public void injectCheckoutDateTimePickerActivity(CheckoutDateTimePickerActivity checkoutDateTimePickerActivity) {
      // Each date-time picker activity gets a new TrackingHelper built with its flow's label. The
      // seller confirmation picker below gets a different label, the same one its input-screen
      // view model uses.
      CheckoutDateTimePickerActivity_MembersInjector.injectTrackingHelper(checkoutDateTimePickerActivity, new com.norravia.delivery.sectionflow.tracking.TrackingHelper("checkout"));
    }

    @Override
    public void injectSellerConfirmationActivity(com.norravia.delivery.sellerconfirmation.SellerConfirmationActivity sellerConfirmationActivity) {
    }

    @Override
    public void injectSellerConfirmationDateTimePickerActivity(com.norravia.delivery.sellerconfirmation.dateTimePicker.SellerConfirmationDateTimePickerActivity sellerConfirmationDateTimePickerActivity) {
      // Same shape as the checkout picker above, but labelled for seller confirmation.
      com.norravia.delivery.sellerconfirmation.dateTimePicker.SellerConfirmationDateTimePickerActivity_MembersInjector.injectTrackingHelper(sellerConfirmationDateTimePickerActivity, new com.norravia.delivery.sectionflow.tracking.TrackingHelper("seller_confirmation"));
    }

    @Override
    public void injectPointPickerActivity(PointPickerActivity pointPickerActivity) {
    }

    @Override
    public void injectPointPickerTextSearchActivity(PointPickerTextSearchActivity pointPickerTextSearchActivity) {
    }

    @Override
    public void injectBuyOptionsActivity(BuyOptionsActivity buyOptionsActivity) {
      // Delegates to the private method that sets the launcher factory and the tracker.
      injectBuyOptionsActivity2(buyOptionsActivity);
    }

    @Override
    public void injectAdDeliveryInfoBottomSheetActivity(AdDeliveryInfoBottomSheetActivity adDeliveryInfoBottomSheetActivity) {
    }

    private Optional<CheckoutLauncher.Factory> optionalOfFactory() {
      // A new factory on every call, built on this component's activity, which the factory keeps
      // for as long as the buy options screen holds it.
      return Optional.<CheckoutLauncher.Factory>of(new CheckoutLauncherFactoryImpl(activity));
    }

    private BuyOptionsActivity injectBuyOptionsActivity2(BuyOptionsActivity instance) {
      // BuyOptionsActivity always receives a present Optional here, so a checkout launcher factory
      // is available to it.
      BuyOptionsActivity_MembersInjector.injectCheckoutLauncherFactory(instance, optionalOfFactory());
      BuyOptionsActivity_MembersInjector.injectSetTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectUserAdsActivity(UserAdsActivity userAdsActivity) {
      injectUserAdsActivity2(userAdsActivity);
    }

    @Override
    public void injectBusinessUserAdsActivity(BusinessUserAdsActivity businessUserAdsActivity) {
      injectBusinessUserAdsActivity2(businessUserAdsActivity);
    }

    private UserAdsActivity injectUserAdsActivity2(UserAdsActivity instance) {
      // The user ads screen gets a composables factory of its own over the shared ratings service.
      UserAdsActivity_MembersInjector.injectRatingComposablesFactory(instance, singletonCImpl.ratingComposablesFactoryImpl());
      return instance;
    }

    @Override
    public void injectAdActivity(AdActivity adActivity) {
      injectAdActivity2(adActivity);
    }

    /**
     * SingleAdActivity and the delivery WebViewActivity below take no members.
     */
    @Override
    public void injectSingleAdActivity(SingleAdActivity singleAdActivity) {
    }

    @Override
    public void injectWebViewActivity(com.norravia.delivery.webview.WebViewActivity webViewActivity) {
    }

    private AdActivity injectAdActivity2(AdActivity instance) {
      // The home feed API is the singleton's cached service, the same one the home feed view
      // models and paging sources use.
      AdActivity_MembersInjector.injectHomeFeedApiService(instance, singletonCImpl.provideHomeFeedApiServiceProvider.get());
      return instance;
    }

    private BusinessUserAdsActivity injectBusinessUserAdsActivity2(BusinessUserAdsActivity instance) {
      // Business user ads get the shared LaquesisHelper as their experiment helper.
      BusinessUserAdsActivity_MembersInjector.injectExperimentHelper(instance, singletonCImpl.laquesisHelperProvider.get());
      return instance;
    }

    @Override
    public void injectTransactionListActivity(TransactionListActivity transactionListActivity) {
      // Each delivery activity from here on delegates to a private method; most of those methods
      // set only the shared tracker.
      injectTransactionListActivity2(transactionListActivity);
    }

    @Override
    public void injectTransactionDetailsActivity(TransactionDetailsActivity transactionDetailsActivity) {
      injectTransactionDetailsActivity2(transactionDetailsActivity);
    }

    @Override
    public void injectConfirmationFlowActivity(ConfirmationFlowActivity confirmationFlowActivity) {
      injectConfirmationFlowActivity2(confirmationFlowActivity);
    }

    @Override
    public void injectConfirmationSuccessActivity(ConfirmationSuccessActivity confirmationSuccessActivity) {
      injectConfirmationSuccessActivity2(confirmationSuccessActivity);
    }

    @Override
    public void injectPostaRomanaLookupActivity(PostaRomanaLookupActivity postaRomanaLookupActivity) {
      injectPostaRomanaLookupActivity2(postaRomanaLookupActivity);
    }

    /**
     * The office picker, delivery config, safety package and transaction accept activities take no
     * members here.
     */
    @Override
    public void injectPostaRomanaOfficePickerActivity(
        PostaRomanaOfficePickerActivity postaRomanaOfficePickerActivity) {
    }

    @Override
    public void injectDeliveryConfigActivity(DeliveryConfigActivity deliveryConfigActivity) {
    }

    @Override
    public void injectSafetyPackageActivity(
        com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageActivity safetyPackageActivity) {
    }

    @Override
    public void injectTransactionAcceptActivity(
        pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptActivity transactionAcceptActivity) {
    }

    @Override
    public void injectPurchaseCompletedActivity(
        pl.velvolin.features.safedeal.ui.buyer.purchasecompleted.PurchaseCompletedActivity purchaseCompletedActivity) {
      // Delivery availability is asked of CommonModule at each injection. SearchResultViewModel
      // gets its flag the same way when it is built.
      pl.velvolin.features.safedeal.ui.buyer.purchasecompleted.PurchaseCompletedActivity_MembersInjector.injectDeliveryAvailable(purchaseCompletedActivity, CommonModule.Companion.provideDeliveryAvailable());
      pl.velvolin.features.safedeal.ui.buyer.purchasecompleted.PurchaseCompletedActivity_MembersInjector.injectTracker(purchaseCompletedActivity, singletonCImpl.appTrackerProvider.get());
    }

    /**
     * An overload for the safedeal package's transaction details activity, a different class from
     * the delivery one handled above. Java picks between the two methods by the declared type of
     * the argument.
     */
    @Override
    public void injectTransactionDetailsActivity(
        pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity transactionDetailsActivity) {
      // The DeliveryService is cached in the singleton, so this activity shares it with the
      // safedeal view models.
      pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity_MembersInjector.injectDeliveryService(transactionDetailsActivity, singletonCImpl.provideDeliveryServiceProvider.get());
      pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity_MembersInjector.injectUserNameProvider(transactionDetailsActivity, new UserNameProvider());
      pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity_MembersInjector.injectTracker(transactionDetailsActivity, singletonCImpl.appTrackerProvider.get());
    }

    @Override
    public void injectLocationPickerActivity(LocationPickerActivity locationPickerActivity) {
      injectLocationPickerActivity2(locationPickerActivity);
    }

    private TransactionListActivity injectTransactionListActivity2(TransactionListActivity instance) {
      TransactionListActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private TransactionDetailsActivity injectTransactionDetailsActivity2(
        TransactionDetailsActivity instance) {
      TransactionDetailsActivity_MembersInjector.injectExperimentHelper(instance, singletonCImpl.laquesisHelperProvider.get());
      TransactionDetailsActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      // Flag control, seller confirmation launcher and tooltip preferences are built the same way
      // as for TransactionListFragment, each one new for this activity.
      TransactionDetailsActivity_MembersInjector.injectFlagControl(instance, singletonCImpl.flagControl());
      TransactionDetailsActivity_MembersInjector.injectSellerConfirmationLauncherApi(instance, singletonCImpl.sellerConfirmationLauncherApiImpl());
      TransactionDetailsActivity_MembersInjector.injectTooltipPreferences(instance, singletonCImpl.namedSharedPreferences());
      return instance;
    }

    private ConfirmationFlowActivity injectConfirmationFlowActivity2(ConfirmationFlowActivity instance) {
      ConfirmationFlowActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private ConfirmationSuccessActivity injectConfirmationSuccessActivity2(
        ConfirmationSuccessActivity instance) {
      ConfirmationSuccessActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private PostaRomanaLookupActivity injectPostaRomanaLookupActivity2(
        PostaRomanaLookupActivity instance) {
      PostaRomanaLookupActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    private LocationPickerActivity injectLocationPickerActivity2(LocationPickerActivity instance) {
      LocationPickerActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      // A new OpenUserProfileActivityContract for each settings activity.
      SettingsActivity_MembersInjector.injectUserProfileActivityContract(instance, new OpenUserProfileActivityContract());
      return instance;
    }

    @Override
    public void injectDarkModeSettingsActivity(DarkModeSettingsActivity darkModeSettingsActivity) {
      injectDarkModeSettingsActivity2(darkModeSettingsActivity);
    }

    private DarkModeSettingsActivity injectDarkModeSettingsActivity2(DarkModeSettingsActivity instance) {
      // The main SharedPreferences are cached in the singleton, so the dark-mode screen reads and
      // writes the same instance as every other user of that provider.
      DarkModeSettingsActivity_MembersInjector.injectPreferences(instance, singletonCImpl.provideMainPreferencesProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationsCenterActivity(NotificationsCenterActivity notificationsCenterActivity) {
      injectNotificationsCenterActivity2(notificationsCenterActivity);
    }

    private NotificationsCenterActivity injectNotificationsCenterActivity2(NotificationsCenterActivity instance) {
      NotificationsCenterActivity_MembersInjector.injectExperimentHelper(instance, singletonCImpl.laquesisHelperProvider.get());
      return instance;
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      // The password, e-mail and CV screens all take the one cached AccountApiService.
      ChangePasswordActivity_MembersInjector.injectAccountApi(instance, singletonCImpl.provideAccountApiServiceProvider.get());
      return instance;
    }

    @Override
    public void injectChangeMailActivity(ChangeMailActivity changeMailActivity) {
      injectChangeMailActivity2(changeMailActivity);
    }

    private ChangeMailActivity injectChangeMailActivity2(ChangeMailActivity instance) {
      ChangeMailActivity_MembersInjector.injectAccountApi(instance, singletonCImpl.provideAccountApiServiceProvider.get());
      return instance;
    }

    @Override
    public void injectAttachCvActivity(AttachCvActivity attachCvActivity) {
      injectAttachCvActivity2(attachCvActivity);
    }

    private AttachCvActivity injectAttachCvActivity2(AttachCvActivity instance) {
      AttachCvActivity_MembersInjector.injectAccountApi(instance, singletonCImpl.provideAccountApiServiceProvider.get());
      return instance;
    }

    @Override
    public void injectPersonalProfileActivity(PersonalProfileActivity personalProfileActivity) {
      injectPersonalProfileActivity2(personalProfileActivity);
    }

    private PersonalProfileActivity injectPersonalProfileActivity2(PersonalProfileActivity instance) {
      // The profile API is cached and built on the user-accounts Retrofit, the same Retrofit
      // behind the settings and account services.
      PersonalProfileActivity_MembersInjector.injectProfileApi(instance, singletonCImpl.provideUserProfileApiServiceProvider.get());
      return instance;
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity2(userProfileActivity);
    }

    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
      // A new business-declaration contract object per activity.
      UserProfileActivity_MembersInjector.injectDataCollectionBusinessDeclarationContract(instance, new DataCollectionBusinessDeclarationContract());
      UserProfileActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      // No card widget provider is bound, so the user profile always gets an empty Optional and
      // has none to use.
      UserProfileActivity_MembersInjector.injectKycCardWidgetProvider(instance, Optional.empty());
      // The title mapper is built on the application context.
      UserProfileActivity_MembersInjector.injectTitleMapper(instance, new UserProfileToolbarTitleMapper(singletonCImpl.applicationContext()));
      return instance;
    }

    @Override
    public void injectMyReceivedRatingsActivity(MyReceivedRatingsActivity myReceivedRatingsActivity) {
    }

    @Override
    public void injectPostAdActivity(PostAdActivity postAdActivity) {
    }

    @Override
    public void injectMyAdsActivity(MyAdsActivity myAdsActivity) {
      injectMyAdsActivity2(myAdsActivity);
    }

    private MyAdsActivity injectMyAdsActivity2(MyAdsActivity instance) {
      // The my ads screen shares the tracker; its formatter, locale provider and actions provider
      // are new.
      MyAdsActivity_MembersInjector.injectTracker(instance, singletonCImpl.appTrackerProvider.get());
      MyAdsActivity_MembersInjector.injectTimeSpanFormatter(instance, new TimeSpanFormatter(new LocaleProvider()));
      MyAdsActivity_MembersInjector.injectActionsProvider(instance, new MyAdsActionsProvider());
      return instance;
    }

    @Override
    public void injectStatisticsActivity(StatisticsActivity statisticsActivity) {
    }

    @Override
    public void injectMyOlxActivity(MyOlxActivity myOlxActivity) {
      injectMyOlxActivity2(myOlxActivity);
    }

    private MyOlxActivity injectMyOlxActivity2(MyOlxActivity instance) {
      // The menu click handler factory is cached in the singleton, so every instance of this
      // activity gets the same factory.
      MyOlxActivity_MembersInjector.injectMenuClickHandlerFactory(instance, singletonCImpl.myOlxMenuClickHandlerFactoryProvider.get());
      return instance;
    }

    /**
     * The CV parsing, employer profile and job offers activities take nothing here.
     */
    @Override
    public void injectCvParsingPreviewActivity(CvParsingPreviewActivity cvParsingPreviewActivity) {
    }

    @Override
    public void injectEmployerProfileActivity(EmployerProfileActivity employerProfileActivity) {
    }

    @Override
    public void injectEmployerJobOffersActivity(EmployerJobOffersActivity employerJobOffersActivity) {
    }

    @Override
    public void injectApplyFormActivity(ApplyFormActivity applyFormActivity) {
      injectApplyFormActivity2(applyFormActivity);
    }

    private ApplyFormActivity injectApplyFormActivity2(ApplyFormActivity instance) {
      // The apply form gets a new ExternalRouting.
      ApplyFormActivity_MembersInjector.injectExternalRouting(instance, new ExternalRouting());
      return instance;
    }

    @Override
    public void injectCandidateProfileDashboardActivity(
        CandidateProfileDashboardActivity candidateProfileDashboardActivity) {
    }

    @Override
    public void injectJobsHomepageActivity(JobsHomepageActivity jobsHomepageActivity) {
      injectJobsHomepageActivity2(jobsHomepageActivity);
    }

    private JobsHomepageActivity injectJobsHomepageActivity2(JobsHomepageActivity instance) {
      // The routing factory takes a new categories provider; the routing-with-result factory takes
      // no arguments.
      JobsHomepageActivity_MembersInjector.injectRoutingFactory(instance, new JobsHomepageRouting.Factory(new AppCategoriesProvider()));
      JobsHomepageActivity_MembersInjector.injectRoutingWithResultFactory(instance, new JobsHomepageRoutingWithResult.Factory());
      return instance;
    }

    public void injectIntroActivity(IntroActivity introActivity) {
    }

    /**
     * PackagesActivity takes nothing here; its fragment gets the monetization members.
     */
    @Override
    public void injectPackagesActivity(PackagesActivity packagesActivity) {
    }

    @Override
    public void injectActivateActivity(ActivateActivity instance) {
      // ActivateActivity takes only the API: the same instance monetizationApi() gives every
      // monetization screen.
      instance.api = singletonCImpl.monetizationApi();
    }

    @Override
    public void injectTraderTypeActivity(TraderTypeActivity traderTypeActivity) {
    }

    @Override
    public void injectBusinessDeclarationActivity(BusinessDeclarationActivity businessDeclarationActivity) {
      injectBusinessDeclarationActivity2(businessDeclarationActivity);
    }

    private BusinessDeclarationActivity injectBusinessDeclarationActivity2(BusinessDeclarationActivity instance) {
      // A new DataCollectionTracker, set straight on the field.
      instance.tracker = new DataCollectionTracker();
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Hilt asks for this when a view model is needed. It pairs the key set with a new view-model
      // builder over the singleton and this activity's retained component. A new factory is made
      // on every call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the view-model classes Hilt may build through this graph; each entry's value comes
      // from that class's KeyModule and is true. For a class listed here, Hilt builds a
      // ViewModelCImpl and looks the class up in getHiltViewModelMap(), so each key here needs a
      // provider there.
      return MapBuilder.<Class<?>, Boolean>newMapBuilder(60).put(AdsFilteringViewModel.class, AdsFilteringViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BaxterViewModel.class, BaxterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(CategorySectionViewModel.class, CategorySectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(CityChooserViewModel.class, CityChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(DailyDealsViewModel.class, DailyDealsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(DistrictChooserViewModel.class, DistrictChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(HomeFeedViewModel.class, HomeFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LastSearchSectionViewModel.class, LastSearchSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LocationChooserViewModel.class, LocationChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(NotificationHubIconViewModel.class, NotificationHubIconViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ObservedAdsViewModel.class, ObservedAdsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(RecentAdsViewModel.class, RecentAdsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(RegionChooserViewModel.class, RegionChooserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SearchSuggestionViewModel.class, SearchSuggestionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(TrendingAdsSectionViewModel.class, TrendingAdsSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(AdDeliveryPricesViewModelImpl.class, AdDeliveryPricesViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide()).put(AdPhoneViewModelImpl.class, AdPhoneViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide()).put(BuyOptionsScreenViewModelImpl.class, BuyOptionsScreenViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide()).put(LegacyShopAdListViewModel.class, LegacyShopAdListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LegacyShopViewModel.class, LegacyShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ShopAdListViewModel.class, ShopAdListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ShopBadgesViewModel.class, ShopBadgesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ShopContactViewModel.class, ShopContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ShopRatingViewModel.class, ShopRatingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ShopScoreViewModel.class, ShopScoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ShopTabsViewModel.class, ShopTabsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ShopViewModel.class, ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(UserAdsViewModel.class, UserAdsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(AdViewModel.class, AdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(AdSectionSellerViewModel.class, AdSectionSellerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BadgesViewModel.class, BadgesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(RatingViewModel.class, RatingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SearchResultViewModel.class, SearchResultViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(TransactionListRoViewModel.class, TransactionListRoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(TransactionDetailsViewModel.class, TransactionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ConfirmationFlowViewModel.class, ConfirmationFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ConfirmationSuccessViewModel.class, ConfirmationSuccessViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(RejectTransactionViewModel.class, RejectTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LocationPickerActivity.ViewModel.class, LocationPickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PostaRomanaOfficePickerActivity.ViewModel.class, PostaRomanaOfficePickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel.class, PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(CountyAndCityPickerActivity.CitiesFragment.ViewModel.class, CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PostaRomanaLookupActivity.CountiesFragment.ViewModel.class, PostaRomanaLookupActivity_CountiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PostaRomanaLookupActivity.CitiesFragment.ViewModel.class, PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PostaRomanaLookupActivity.PostOfficesFragment.ViewModel.class, PostaRomanaLookupActivity_PostOfficesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SettingsViewModel.class, SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(NotificationsCenterViewModel.class, NotificationsCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(UserProfileHeaderViewModel.class, UserProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(UserProfileBasicDataViewModel.class, UserProfileBasicDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(UserProfileBusinessDetailsViewModel.class, UserProfileBusinessDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(EditUserBasicDataViewModel.class, EditUserBasicDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(EditUserBusinessDataViewModel.class, EditUserBusinessDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(EditUserBusinessContactDataViewModel.class, EditUserBusinessContactDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(DetailedScoreViewModel.class, DetailedScoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(MyReceivedRatingsViewModel.class, MyReceivedRatingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ReceivedRatingsViewModel.class, ReceivedRatingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(MyAdsViewModel.class, MyAdsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(StatisticsViewModel.class, StatisticsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(MyOlxViewModel.class, MyOlxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BusinessDeclarationContactDetailsViewModel.class, BusinessDeclarationContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ContactFormViewModel.class, ContactFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(CvParsingPreviewViewModel.class, CvParsingPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(EmployerProfileViewModel.class, EmployerProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(EmployerJobOffersViewModel.class, EmployerJobOffersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ApplyFormViewModel.class, ApplyFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(JobsHomepageViewModel.class, JobsHomepageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(IntroViewModel.class, IntroViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BusinessDeclarationViewModel.class, BusinessDeclarationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BusinessDeclarationFormViewModel.class, BusinessDeclarationFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BusinessDeclarationTaxViewModel.class, BusinessDeclarationTaxViewModel_HiltModules.KeyModule.provide()).put(BusinessDeclarationConfirmationViewModel.class, BusinessDeclarationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BusinessDeclarationResultViewModel.class, BusinessDeclarationResultViewModel_HiltModules.KeyModule.provide()).put(BusinessDeclarationCountryViewModel.class, BusinessDeclarationCountryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(CountryListViewModel.class, CountryListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(BusinessDeclarationAddressViewModel.class, BusinessDeclarationAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(CheckoutInputScreenViewModel.class, CheckoutInputScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PersonalDetailsViewModel.class, PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(DeliverySectionViewModelImpl.class, DeliverySectionViewModelImpl_HiltModules.KeyModule.provide()).put(CheckoutSummaryScreenViewModel.class, CheckoutSummaryScreenViewModel_HiltModules.KeyModule.provide()).put(DeliveryMethodSectionViewModel.class, DeliveryMethodSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(InvoiceSummaryViewModel.class, InvoiceSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(MoneyTransferSectionViewModel.class, MoneyTransferSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PointPickerViewModelImpl.class, PointPickerViewModelImpl_HiltModules.KeyModule.provide()).put(ListViewModelImpl.class, ListViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide()).put(MapViewModelImpl.class, MapViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide()).put(ServicePointDetailsViewModelImpl.class, ServicePointDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide()).put(PointPickerTextSearchViewModel.class, PointPickerTextSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(DateTimePickerViewModel.class, DateTimePickerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PickupDetailsInputViewModel.class, PickupDetailsInputViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(RecommendationsViewModel.class, RecommendationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ApplicationsListViewModel.class, ApplicationsListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(LastApplicationViewModel.class, LastApplicationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(NotificationsViewModel.class, NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(PreferencesViewModel.class, PreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(AutoSuggestViewModel.class, AutoSuggestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SellerRejectionBottomSheetViewModel.class, SellerRejectionBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(InitialRejectionStepViewModel.class, InitialRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(ReasonRejectionStepViewModel.class, ReasonRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(DeliveryProviderConfigViewModel.class, DeliveryProviderConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(SavedCardsViewModel.class, SavedCardsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel.class, pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageModalBottomSheetViewModel.class, com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(OwnerActionsViewModel.class, OwnerActionsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(AdBookingBlockViewModel.class, AdBookingBlockViewModel_HiltModules.KeyModule.provide()).put(VariantsViewModel.class, VariantsViewModel_HiltModules.KeyModule.provide()).put(PayViewModel.class, PayViewModel_HiltModules.KeyModule.provide()).put(com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel.class, com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put(com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl.class, com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl_HiltModules_KeyModule_ProvideFactory.provide()).put(com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel.class, com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call gives a new builder over the singleton and the retained component, the same pair
      // the factory above uses.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // activityCImpl() returns this component, so each fragment component knows its activity's
      // component and can defer view models to it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl());
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get only the singleton.
      return new ViewCBuilder(singletonCImpl);
    }

    private ActivityCImpl activityCImpl() {
      return this;
    }
  }

  /**
   * One per view model created. It holds that view model's SavedStateHandle and ViewModelLifecycle
   * and, in initialize(), sets up a provider for every view model and a few helpers. Hilt takes
   * from getHiltViewModelMap() the one provider for the class it was asked for.
   */
  private static final class ViewModelCImpl extends TablicaApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * SwitchingProvider reads this for every view model that takes a handle, so each gets the
     * state of its own entry; SearchResultViewModel, for one, reads and writes its fields under
     * PARAMS here.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Lets the static SwitchingProvider class reach this component's handle, helpers and provider
     * fields.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CityChooserViewModel> cityChooserViewModelProvider;

    private Provider<DistrictChooserViewModel> districtChooserViewModelProvider;

    private Provider<LocationChooserViewModel> locationChooserViewModelProvider;

    private Provider<RegionChooserViewModel> regionChooserViewModelProvider;

    private Provider<SearchSuggestionViewModel> searchSuggestionViewModelProvider;

    private Provider<AdsFilteringViewModel> adsFilteringViewModelProvider;

    /**
     * Passed to the Btr loader, so the loader's work is tied to the one view model this component
     * was made for.
     */
    private final ViewModelLifecycle viewModelLifecycle;

    /**
     * HomeFeedViewModel takes this provider itself, not an instance, so it can ask for a new
     * paging source whenever it needs one.
     */
    private Provider<HomeFeedAdsPagingSource> homeFeedAdsPagingSourceProvider;

    /**
     * Four providers of the same OfferCardsService type, told apart by qualifiers;
     * environmentAndGatewayAwareOfferCardsService() takes all four as Lazy values.
     */
    private Provider<OfferCardsService> provideOfferCardsServiceStagingDirectProvider;

    private Provider<OfferCardsService> provideOfferCardsServiceProductionDirectProvider;

    private Provider<OfferCardsService> provideOfferCardsServiceStagingApiGatewayProvider;

    private Provider<OfferCardsService> provideOfferCardsServiceProductionApiGatewayProvider;

    private Provider<BaxterViewModel> baxterViewModelProvider;

    private Provider<CategorySectionViewModel> categorySectionViewModelProvider;

    private Provider<DailyDealsViewModel> dailyDealsViewModelProvider;

    private Provider<HomeFeedViewModel> homeFeedViewModelProvider;

    private Provider<LastSearchSectionViewModel> lastSearchSectionViewModelProvider;

    private Provider<NotificationHubIconViewModel> notificationHubIconViewModelProvider;

    private Provider<ObservedAdsViewModel> observedAdsViewModelProvider;

    private Provider<RecentAdsViewModel> recentAdsViewModelProvider;

    private Provider<TrendingAdsSectionViewModel> trendingAdsSectionViewModelProvider;

    private Provider<AdDeliveryPricesViewModelImpl> adDeliveryPricesViewModelImplProvider;

    private Provider<AdPhoneViewModelImpl> adPhoneViewModelImplProvider;

    private Provider<BuyOptionsScreenViewModelImpl> buyOptionsScreenViewModelImplProvider;

    private Provider<ContactFormViewModel> contactFormViewModelProvider;

    private Provider<LegacyShopAdListViewModel> legacyShopAdListViewModelProvider;

    private Provider<LegacyShopViewModel> legacyShopViewModelProvider;

    private Provider<ShopAdListViewModel> shopAdListViewModelProvider;

    private Provider<ShopBadgesViewModel> shopBadgesViewModelProvider;

    private Provider<ShopContactViewModel> shopContactViewModelProvider;

    private Provider<ShopRatingViewModel> shopRatingViewModelProvider;

    private Provider<ShopScoreViewModel> shopScoreViewModelProvider;

    private Provider<ShopTabsViewModel> shopTabsViewModelProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<UserAdsViewModel> userAdsViewModelProvider;

    /**
     * Cached with SingleCheck in initialize(), so every get on it within this component returns
     * the same AdsPagingSource.Factory.
     */
    private Provider<AdsPagingSource.Factory> factoryProvider;

    /**
     * Not cached: each get builds a new SearchResultViewModel with a new use case and a new tiles
     * manager.
     */
    private Provider<SearchResultViewModel> searchResultViewModelProvider;
    private Provider<AdViewModel> adViewModelProvider;

    private Provider<AdSectionSellerViewModel> adSectionSellerViewModelProvider;

    private Provider<BadgesViewModel> badgesViewModelProvider;

    private Provider<RatingViewModel> ratingViewModelProvider;

    private Provider<TransactionListRoViewModel> transactionListRoViewModelProvider;

    private Provider<TransactionDetailsViewModel> transactionDetailsViewModelProvider;

    private Provider<ConfirmationFlowViewModel> confirmationFlowViewModelProvider;

    private Provider<ConfirmationSuccessViewModel> confirmationSuccessViewModelProvider;

    private Provider<RejectTransactionViewModel> rejectTransactionViewModelProvider;

    private Provider<SellerRejectionBottomSheetViewModel> sellerRejectionBottomSheetViewModelProvider;

    private Provider<InitialRejectionStepViewModel> initialRejectionStepViewModelProvider;

    private Provider<ReasonRejectionStepViewModel> reasonRejectionStepViewModelProvider;

    private Provider<DeliveryProviderConfigViewModel> deliveryProviderConfigViewModelProvider;

    private Provider<SavedCardsViewModel> savedCardsViewModelProvider;

    private Provider<pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel> transactionAcceptViewModelProvider;

    private Provider<com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageModalBottomSheetViewModel> safetyPackageModalBottomSheetViewModelProvider;

    /**
     * The numbered fields hold providers for nested classes of several delivery screens that all
     * share the simple name ViewModel; the map below pairs each one with its full class.
     */
    private Provider<LocationPickerActivity.ViewModel> viewModelProvider;

    private Provider<PostaRomanaOfficePickerActivity.ViewModel> viewModelProvider2;

    private Provider<PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel> viewModelProvider3;

    private Provider<CountyAndCityPickerActivity.CitiesFragment.ViewModel> viewModelProvider4;

    private Provider<PostaRomanaLookupActivity.CountiesFragment.ViewModel> viewModelProvider5;

    private Provider<PostaRomanaLookupActivity.CitiesFragment.ViewModel> viewModelProvider6;

    private Provider<PostaRomanaLookupActivity.PostOfficesFragment.ViewModel> viewModelProvider7;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<NotificationsCenterViewModel> notificationsCenterViewModelProvider;

    private Provider<UserProfileHeaderViewModel> userProfileHeaderViewModelProvider;

    private Provider<UserProfileBasicDataViewModel> userProfileBasicDataViewModelProvider;

    private Provider<UserProfileBusinessDetailsViewModel> userProfileBusinessDetailsViewModelProvider;

    private Provider<EditUserBasicDataViewModel> editUserBasicDataViewModelProvider;

    private Provider<EditUserBusinessDataViewModel> editUserBusinessDataViewModelProvider;

    private Provider<EditUserBusinessContactDataViewModel> editUserBusinessContactDataViewModelProvider;

    private Provider<DetailedScoreViewModel> detailedScoreViewModelProvider;

    private Provider<MyReceivedRatingsViewModel> myReceivedRatingsViewModelProvider;

    private Provider<ReceivedRatingsViewModel> receivedRatingsViewModelProvider;

    private Provider<MyAdsViewModel> myAdsViewModelProvider;

    private Provider<OwnerActionsViewModel> ownerActionsViewModelProvider;

    private Provider<AdBookingBlockViewModel> adBookingBlockViewModelProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<MyOlxViewModel> myOlxViewModelProvider;

    private Provider<BusinessDeclarationContactDetailsViewModel> businessDeclarationContactDetailsViewModelProvider;

    private Provider<CvParsingPreviewViewModel> cvParsingPreviewViewModelProvider;

    private Provider<EmployerProfileViewModel> employerProfileViewModelProvider;

    private Provider<EmployerJobOffersViewModel> employerJobOffersViewModelProvider;

    private Provider<ApplyFormViewModel> applyFormViewModelProvider;

    private Provider<JobsHomepageViewModel> jobsHomepageViewModelProvider;

    private Provider<RecommendationsViewModel> recommendationsViewModelProvider;

    private Provider<ApplicationsListViewModel> applicationsListViewModelProvider;

    private Provider<LastApplicationViewModel> lastApplicationViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    private Provider<AutoSuggestViewModel> autoSuggestViewModelProvider;
    private Provider<IntroViewModel> introViewModelProvider;

    private Provider<BusinessDeclarationViewModel> businessDeclarationViewModelProvider;

    private Provider<BusinessDeclarationFormViewModel> businessDeclarationFormViewModelProvider;

    private Provider<BusinessDeclarationTaxViewModel> businessDeclarationTaxViewModelProvider;

    private Provider<BusinessDeclarationConfirmationViewModel> businessDeclarationConfirmationViewModelProvider;

    private Provider<BusinessDeclarationResultViewModel> businessDeclarationResultViewModelProvider;

    private Provider<BusinessDeclarationCountryViewModel> businessDeclarationCountryViewModelProvider;

    private Provider<CountryListViewModel> countryListViewModelProvider;

    private Provider<BusinessDeclarationAddressViewModel> businessDeclarationAddressViewModelProvider;

    private Provider<VariantsViewModel> variantsViewModelProvider;

    private Provider<PayViewModel> payViewModelProvider;
    private Provider<CheckoutInputScreenViewModel> checkoutInputScreenViewModelProvider;

    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;

    private Provider<DeliverySectionViewModelImpl> deliverySectionViewModelImplProvider;

    private Provider<CheckoutSummaryScreenViewModel> checkoutSummaryScreenViewModelProvider;

    private Provider<DeliveryMethodSectionViewModel> deliveryMethodSectionViewModelProvider;

    private Provider<InvoiceSummaryViewModel> invoiceSummaryViewModelProvider;

    private Provider<MoneyTransferSectionViewModel> moneyTransferSectionViewModelProvider;

    private Provider<PointPickerViewModelImpl> pointPickerViewModelImplProvider;

    private Provider<ListViewModelImpl> listViewModelImplProvider;

    private Provider<MapViewModelImpl> mapViewModelImplProvider;

    private Provider<ServicePointDetailsViewModelImpl> servicePointDetailsViewModelImplProvider;

    private Provider<PointPickerTextSearchViewModel> pointPickerTextSearchViewModelProvider;

    private Provider<DateTimePickerViewModel> dateTimePickerViewModelProvider;

    private Provider<PickupDetailsInputViewModel> pickupDetailsInputViewModelProvider;

    private Provider<com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel> sellerConfirmationInputScreenViewModelProvider;

    private Provider<com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl> sellerDeliverySectionViewModelImplProvider;

    private Provider<com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel> postingMethodViewModelProvider;

    /**
     * Made only by ViewModelCBuilder.build(), which has already checked both the handle and the
     * lifecycle.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.viewModelLifecycle = viewModelLifecycleParam;
      // initialize() runs inside the constructor, so every provider field is set before Hilt reads
      // getHiltViewModelMap().
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id only picks a case in SwitchingProvider.get(). None of these view-model providers
      // is cached, so every get builds a new view model with its own helpers.
      this.cityChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.districtChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.locationChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.regionChooserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.searchSuggestionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.adsFilteringViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      // The factory takes providers rather than values, so each HomeFeedAdsPagingSource it makes
      // calls them again. The home feed API and tracker session are cached singletons, but ids 6
      // and 7 make a new location client and a new IsAdPromotedOnRecommendedList for each source.
      this.homeFeedAdsPagingSourceProvider = HomeFeedAdsPagingSource_Factory.create(ApplicationContextModule_ProvideContextFactory.create(singletonCImpl.applicationContextModule), singletonCImpl.provideHomeFeedApiServiceProvider, singletonCImpl.trackerSessionProvider, new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6), new SwitchingProvider<IsAdPromotedOnRecommendedList>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7));
      // The four offer cards providers are plain SwitchingProviders; the DoubleCheck.lazy applied
      // later gives each a Lazy that builds once.
      this.provideOfferCardsServiceStagingDirectProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.provideOfferCardsServiceProductionDirectProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.provideOfferCardsServiceStagingApiGatewayProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.provideOfferCardsServiceProductionApiGatewayProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.baxterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.categorySectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dailyDealsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.homeFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.lastSearchSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.notificationHubIconViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.observedAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.recentAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.trendingAdsSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.adDeliveryPricesViewModelImplProvider = new SwitchingProvider<AdDeliveryPricesViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.adPhoneViewModelImplProvider = new SwitchingProvider<AdPhoneViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.buyOptionsScreenViewModelImplProvider = new SwitchingProvider<BuyOptionsScreenViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.legacyShopAdListViewModelProvider = new SwitchingProvider<LegacyShopAdListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.legacyShopViewModelProvider = new SwitchingProvider<LegacyShopViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shopAdListViewModelProvider = new SwitchingProvider<ShopAdListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.shopBadgesViewModelProvider = new SwitchingProvider<ShopBadgesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.shopContactViewModelProvider = new SwitchingProvider<ShopContactViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.shopRatingViewModelProvider = new SwitchingProvider<ShopRatingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.shopScoreViewModelProvider = new SwitchingProvider<ShopScoreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.shopTabsViewModelProvider = new SwitchingProvider<ShopTabsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.shopViewModelProvider = new SwitchingProvider<ShopViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.userAdsViewModelProvider = new SwitchingProvider<UserAdsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      // SingleCheck keeps the first factory made and returns it on every later get, without taking
      // a lock; SearchResultViewModel receives this cached factory.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<AdsPagingSource.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.adViewModelProvider = new SwitchingProvider<AdViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.adSectionSellerViewModelProvider = new SwitchingProvider<AdSectionSellerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.badgesViewModelProvider = new SwitchingProvider<BadgesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.ratingViewModelProvider = new SwitchingProvider<RatingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      // Ids jump from 39 to 48 here, and elsewhere into the hundreds and thousands. They are
      // lookup keys for the switch, not positions, so gaps and order don't matter as long as each
      // id has a case.
      this.transactionListRoViewModelProvider = new SwitchingProvider<TransactionListRoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.transactionDetailsViewModelProvider = new SwitchingProvider<TransactionDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.confirmationFlowViewModelProvider = new SwitchingProvider<ConfirmationFlowViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.confirmationSuccessViewModelProvider = new SwitchingProvider<ConfirmationSuccessViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.rejectTransactionViewModelProvider = new SwitchingProvider<RejectTransactionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      // These ids belong to this class's switch alone. The singleton's SwitchingProvider also has
      // a case 1100, for a different object, and the two switches never see each other's ids.
      this.sellerRejectionBottomSheetViewModelProvider = new SwitchingProvider<SellerRejectionBottomSheetViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1100);
      this.initialRejectionStepViewModelProvider = new SwitchingProvider<InitialRejectionStepViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1101);
      this.reasonRejectionStepViewModelProvider = new SwitchingProvider<ReasonRejectionStepViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1102);
      this.deliveryProviderConfigViewModelProvider = new SwitchingProvider<DeliveryProviderConfigViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1103);
      this.savedCardsViewModelProvider = new SwitchingProvider<SavedCardsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1104);
      this.transactionAcceptViewModelProvider = new SwitchingProvider<pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1140);
      this.safetyPackageModalBottomSheetViewModelProvider = new SwitchingProvider<com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageModalBottomSheetViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1141);
      // The nested ViewModel classes take ids 53 to 59, in this order; the map below pairs each
      // numbered field with its class.
      this.viewModelProvider = new SwitchingProvider<LocationPickerActivity.ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.viewModelProvider2 = new SwitchingProvider<PostaRomanaOfficePickerActivity.ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.viewModelProvider3 = new SwitchingProvider<PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.viewModelProvider4 = new SwitchingProvider<CountyAndCityPickerActivity.CitiesFragment.ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.viewModelProvider5 = new SwitchingProvider<PostaRomanaLookupActivity.CountiesFragment.ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.viewModelProvider6 = new SwitchingProvider<PostaRomanaLookupActivity.CitiesFragment.ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.viewModelProvider7 = new SwitchingProvider<PostaRomanaLookupActivity.PostOfficesFragment.ViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.notificationsCenterViewModelProvider = new SwitchingProvider<NotificationsCenterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.userProfileHeaderViewModelProvider = new SwitchingProvider<UserProfileHeaderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.userProfileBasicDataViewModelProvider = new SwitchingProvider<UserProfileBasicDataViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.userProfileBusinessDetailsViewModelProvider = new SwitchingProvider<UserProfileBusinessDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.editUserBasicDataViewModelProvider = new SwitchingProvider<EditUserBasicDataViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.editUserBusinessDataViewModelProvider = new SwitchingProvider<EditUserBusinessDataViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.editUserBusinessContactDataViewModelProvider = new SwitchingProvider<EditUserBusinessContactDataViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.detailedScoreViewModelProvider = new SwitchingProvider<DetailedScoreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.myReceivedRatingsViewModelProvider = new SwitchingProvider<MyReceivedRatingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.receivedRatingsViewModelProvider = new SwitchingProvider<ReceivedRatingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.myAdsViewModelProvider = new SwitchingProvider<MyAdsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.ownerActionsViewModelProvider = new SwitchingProvider<OwnerActionsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1400);
      this.adBookingBlockViewModelProvider = new SwitchingProvider<AdBookingBlockViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1401);
      this.statisticsViewModelProvider = new SwitchingProvider<StatisticsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.myOlxViewModelProvider = new SwitchingProvider<MyOlxViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.businessDeclarationContactDetailsViewModelProvider = new SwitchingProvider<BusinessDeclarationContactDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      // The field order follows no order of ids: the contact form uses 200, while the CV parsing
      // view model after it uses 100.
      this.contactFormViewModelProvider = new SwitchingProvider<ContactFormViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 200);
      this.cvParsingPreviewViewModelProvider = new SwitchingProvider<CvParsingPreviewViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 100);
      this.employerProfileViewModelProvider = new SwitchingProvider<EmployerProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 101);
      this.employerJobOffersViewModelProvider = new SwitchingProvider<EmployerJobOffersViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 102);
      this.applyFormViewModelProvider = new SwitchingProvider<ApplyFormViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 103);
      this.jobsHomepageViewModelProvider = new SwitchingProvider<JobsHomepageViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 104);
      this.recommendationsViewModelProvider = new SwitchingProvider<RecommendationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 150);
      this.applicationsListViewModelProvider = new SwitchingProvider<ApplicationsListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 151);
      this.lastApplicationViewModelProvider = new SwitchingProvider<LastApplicationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
      this.notificationsViewModelProvider = new SwitchingProvider<NotificationsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 153);
      this.preferencesViewModelProvider = new SwitchingProvider<PreferencesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
      this.autoSuggestViewModelProvider = new SwitchingProvider<AutoSuggestViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
      this.introViewModelProvider = new SwitchingProvider<IntroViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 800);
      this.businessDeclarationViewModelProvider = new SwitchingProvider<BusinessDeclarationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 801);
      this.businessDeclarationFormViewModelProvider = new SwitchingProvider<BusinessDeclarationFormViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 802);
      this.businessDeclarationTaxViewModelProvider = new SwitchingProvider<BusinessDeclarationTaxViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 803);
      this.businessDeclarationConfirmationViewModelProvider = new SwitchingProvider<BusinessDeclarationConfirmationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 804);
      this.businessDeclarationResultViewModelProvider = new SwitchingProvider<BusinessDeclarationResultViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 805);
      this.businessDeclarationCountryViewModelProvider = new SwitchingProvider<BusinessDeclarationCountryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 806);
      this.countryListViewModelProvider = new SwitchingProvider<CountryListViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 807);
      this.businessDeclarationAddressViewModelProvider = new SwitchingProvider<BusinessDeclarationAddressViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 808);
      this.variantsViewModelProvider = new SwitchingProvider<VariantsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1600);
      this.payViewModelProvider = new SwitchingProvider<PayViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1601);
      this.checkoutInputScreenViewModelProvider = new SwitchingProvider<CheckoutInputScreenViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 900);
      this.personalDetailsViewModelProvider = new SwitchingProvider<PersonalDetailsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 901);
      this.deliverySectionViewModelImplProvider = new SwitchingProvider<DeliverySectionViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 902);
      this.checkoutSummaryScreenViewModelProvider = new SwitchingProvider<CheckoutSummaryScreenViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 903);
      this.deliveryMethodSectionViewModelProvider = new SwitchingProvider<DeliveryMethodSectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 904);
      this.invoiceSummaryViewModelProvider = new SwitchingProvider<InvoiceSummaryViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 905);
      this.moneyTransferSectionViewModelProvider = new SwitchingProvider<MoneyTransferSectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 906);
      this.pointPickerViewModelImplProvider = new SwitchingProvider<PointPickerViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 907);
      this.listViewModelImplProvider = new SwitchingProvider<ListViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 908);
      this.mapViewModelImplProvider = new SwitchingProvider<MapViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 909);
      this.servicePointDetailsViewModelImplProvider = new SwitchingProvider<ServicePointDetailsViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 910);
      this.pointPickerTextSearchViewModelProvider = new SwitchingProvider<PointPickerTextSearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 911);
      this.dateTimePickerViewModelProvider = new SwitchingProvider<DateTimePickerViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 912);
      this.pickupDetailsInputViewModelProvider = new SwitchingProvider<PickupDetailsInputViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 913);
      this.sellerConfirmationInputScreenViewModelProvider = new SwitchingProvider<com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 914);
      this.sellerDeliverySectionViewModelImplProvider = new SwitchingProvider<com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 915);
      this.postingMethodViewModelProvider = new SwitchingProvider<com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 916);
    }

    private EnvironmentAndGatewayAwareOfferCardsService environmentAndGatewayAwareOfferCardsService() {
      // Each call wraps the four providers in new Lazy values, so an offer cards service is built
      // the first time the returned object asks for it, and only that Lazy keeps it. The staging
      // flag from CommonModule and the shared experiment helper go in alongside them.
      return new EnvironmentAndGatewayAwareOfferCardsService(DoubleCheck.lazy(provideOfferCardsServiceStagingDirectProvider), DoubleCheck.lazy(provideOfferCardsServiceProductionDirectProvider), DoubleCheck.lazy(provideOfferCardsServiceStagingApiGatewayProvider), DoubleCheck.lazy(provideOfferCardsServiceProductionApiGatewayProvider), CommonModule.Companion.provideIsStaging(), singletonCImpl.laquesisHelperProvider.get());
    }

    private SearchResultTilesManager searchResultTilesManager() {
      // A new tiles manager on each call, so each SearchResultViewModel has its own query and
      // broader-search state. The manager gets the application context, the shared tracker and
      // experiment helper, a candidate profile helper over a service created from the listing
      // Retrofit, and a new JobAdHelper.
      return SearchResultTilesManager_Factory.newInstance(singletonCImpl.applicationContext(), singletonCImpl.appTrackerProvider.get(), singletonCImpl.laquesisHelperProvider.get(), new CandidateProfileHelper(singletonCImpl.candidateProfileService()), new JobAdHelper());
    }

    private FulfillmentApiImpl fulfillmentApiImpl() {
      // Each call builds a new fulfillment service from the shared client, address and converter.
      // A view model that calls this twice, as the seller confirmation input screen does, holds
      // two separate services.
      return new FulfillmentApiImpl(CheckoutModule.Companion.provideFulfillmentService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get()));
    }

    private CheckoutOrderApi checkoutOrderApi() {
      // A new CheckoutOrderApi per call; the contact form and the checkout input screen each build
      // their own.
      return new CheckoutOrderApi(CheckoutModule.Companion.provideCheckoutOrderService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get()));
    }

    private ServicePointsRepositoryImpl servicePointsRepositoryImpl() {
      // The service points repository asks the checkout module for the same kind of fulfillment
      // service, again new on every call.
      return new ServicePointsRepositoryImpl(CheckoutModule.Companion.provideFulfillmentService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get()));
    }

    private BtrLoaderForAdListsUseCaseImpl btrLoaderForAdListsUseCaseImpl() {
      // The loader gets this component's ViewModelLifecycle, which ties it to the one view model
      // being built, plus a new offer cards wrapper.
      return new BtrLoaderForAdListsUseCaseImpl(environmentAndGatewayAwareOfferCardsService(), viewModelLifecycle);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Pairs each view-model class with its provider. Each provider is cast to a raw
      // javax.inject.Provider because the fields are typed to their own class while the map holds
      // Provider<ViewModel>.
      return MapBuilder.<Class<?>, javax.inject.Provider<ViewModel>>newMapBuilder(60).put(AdsFilteringViewModel.class, (javax.inject.Provider) adsFilteringViewModelProvider).put(BaxterViewModel.class, (javax.inject.Provider) baxterViewModelProvider).put(CategorySectionViewModel.class, (javax.inject.Provider) categorySectionViewModelProvider).put(DailyDealsViewModel.class, (javax.inject.Provider) dailyDealsViewModelProvider).put(CityChooserViewModel.class, (javax.inject.Provider) cityChooserViewModelProvider).put(DistrictChooserViewModel.class, (javax.inject.Provider) districtChooserViewModelProvider).put(HomeFeedViewModel.class, (javax.inject.Provider) homeFeedViewModelProvider).put(LastSearchSectionViewModel.class, (javax.inject.Provider) lastSearchSectionViewModelProvider).put(LocationChooserViewModel.class, (javax.inject.Provider) locationChooserViewModelProvider).put(NotificationHubIconViewModel.class, (javax.inject.Provider) notificationHubIconViewModelProvider).put(ObservedAdsViewModel.class, (javax.inject.Provider) observedAdsViewModelProvider).put(RecentAdsViewModel.class, (javax.inject.Provider) recentAdsViewModelProvider).put(RegionChooserViewModel.class, (javax.inject.Provider) regionChooserViewModelProvider).put(SearchSuggestionViewModel.class, (javax.inject.Provider) searchSuggestionViewModelProvider).put(TrendingAdsSectionViewModel.class, (javax.inject.Provider) trendingAdsSectionViewModelProvider).put(AdDeliveryPricesViewModelImpl.class, (javax.inject.Provider) adDeliveryPricesViewModelImplProvider).put(AdPhoneViewModelImpl.class, (javax.inject.Provider) adPhoneViewModelImplProvider).put(BuyOptionsScreenViewModelImpl.class, (javax.inject.Provider) buyOptionsScreenViewModelImplProvider).put(LegacyShopAdListViewModel.class, (javax.inject.Provider) legacyShopAdListViewModelProvider).put(LegacyShopViewModel.class, (javax.inject.Provider) legacyShopViewModelProvider).put(ShopAdListViewModel.class, (javax.inject.Provider) shopAdListViewModelProvider).put(ShopBadgesViewModel.class, (javax.inject.Provider) shopBadgesViewModelProvider).put(ShopContactViewModel.class, (javax.inject.Provider) shopContactViewModelProvider).put(ShopRatingViewModel.class, (javax.inject.Provider) shopRatingViewModelProvider).put(ShopScoreViewModel.class, (javax.inject.Provider) shopScoreViewModelProvider).put(ShopTabsViewModel.class, (javax.inject.Provider) shopTabsViewModelProvider).put(ShopViewModel.class, (javax.inject.Provider) shopViewModelProvider).put(UserAdsViewModel.class, (javax.inject.Provider) userAdsViewModelProvider).put(AdViewModel.class, (javax.inject.Provider) adViewModelProvider).put(AdSectionSellerViewModel.class, (javax.inject.Provider) adSectionSellerViewModelProvider).put(BadgesViewModel.class, (javax.inject.Provider) badgesViewModelProvider).put(RatingViewModel.class, (javax.inject.Provider) ratingViewModelProvider).put(SearchResultViewModel.class, (javax.inject.Provider) searchResultViewModelProvider).put(TransactionListRoViewModel.class, (javax.inject.Provider) transactionListRoViewModelProvider).put(TransactionDetailsViewModel.class, (javax.inject.Provider) transactionDetailsViewModelProvider).put(ConfirmationFlowViewModel.class, (javax.inject.Provider) confirmationFlowViewModelProvider).put(ConfirmationSuccessViewModel.class, (javax.inject.Provider) confirmationSuccessViewModelProvider).put(RejectTransactionViewModel.class, (javax.inject.Provider) rejectTransactionViewModelProvider).put(LocationPickerActivity.ViewModel.class, (javax.inject.Provider) viewModelProvider).put(PostaRomanaOfficePickerActivity.ViewModel.class, (javax.inject.Provider) viewModelProvider2).put(PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel.class, (javax.inject.Provider) viewModelProvider3).put(CountyAndCityPickerActivity.CitiesFragment.ViewModel.class, (javax.inject.Provider) viewModelProvider4).put(PostaRomanaLookupActivity.CountiesFragment.ViewModel.class, (javax.inject.Provider) viewModelProvider5).put(PostaRomanaLookupActivity.CitiesFragment.ViewModel.class, (javax.inject.Provider) viewModelProvider6).put(PostaRomanaLookupActivity.PostOfficesFragment.ViewModel.class, (javax.inject.Provider) viewModelProvider7).put(SettingsViewModel.class, (javax.inject.Provider) settingsViewModelProvider).put(NotificationsCenterViewModel.class, (javax.inject.Provider) notificationsCenterViewModelProvider).put(UserProfileHeaderViewModel.class, (javax.inject.Provider) userProfileHeaderViewModelProvider).put(UserProfileBasicDataViewModel.class, (javax.inject.Provider) userProfileBasicDataViewModelProvider).put(UserProfileBusinessDetailsViewModel.class, (javax.inject.Provider) userProfileBusinessDetailsViewModelProvider).put(EditUserBasicDataViewModel.class, (javax.inject.Provider) editUserBasicDataViewModelProvider).put(EditUserBusinessDataViewModel.class, (javax.inject.Provider) editUserBusinessDataViewModelProvider).put(EditUserBusinessContactDataViewModel.class, (javax.inject.Provider) editUserBusinessContactDataViewModelProvider).put(DetailedScoreViewModel.class, (javax.inject.Provider) detailedScoreViewModelProvider).put(MyReceivedRatingsViewModel.class, (javax.inject.Provider) myReceivedRatingsViewModelProvider).put(ReceivedRatingsViewModel.class, (javax.inject.Provider) receivedRatingsViewModelProvider).put(MyAdsViewModel.class, (javax.inject.Provider) myAdsViewModelProvider).put(StatisticsViewModel.class, (javax.inject.Provider) statisticsViewModelProvider).put(MyOlxViewModel.class, (javax.inject.Provider) myOlxViewModelProvider).put(BusinessDeclarationContactDetailsViewModel.class, (javax.inject.Provider) businessDeclarationContactDetailsViewModelProvider).put(ContactFormViewModel.class, (javax.inject.Provider) contactFormViewModelProvider).put(CvParsingPreviewViewModel.class, (javax.inject.Provider) cvParsingPreviewViewModelProvider).put(EmployerProfileViewModel.class, (javax.inject.Provider) employerProfileViewModelProvider).put(EmployerJobOffersViewModel.class, (javax.inject.Provider) employerJobOffersViewModelProvider).put(ApplyFormViewModel.class, (javax.inject.Provider) applyFormViewModelProvider).put(JobsHomepageViewModel.class, (javax.inject.Provider) jobsHomepageViewModelProvider).put(IntroViewModel.class, (javax.inject.Provider) introViewModelProvider).put(BusinessDeclarationViewModel.class, (javax.inject.Provider) businessDeclarationViewModelProvider).put(BusinessDeclarationFormViewModel.class, (javax.inject.Provider) businessDeclarationFormViewModelProvider).put(BusinessDeclarationTaxViewModel.class, (javax.inject.Provider) businessDeclarationTaxViewModelProvider).put(BusinessDeclarationConfirmationViewModel.class, (javax.inject.Provider) businessDeclarationConfirmationViewModelProvider).put(BusinessDeclarationResultViewModel.class, (javax.inject.Provider) businessDeclarationResultViewModelProvider).put(BusinessDeclarationCountryViewModel.class, (javax.inject.Provider) businessDeclarationCountryViewModelProvider).put(CountryListViewModel.class, (javax.inject.Provider) countryListViewModelProvider).put(BusinessDeclarationAddressViewModel.class, (javax.inject.Provider) businessDeclarationAddressViewModelProvider).put(CheckoutInputScreenViewModel.class, (javax.inject.Provider) checkoutInputScreenViewModelProvider).put(PersonalDetailsViewModel.class, (javax.inject.Provider) personalDetailsViewModelProvider).put(DeliverySectionViewModelImpl.class, (javax.inject.Provider) deliverySectionViewModelImplProvider).put(CheckoutSummaryScreenViewModel.class, (javax.inject.Provider) checkoutSummaryScreenViewModelProvider).put(DeliveryMethodSectionViewModel.class, (javax.inject.Provider) deliveryMethodSectionViewModelProvider).put(InvoiceSummaryViewModel.class, (javax.inject.Provider) invoiceSummaryViewModelProvider).put(MoneyTransferSectionViewModel.class, (javax.inject.Provider) moneyTransferSectionViewModelProvider).put(PointPickerViewModelImpl.class, (javax.inject.Provider) pointPickerViewModelImplProvider).put(ListViewModelImpl.class, (javax.inject.Provider) listViewModelImplProvider).put(MapViewModelImpl.class, (javax.inject.Provider) mapViewModelImplProvider).put(ServicePointDetailsViewModelImpl.class, (javax.inject.Provider) servicePointDetailsViewModelImplProvider).put(PointPickerTextSearchViewModel.class, (javax.inject.Provider) pointPickerTextSearchViewModelProvider).put(DateTimePickerViewModel.class, (javax.inject.Provider) dateTimePickerViewModelProvider).put(PickupDetailsInputViewModel.class, (javax.inject.Provider) pickupDetailsInputViewModelProvider).put(RecommendationsViewModel.class, (javax.inject.Provider) recommendationsViewModelProvider).put(ApplicationsListViewModel.class, (javax.inject.Provider) applicationsListViewModelProvider).put(LastApplicationViewModel.class, (javax.inject.Provider) lastApplicationViewModelProvider).put(NotificationsViewModel.class, (javax.inject.Provider) notificationsViewModelProvider).put(PreferencesViewModel.class, (javax.inject.Provider) preferencesViewModelProvider).put(AutoSuggestViewModel.class, (javax.inject.Provider) autoSuggestViewModelProvider).put(SellerRejectionBottomSheetViewModel.class, (javax.inject.Provider) sellerRejectionBottomSheetViewModelProvider).put(InitialRejectionStepViewModel.class, (javax.inject.Provider) initialRejectionStepViewModelProvider).put(ReasonRejectionStepViewModel.class, (javax.inject.Provider) reasonRejectionStepViewModelProvider).put(DeliveryProviderConfigViewModel.class, (javax.inject.Provider) deliveryProviderConfigViewModelProvider).put(SavedCardsViewModel.class, (javax.inject.Provider) savedCardsViewModelProvider).put(pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel.class, (javax.inject.Provider) transactionAcceptViewModelProvider).put(com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageModalBottomSheetViewModel.class, (javax.inject.Provider) safetyPackageModalBottomSheetViewModelProvider).put(OwnerActionsViewModel.class, (javax.inject.Provider) ownerActionsViewModelProvider).put(AdBookingBlockViewModel.class, (javax.inject.Provider) adBookingBlockViewModelProvider).put(VariantsViewModel.class, (javax.inject.Provider) variantsViewModelProvider).put(PayViewModel.class, (javax.inject.Provider) payViewModelProvider).put(com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel.class, (javax.inject.Provider) sellerConfirmationInputScreenViewModelProvider).put(com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl.class, (javax.inject.Provider) sellerDeliverySectionViewModelImplProvider).put(com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel.class, (javax.inject.Provider) postingMethodViewModelProvider).build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here is built by assisted injection, so this map is empty.
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * One class stands in for every binding of this component: id picks the construction in get(),
     * and no case keeps its result. Caching happens only where initialize() wraps a provider in
     * SingleCheck or a caller wraps one in DoubleCheck.lazy.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * Each instance keeps the singleton, retained and view-model components, so its case can
       * read from any of them.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its object from this component's handle and helpers and from singleton
        // providers. Singleton providers return their cached objects, while this component's
        // helpers and view models come out new.
        switch (id) {
          case 0: // com.norravia.location.viewmodels.CityChooserViewModel
          // viewModelCImpl.savedStateHandle is the handle ViewModelCBuilder was given for this
          // view model; the locations service is a cached singleton.
          return (T) new CityChooserViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocationsServiceProvider.get());

          case 1: // com.norravia.location.viewmodels.DistrictChooserViewModel
          return (T) new DistrictChooserViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocationsServiceProvider.get());

          case 2: // com.norravia.location.viewmodels.LocationChooserViewModel
          return (T) new LocationChooserViewModel(viewModelCImpl.savedStateHandle);

          case 3: // com.norravia.location.viewmodels.RegionChooserViewModel
          return (T) new RegionChooserViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideLocationsServiceProvider.get());

          case 4: // com.norravia.searchsuggestion.SearchSuggestionViewModel
          // The suggestions service and recent searches are both cached, so every suggestion
          // screen shares the same RecentSearches object.
          return (T) new SearchSuggestionViewModel(singletonCImpl.provideSuggestionsServiceProvider.get(), singletonCImpl.recentSearchesProvider.get());

          case 5: // com.norravia.listing.filters.AdsFilteringViewModel
          // singletonCImpl.factoryProvider is the FieldsTracker factory, a different object from
          // this component's AdsPagingSource factory with the same field name. The filter
          // providers form a one-element set holding a new DeliveryFilterProvider, and the
          // dispatchers are new.
          return (T) new AdsFilteringViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.viewTypeManagerProvider.get(), singletonCImpl.searchProvider.get(), singletonCImpl.laquesisHelperProvider.get(), singletonCImpl.provideFiltersApiServiceProvider.get(), singletonCImpl.appTrackerProvider.get(), singletonCImpl.factoryProvider.get(), Collections.<FilterProvider>singleton(new com.norravia.delivery.filter.DeliveryFilterProvider()), new AppCoroutineDispatchers());

          case 6: // com.google.android.gms.location.FusedLocationProviderClient
          // Reached only through the home feed paging source factory. It is not cached, so each
          // get makes a new location client on the application context.
          return (T) HomeFeedModule.Companion.provideFusedLocationProviderClient(singletonCImpl.applicationContext());

          case 7: // com.norravia.homefeed.domain.IsAdPromotedOnRecommendedList
          return (T) new IsAdPromotedOnRecommendedList();

          case 8: // @StagingDirect com.norravia.ad.buyertakerate.OfferCardsService
          // The four offer cards cases differ only in the BtrModule method they call. Each passes
          // the shared REST client and converter, plus a logging interceptor asked of CommonModule
          // for this call.
          return (T) BtrModule.Companion.provideOfferCardsServiceStagingDirect(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get(), CommonModule.Companion.provideHttpLoggingInterceptor());

          case 9: // @ProductionDirect com.norravia.ad.buyertakerate.OfferCardsService
          return (T) BtrModule.Companion.provideOfferCardsServiceProductionDirect(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get(), CommonModule.Companion.provideHttpLoggingInterceptor());

          case 10: // @StagingApiGateway com.norravia.ad.buyertakerate.OfferCardsService
          return (T) BtrModule.Companion.provideOfferCardsServiceStagingApiGateway(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get(), CommonModule.Companion.provideHttpLoggingInterceptor());

          case 11: // @ProductionApiGateway com.norravia.ad.buyertakerate.OfferCardsService
          return (T) BtrModule.Companion.provideOfferCardsServiceProductionApiGateway(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get(), CommonModule.Companion.provideHttpLoggingInterceptor());

          case 12: // com.norravia.homefeed.baxter.BaxterViewModel
          // The Baxter, category, daily deals and other home feed sections share the tracker and
          // make their own session wherever they take one.
          return (T) new BaxterViewModel(new UserManagerSession(), singletonCImpl.appTrackerProvider.get());

          case 13: // com.norravia.homefeed.category.CategorySectionViewModel
          return (T) new CategorySectionViewModel(new AppCategoriesProvider(), singletonCImpl.searchProvider.get(), singletonCImpl.appTrackerProvider.get());

          case 14: // com.norravia.homefeed.dailydeals.DailyDealsViewModel
          return (T) new DailyDealsViewModel(singletonCImpl.provideHomeFeedApiServiceProvider.get(), singletonCImpl.appTrackerProvider.get());

          case 15: // com.norravia.homefeed.HomeFeedViewModel
          // The paging source provider goes in as itself, not as a source, so the view model can
          // make sources on demand. The home feed shares the observed ads and searches managers,
          // the fields controller helper, the view type manager and the Search with the search
          // results view model; its session, ads controller and categories provider are its own.
          return (T) HomeFeedViewModel_Factory.newInstance(new UserManagerSession(), singletonCImpl.laquesisHelperProvider.get(), new CurrentAdsController(), singletonCImpl.observedAdsManagerProvider.get(), viewModelCImpl.homeFeedAdsPagingSourceProvider, singletonCImpl.appTrackerProvider.get(), new AppCategoriesProvider(), singletonCImpl.paramFieldsControllerHelperProvider.get(), CommonModule.Companion.provideParametersController(), singletonCImpl.searchProvider.get(), singletonCImpl.viewTypeManagerProvider.get(), singletonCImpl.locationPermissionHelper(), viewModelCImpl.btrLoaderForAdListsUseCaseImpl(), CommonModule.Companion.provideDeliveryAvailable(), singletonCImpl.observedSearchesManagerProvider.get(), singletonCImpl.touchPointTrackerDataProvider.get());

          case 16: // com.norravia.homefeed.lastsearch.LastSearchSectionViewModel
          // The last search section reads the same LastSearchParametersRepository that
          // SearchResultViewModel writes to on each search.
          return (T) new LastSearchSectionViewModel(singletonCImpl.lastSearchParametersRepositoryProvider.get(), singletonCImpl.provideHomeFeedApiServiceProvider.get(), singletonCImpl.observedSearchesManagerProvider.get(), singletonCImpl.appTrackerProvider.get(), singletonCImpl.searchProvider.get());

          case 17: // com.syletia.comms.notificationhub.ui.icon.NotificationHubIconViewModel
          return (T) new NotificationHubIconViewModel(singletonCImpl.laquesisHelperProvider.get());

          case 18: // com.norravia.homefeed.observedads.ObservedAdsViewModel
          // Observed ads on the home feed go through the app's one ObservedAdsManager.
          return (T) new ObservedAdsViewModel(singletonCImpl.observedAdsManagerProvider.get(), new UserManagerSession(), singletonCImpl.appTrackerProvider.get());

          case 19: // com.norravia.homefeed.recentads.RecentAdsViewModel
          return (T) new RecentAdsViewModel(singletonCImpl.provideHomeFeedApiServiceProvider.get(), singletonCImpl.appTrackerProvider.get());

          case 20: // com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel
          return (T) new TrendingAdsSectionViewModel(singletonCImpl.provideHomeFeedApiServiceProvider.get(), singletonCImpl.appTrackerProvider.get());

          case 21: // com.norravia.ad.ui.widgets.AdDeliveryPricesViewModelImpl
          return (T) new AdDeliveryPricesViewModelImpl(singletonCImpl.provideAdCostsServiceProvider.get());

          case 22: // com.norravia.ad.phone.AdPhoneViewModelImpl
          return (T) new AdPhoneViewModelImpl(singletonCImpl.provideAdPhoneServiceProvider.get());

          case 23: // com.norravia.buyoptions.BuyOptionsScreenViewModelImpl
          return (T) new BuyOptionsScreenViewModelImpl(viewModelCImpl.savedStateHandle);

          case 24: // com.norravia.listing.shops.list.LegacyShopAdListViewModel
          return (T) new LegacyShopAdListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserAdsServiceProvider.get());

          case 25: // com.norravia.listing.shops.LegacyShopViewModel
          // shopRepository() builds a new repository on each call over the shared shops service,
          // so each shop view model has its own.
          return (T) new LegacyShopViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.shopRepository(), singletonCImpl.provideShopsServiceProvider.get(), new UserManagerSession());

          case 26: // com.norravia.listing.shops.ui.tabs.adlist.ShopAdListViewModel
          // The shop ad list and user ads view models each get a Btr loader tied to their own
          // lifecycle.
          return (T) new ShopAdListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserAdsServiceProvider.get(), viewModelCImpl.btrLoaderForAdListsUseCaseImpl(), singletonCImpl.laquesisHelperProvider.get());

          case 27: // com.norravia.listing.shops.ui.badges.ShopBadgesViewModel
          return (T) new ShopBadgesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopsServiceProvider.get());

          case 28: // com.norravia.listing.shops.ui.tabs.contact.ShopContactViewModel
          // mapRoutingDelegateImplProvider isn't cached in the singleton, so DoubleCheck.lazy here
          // keeps one delegate per Lazy: each ShopContactViewModel gets its own, built the first
          // time it is asked for. The raw Provider cast lets the implementation's provider stand
          // in for the interface.
          return (T) new ShopContactViewModel(singletonCImpl.getMapObjectForAddress(), DoubleCheck.<MapRoutingDelegate>lazy((Provider) singletonCImpl.mapRoutingDelegateImplProvider));

          case 29: // com.norravia.listing.shops.ui.rating.ShopRatingViewModel
          return (T) new ShopRatingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideShopsServiceProvider.get());

          case 30: // com.norravia.listing.shops.ui.score.ShopScoreViewModel
          // The score and tabs view models each get a new composables factory.
          return (T) new ShopScoreViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.ratingComposablesFactoryImpl());

          case 31: // com.norravia.listing.shops.ui.tabs.ShopTabsViewModel
          return (T) new ShopTabsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.ratingComposablesFactoryImpl());

          case 32: // com.norravia.listing.shops.ui.ShopViewModel
          return (T) new ShopViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.shopRepository(), singletonCImpl.provideShopsServiceProvider.get(), new UserManagerSession(), singletonCImpl.appTrackerProvider.get());

          case 33: // com.norravia.listing.userads.UserAdsViewModel
          return (T) new UserAdsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserAdsServiceProvider.get(), viewModelCImpl.btrLoaderForAdListsUseCaseImpl(), singletonCImpl.laquesisHelperProvider.get());

          case 34: // pl.velvolin.app.newhomepage.data.AdsPagingSource.Factory
          // The factory makes a new AdsPagingSource on every create(). The listing API and the
          // fields controller helper are cached singletons, while the ads controller and
          // categories provider are new. The caller supplies the fetch use case and tiles manager,
          // as SearchResultViewModel's Pager does each time it needs a source.
          return (T) new AdsPagingSource.Factory() {
            @Override
            public AdsPagingSource create(FetchAdsUseCase fetchAdsUseCase, TilesManager tilesManager) {
              return new AdsPagingSource(singletonCImpl.provideListingApiServiceProvider.get(), singletonCImpl.paramFieldsControllerHelperProvider.get(), new CurrentAdsController(), new AppCategoriesProvider(), fetchAdsUseCase, tilesManager);
            }
          };

          case 35: // pl.velvolin.app.newhomepage.SearchResultViewModel
          // Arguments follow the order of SearchResultViewModel's constructor. The cached
          // AdsRestService goes into a new FetchSearchResultUseCase and is also passed on its own.
          // The tiles manager is new, the paging source factory is this component's cached one,
          // and the experiment helper is the LaquesisHelper.
          return (T) SearchResultViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.observedSearchesManagerProvider.get(), singletonCImpl.observedAdsManagerProvider.get(), new FetchSearchResultUseCase(singletonCImpl.provideAdsRestServiceProvider.get()), singletonCImpl.provideAdsRestServiceProvider.get(), viewModelCImpl.searchResultTilesManager(), singletonCImpl.paramFieldsControllerHelperProvider.get(), new AppCoroutineDispatchers(), new UserManagerSession(), new VisitedJobsAdsDataStore(), new SortingParamProvider(singletonCImpl.searchProvider.get()), singletonCImpl.viewTypeManagerProvider.get(), viewModelCImpl.factoryProvider.get(), CommonModule.Companion.provideDeliveryAvailable(), new JobAdHelper(), viewModelCImpl.btrLoaderForAdListsUseCaseImpl(), singletonCImpl.laquesisHelperProvider.get(), singletonCImpl.lastSearchParametersRepositoryProvider.get());
          case 36: // pl.velvolin.app.ad.fragment.AdViewModel
          // The ad view model shares the app's one ObservedAdsManager with the lists and the home
          // feed.
          return (T) new AdViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideAdServiceProvider.get(), singletonCImpl.provideUserAdsServiceProvider.get(), singletonCImpl.observedAdsManagerProvider.get(), new UserManagerSession());

          case 37: // pl.velvolin.app.ad.AdSectionSellerViewModel
          // AdService is a cached singleton, shared by the ad and seller-section view models.
          return (T) new AdSectionSellerViewModel(singletonCImpl.provideAdServiceProvider.get());

          case 38: // com.norravia.sellerreputation.badges.ui.BadgesViewModel
          // The badges and ratings view models both use the shared shops service.
          return (T) new BadgesViewModel(singletonCImpl.provideShopsServiceProvider.get());

          case 39: // com.norravia.sellerreputation.ratings.RatingViewModel
          return (T) new RatingViewModel(singletonCImpl.provideShopsServiceProvider.get());

          case 48: // com.norravia.delivery.ro.transactions.TransactionListRoViewModel
          // The delivery view models below share the cached DeliveryRoService;
          // DoesConversationExistImpl is new wherever it appears.
          return (T) new TransactionListRoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideDeliveryRoServiceProvider.get(), new DoesConversationExistImpl());

          case 49: // com.norravia.delivery.ro.transactions.details.TransactionDetailsViewModel
          // Developer mode is asked of DevModule when the view model is made.
          return (T) TransactionDetailsViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.provideDeliveryRoServiceProvider.get(), DevModule_ProvideIsDeveloperModeFactory.provideIsDeveloperMode());

          case 50: // com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModel
          // The confirmation flow's internal factory is built anew for each view model, over the
          // cached DeliveryRoService.
          return (T) ConfirmationFlowViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.confirmationFlowViewModelApiInternalFactory());

          case 51: // com.norravia.delivery.ro.confirmation.ConfirmationSuccessViewModel
          return (T) ConfirmationSuccessViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, singletonCImpl.provideDeliveryRoServiceProvider.get(), new DoesConversationExistImpl());

          case 52: // com.norravia.delivery.ro.dialog.transaction.RejectTransactionViewModel
          // Takes the application context, not an activity's.
          return (T) new RejectTransactionViewModel(singletonCImpl.provideDeliveryRoServiceProvider.get(), singletonCImpl.applicationContext());

          case 1100: // com.norravia.delivery.sellerrejection.SellerRejectionBottomSheetViewModel
          return (T) SellerRejectionBottomSheetViewModel_Factory.newInstance(singletonCImpl.provideDeliveryRoServiceProvider.get());

          case 1101: // com.norravia.delivery.sellerrejection.initialstep.InitialRejectionStepViewModel
          return (T) InitialRejectionStepViewModel_Factory.newInstance(singletonCImpl.provideDeliveryRoServiceProvider.get());

          case 1102: // com.norravia.delivery.sellerrejection.reasonstep.ReasonRejectionStepViewModel
          return (T) ReasonRejectionStepViewModel_Factory.newInstance();

          case 1103: // pl.velvolin.features.safedeal.ui.config.DeliveryProviderConfigViewModel
          // The config use case gets the cached DeliveryService and a new UserNameProvider; the
          // dispatchers are new.
          return (T) DeliveryProviderConfigViewModel_Factory.newInstance(new DeliveryProviderConfigUseCase(singletonCImpl.provideDeliveryServiceProvider.get(), new UserNameProvider()), new AppCoroutineDispatchers());

          case 1104: // pl.velvolin.features.safedeal.ui.config.SavedCardsViewModel
          // The card deletion use case goes through the same DeliveryService singleton as the view
          // model it is passed to.
          return (T) SavedCardsViewModel_Factory.newInstance(singletonCImpl.provideDeliveryServiceProvider.get(), new UserNameProvider(), new DeleteUserCardUseCase(singletonCImpl.provideDeliveryServiceProvider.get(), new UserNameProvider()));

          case 1140: // pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel
          return (T) pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptViewModel_Factory.newInstance(singletonCImpl.provideDeliveryServiceProvider.get(), new UserNameProvider());

          case 1141: // com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageModalBottomSheetViewModel
          // SafeDealLegalDocProvider is new for each view model; the tracker and the experiment
          // helper are shared.
          return (T) com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageModalBottomSheetViewModel_Factory.newInstance(new com.norravia.delivery.SafeDealLegalDocProvider(), singletonCImpl.appTrackerProvider.get(), singletonCImpl.laquesisHelperProvider.get());

          case 53: // com.norravia.delivery.ro.LocationPickerActivity.ViewModel
          // The pickers' nested view models take the handle where they keep state and the cached
          // DeliveryRoService where they load data.
          return (T) new LocationPickerActivity.ViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideDeliveryRoServiceProvider.get());

          case 54: // com.norravia.delivery.ro.PostaRomanaOfficePickerActivity.ViewModel
          return (T) new PostaRomanaOfficePickerActivity.ViewModel(singletonCImpl.provideDeliveryRoServiceProvider.get());

          case 55: // com.norravia.delivery.ro.PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel
          return (T) new PostaRomanaOfficePickerActivity.PostOfficeFragment.ViewModel(viewModelCImpl.savedStateHandle);

          case 56: // com.norravia.delivery.ro.CountyAndCityPickerActivity.CitiesFragment.ViewModel
          return (T) new CountyAndCityPickerActivity.CitiesFragment.ViewModel(viewModelCImpl.savedStateHandle);

          case 57: // com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity.CountiesFragment.ViewModel
          return (T) new PostaRomanaLookupActivity.CountiesFragment.ViewModel(singletonCImpl.provideDeliveryRoServiceProvider.get());

          case 58: // com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity.CitiesFragment.ViewModel
          return (T) new PostaRomanaLookupActivity.CitiesFragment.ViewModel(viewModelCImpl.savedStateHandle);

          case 59: // com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity.PostOfficesFragment.ViewModel
          return (T) new PostaRomanaLookupActivity.PostOfficesFragment.ViewModel(viewModelCImpl.savedStateHandle);

          case 60: // com.norravia.useraccounts.profile.settings.SettingsViewModel
          // Settings get the country and the developer-mode flag from their modules at creation,
          // and experiments from the shared LaquesisHelper.
          return (T) new SettingsViewModel(singletonCImpl.provideSettingsApiServiceProvider.get(), new UserManagerSession(), UserAccountsModule.INSTANCE.provideCountry(), DevModule_ProvideIsDeveloperModeFactory.provideIsDeveloperMode(), singletonCImpl.laquesisHelperProvider.get());

          case 61: // com.norravia.useraccounts.profile.notifications.NotificationsCenterViewModel
          return (T) new NotificationsCenterViewModel(singletonCImpl.provideSettingsApiServiceProvider.get());

          case 62: // com.norravia.useraccounts.profile.user.overview.header.UserProfileHeaderViewModel
          // businessDataRepository() is new on each call, so the header, business details and edit
          // view models each hold their own over the shared profile API.
          return (T) new UserProfileHeaderViewModel(singletonCImpl.provideUserProfileApiServiceProvider.get(), singletonCImpl.businessDataRepository(), UserAccountsModule.INSTANCE.provideDataCollectionVerificationEnabled());

          case 63: // com.norravia.useraccounts.profile.user.overview.basic.UserProfileBasicDataViewModel
          return (T) new UserProfileBasicDataViewModel(singletonCImpl.provideUserProfileApiServiceProvider.get());

          case 64: // com.norravia.useraccounts.profile.user.overview.business.details.UserProfileBusinessDetailsViewModel
          return (T) new UserProfileBusinessDetailsViewModel(singletonCImpl.businessDataRepository());

          case 65: // com.norravia.useraccounts.profile.user.edit.basic.EditUserBasicDataViewModel
          return (T) new EditUserBasicDataViewModel(singletonCImpl.provideUserProfileApiServiceProvider.get());

          case 66: // com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessDataViewModel
          // Each validator here is new; the business edit screens share none of them.
          return (T) new EditUserBusinessDataViewModel(singletonCImpl.businessDataRepository(), new ValidatableStringValidator());

          case 67: // com.norravia.useraccounts.profile.user.edit.business.viewmodel.EditUserBusinessContactDataViewModel
          return (T) new EditUserBusinessContactDataViewModel(singletonCImpl.businessDataRepository(), new ValidatableStringValidator(), new EmailValidator());

          case 68: // com.norravia.sellerreputation.ui.received.DetailedScoreViewModel
          // detailedScoreRepository() builds a repository over the score and Khonor services; the
          // ratings tracker is new on each call.
          return (T) new DetailedScoreViewModel(singletonCImpl.detailedScoreRepository(), singletonCImpl.ratingsTracker());

          case 69: // com.norravia.sellerreputation.ui.received.MyReceivedRatingsViewModel
          return (T) new MyReceivedRatingsViewModel(singletonCImpl.ratingsTracker());

          case 70: // com.norravia.sellerreputation.ui.received.ReceivedRatingsViewModel
          // A new ratings repository per view model, over the shared RatingsService and the brand
          // name the module derives from the application context.
          return (T) new ReceivedRatingsViewModel(new ReceivedRatingRepository(singletonCImpl.provideRatingsServiceProvider.get(), singletonCImpl.brandName()), SellerRatingsModule.INSTANCE.provideDeletedRatingVisible(), singletonCImpl.performanceMonitoringCacheProvider.get());

          case 71: // com.norravia.myads.impl.list.MyAdsViewModel
          // MyAdsPreferences and VasSuggesterDatastore are new here, and bannerManager() builds
          // its own pair again, so the view model and its banner manager hold separate instances
          // over the same context.
          return (T) new MyAdsViewModel(viewModelCImpl.savedStateHandle, new MyAdsRepository(singletonCImpl.provideMyAdsServiceProvider.get()), singletonCImpl.bannerManager(), new MyAdsPreferences(singletonCImpl.applicationContext()), new VasSuggesterDatastore(singletonCImpl.applicationContext()));

          case 1400: // com.norravia.myads.impl.owneractions.OwnerActionsViewModel
          // The owner actions view model builds its own MyAdsRepository over the shared
          // MyAdsService, separate from the one in MyAdsViewModel.
          return (T) new OwnerActionsViewModel(viewModelCImpl.savedStateHandle, new MyAdsRepository(singletonCImpl.provideMyAdsServiceProvider.get()), new UserManagerSession());

          case 1401: // com.syletia.services.booking.adpage.bookingblock.impl.ui.AdBookingBlockViewModel
          // Both booking use cases go through the singleton's ServicesBookingService. The mapper
          // gets its own DateUtilsServices, a second one beside the view model's.
          return (T) new AdBookingBlockViewModel(viewModelCImpl.savedStateHandle, new RequestCalendarAvailabilityUseCase(singletonCImpl.servicesBookingServiceProvider.get()), new DateUtilsServices(), new AdBlockCalendarTrackerHelper.Factory(singletonCImpl.appTrackerProvider.get()), new pl.velvolin.data.bus.CurrentAdsController(), new BlockActionServicesBookingUseCase(singletonCImpl.servicesBookingServiceProvider.get()), new CalendarAvailabilityMapper(new DateUtilsServices()), new CurrentAdsBookingManager());

          case 72: // com.norravia.myads.impl.statistics.StatisticsViewModel
          return (T) new StatisticsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideMyAdsServiceProvider.get());

          case 73: // com.norravia.myolx.impl.ui.MyOlxViewModel
          return (T) new MyOlxViewModel(new UserManagerSession());

          case 74: // com.norravia.useraccounts.ui.steps.contact.BusinessDeclarationContactDetailsViewModel
          return (T) BusinessDeclarationContactDetailsViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, new ValidatableStringValidator(), new EmailValidator());

          case 200: // com.syletia.olx.contact.ContactFormViewModel
          // The checkout availability use case is always present, over a CheckoutOrderApi made for
          // this call; the conversation helper and the session are new.
          return (T) ContactFormViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, new ConversationHelperImpl(new DoesConversationExistImpl()), new UserManagerSession(), singletonCImpl.laquesisHelperProvider.get(), new AdDetailViewConfigurationUseCase(), Optional.<IsAdCheckoutCurrentlyAvailableUseCase>of(new IsAdCheckoutCurrentlyAvailableUseCaseImpl(viewModelCImpl.checkoutOrderApi())));
          case 100: // com.syletia.jobs.cvparsing.impl.preview.ui.CvParsingPreviewViewModel
          // The CV parsing view model's two trackers wrap the same AppTracker.
          return (T) new CvParsingPreviewViewModel(singletonCImpl.cvParsingServiceProvider.get(), new CvParsingTracker(singletonCImpl.appTrackerProvider.get()), new CvParsingUpdateTracker(singletonCImpl.appTrackerProvider.get()));

          case 101: // com.syletia.jobs.employerprofile.publicprofile.ui.EmployerProfileViewModel
          // The employer profile builds a repository over the cached employer service and gives
          // its job offers observer a session separate from its own.
          return (T) new EmployerProfileViewModel(viewModelCImpl.savedStateHandle, new EmployerRepository(singletonCImpl.employerServiceProvider.get()), new EmployerJobOffersObserver(singletonCImpl.observedAdsManagerProvider.get(), new UserManagerSession()), new UserManagerSession(), singletonCImpl.appTrackerProvider.get());

          case 102: // com.syletia.jobs.employerprofile.joboffers.ui.EmployerJobOffersViewModel
          return (T) new EmployerJobOffersViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.employerServiceProvider.get(), new EmployerJobOffersObserver(singletonCImpl.observedAdsManagerProvider.get(), new UserManagerSession()), singletonCImpl.appTrackerProvider.get());

          case 103: // com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormViewModel
          // Every use case gets the cached apply form service. Two PickedFileReader objects are
          // made, one for CV uploads and one for attachments, both on the application context.
          return (T) ApplyFormViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, new ApplyFormJobAdMapper(), new GetCandidateProfileDetailsUseCase(singletonCImpl.applyFormServiceProvider.get()), new UploadNewCvUseCase(singletonCImpl.applyFormServiceProvider.get(), new PickedFileReader(singletonCImpl.applicationContext())), new RemoveCvUseCase(singletonCImpl.applyFormServiceProvider.get()), new UploadNewAttachmentUseCase(singletonCImpl.applyFormServiceProvider.get(), new PickedFileReader(singletonCImpl.applicationContext())), new SetCpVisibilitySettingsUseCase(singletonCImpl.applyFormServiceProvider.get()), new SendApplyFormUseCase(singletonCImpl.applyFormServiceProvider.get()), new DownloadCvAttachmentUseCase(singletonCImpl.applyFormServiceProvider.get(), singletonCImpl.applicationContext()), new GetApplyFormInputUseCase(), new ApplyFormTrackerHelper(singletonCImpl.appTrackerProvider.get()));

          case 104: // com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageViewModel
          // The jobs homepage shares the observed ads and searches managers and the last search
          // repository with the home feed and the search results.
          return (T) new JobsHomepageViewModel(new AppCategoriesProvider(), singletonCImpl.lastSearchParametersRepositoryProvider.get(), singletonCImpl.observedAdsManagerProvider.get(), singletonCImpl.observedSearchesManagerProvider.get(), new CandidateProfileHelper(singletonCImpl.candidateProfileService()), singletonCImpl.provideListingApiServiceProvider.get(), new UserManagerSession(), singletonCImpl.appTrackerProvider.get());

          case 150: // com.syletia.jobs.candidateprofile.impl.recommendations.RecommendationsViewModel
          // Locale and country code are read when the view model is made, so a later change
          // reaches only a new view model.
          return (T) RecommendationsViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, new CandidateProfileUseCases(singletonCImpl.candidateProfileService()), new GetRecommendationsUseCase(singletonCImpl.candidateProfileService()), new JobsAdDetailsHelper(singletonCImpl.provideListingApiServiceProvider.get()), java.util.Locale.getDefault(), new AppCoroutineDispatchers(), singletonCImpl.laquesisHelperProvider.get(), new ApplySuccessPageTrackerHelper(singletonCImpl.appTrackerProvider.get()), UserAccountsModule.INSTANCE.provideCountryCode(UserAccountsModule.INSTANCE.provideCountry()), singletonCImpl.observedAdsManagerProvider.get());

          case 151: // com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist.ApplicationsListViewModel
          // candidateProfileService() creates a new proxy from the listing Retrofit on each call,
          // so each of these candidate profile view models holds its own.
          return (T) new ApplicationsListViewModel(singletonCImpl.candidateProfileService());

          case 152: // com.syletia.jobs.candidateprofile.impl.profile.ui.lastapplication.LastApplicationViewModel
          return (T) new LastApplicationViewModel(singletonCImpl.candidateProfileService());

          case 153: // com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard.NotificationsViewModel
          return (T) new NotificationsViewModel(singletonCImpl.candidateProfileService());

          case 154: // com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.PreferencesViewModel
          return (T) new PreferencesViewModel(singletonCImpl.candidateProfileService());

          case 155: // com.syletia.jobs.candidateprofile.impl.profile.ui.preferences.AutoSuggestViewModel
          return (T) new AutoSuggestViewModel(singletonCImpl.candidateProfileService());

          case 800: // com.norravia.useraccounts.ui.IntroViewModel
          // The address-form flag goes in as a Provider. Singleton id 850 isn't cached, so each
          // get on it asks UserAccountsModule again.
          return (T) IntroViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, new FetchMyTraderUseCase(singletonCImpl.businessDataRepository()), new DataCollectionStore(singletonCImpl.applicationContext()), new AppCoroutineDispatchers(), new DataCollectionVerificationState(UserAccountsModule.INSTANCE.provideDataCollectionVerificationEnabled()), singletonCImpl.provideBusinessDeclarationAddressFormEnabledProvider);

          case 801: // com.norravia.useraccounts.ui.BusinessDeclarationViewModel
          // The business declaration steps take the country from the module when they are made.
          return (T) new BusinessDeclarationViewModel(viewModelCImpl.savedStateHandle, UserAccountsModule.INSTANCE.provideCountry());

          case 802: // com.norravia.useraccounts.ui.steps.form.BusinessDeclarationFormViewModel
          return (T) new BusinessDeclarationFormViewModel(viewModelCImpl.savedStateHandle, new ValidatableStringValidator(), new PostalCodeValidator(UserAccountsModule.INSTANCE.provideCountry()));

          case 803: // com.norravia.useraccounts.ui.steps.tax.BusinessDeclarationTaxViewModel
          return (T) new BusinessDeclarationTaxViewModel(viewModelCImpl.savedStateHandle, new ValidatableStringValidator(), new TaxIdValidator(UserAccountsModule.INSTANCE.provideCountry()));

          case 804: // com.norravia.useraccounts.ui.steps.confirmation.BusinessDeclarationConfirmationViewModel
          // The mapper formats with the application context's resources, not an activity's.
          return (T) BusinessDeclarationConfirmationViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, new BusinessDeclarationDataMapper(singletonCImpl.applicationContext().getResources()), singletonCImpl.businessDataRepository(), singletonCImpl.provideBusinessDeclarationAddressFormEnabledProvider);

          case 805: // com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResultViewModel
          return (T) new BusinessDeclarationResultViewModel(viewModelCImpl.savedStateHandle);

          case 806: // com.norravia.useraccounts.ui.steps.country.BusinessDeclarationCountryViewModel
          return (T) new BusinessDeclarationCountryViewModel(viewModelCImpl.savedStateHandle, UserAccountsModule.INSTANCE.provideCountry());

          case 807: // com.norravia.useraccounts.ui.steps.country.list.CountryListViewModel
          return (T) new CountryListViewModel(viewModelCImpl.savedStateHandle);

          case 808: // com.norravia.useraccounts.ui.steps.address.BusinessDeclarationAddressViewModel
          return (T) new BusinessDeclarationAddressViewModel(viewModelCImpl.savedStateHandle, new ValidatableStringValidator(), new PostalCodeValidator(UserAccountsModule.INSTANCE.provideCountry()), singletonCImpl.businessDataRepository());

          case 1600: // com.syletia.olx.monetization.presentation.variants.VariantsViewModel
          // The Variants and Pay view models use the monetization API they share with their
          // fragments, and read the locale when they are made.
          return (T) new VariantsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.monetizationApi(), java.util.Locale.getDefault());

          case 1601: // com.syletia.olx.monetization.presentation.pricings.viewmodel.PayViewModel
          // All four use cases wrap the same monetization API instance.
          return (T) new PayViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.monetizationApi(), new PostTransactionUseCase(singletonCImpl.monetizationApi()), new GetInvoiceUseCase(singletonCImpl.monetizationApi()), new GetInvoicingCountriesUseCase(singletonCImpl.monetizationApi()), new PutInvoiceUseCase(singletonCImpl.monetizationApi()), java.util.Locale.getDefault());
          case 900: // com.norravia.delivery.checkout.inputpage.CheckoutInputScreenViewModel
          // The checkout input screen gets a CheckoutOrderApi and a fulfillment service made for
          // this call, a tracking helper labelled for checkout, and two PriceFormatter objects,
          // one of them inside the line item mapper.
          return (T) CheckoutInputScreenViewModel_Factory.newInstance(viewModelCImpl.savedStateHandle, viewModelCImpl.checkoutOrderApi(), new GetSectionScreenStateUsecase(viewModelCImpl.fulfillmentApiImpl()), new PriceFormatter(), new com.norravia.delivery.sectionflow.tracking.TrackingHelper("checkout"), singletonCImpl.performanceMonitoringCacheProvider.get(), new LogBugTracker(), CheckoutModule_Companion_ProvideCheckoutInputSectionInfoProviderFactory.provideCheckoutInputSectionInfoProvider(), new PriceLineItemResponseMapper(new PriceFormatter()));

          case 901: // com.norravia.delivery.sectionflow.input.sections.personaldetails.PersonalDetailsViewModel
          // Each delivery section view model below builds its own fulfillment service through
          // fulfillmentApiImpl().
          return (T) new PersonalDetailsViewModel(viewModelCImpl.fulfillmentApiImpl(), new LogBugTracker());

          case 902: // com.norravia.delivery.checkout.inputpage.section.delivery.DeliverySectionViewModelImpl
          return (T) new DeliverySectionViewModelImpl(viewModelCImpl.fulfillmentApiImpl(), new PriceFormatter());

          case 903: // com.norravia.delivery.checkout.summary.CheckoutSummaryScreenViewModel
          return (T) new CheckoutSummaryScreenViewModel(viewModelCImpl.fulfillmentApiImpl(), new PriceLineItemResponseMapper(new PriceFormatter()));

          case 904: // com.norravia.delivery.sectionflow.summary.sections.deliveryMethod.DeliveryMethodSectionViewModel
          return (T) DeliveryMethodSectionViewModel_Factory.newInstance();

          case 905: // com.norravia.delivery.sectionflow.summary.sections.invoice.InvoiceSummaryViewModel
          return (T) InvoiceSummaryViewModel_Factory.newInstance();

          case 906: // com.norravia.delivery.sectionflow.summary.sections.moneyTransfer.MoneyTransferSectionViewModel
          return (T) MoneyTransferSectionViewModel_Factory.newInstance();

          case 907: // com.norravia.delivery.rebuild.geolocation.PointPickerViewModelImpl
          // The point picker view models that load points each get a new
          // ServicePointsRepositoryImpl.
          return (T) new PointPickerViewModelImpl(viewModelCImpl.savedStateHandle);

          case 908: // com.norravia.delivery.rebuild.geolocation.list.ListViewModelImpl
          return (T) new ListViewModelImpl(viewModelCImpl.savedStateHandle, viewModelCImpl.servicePointsRepositoryImpl());

          case 909: // com.norravia.delivery.rebuild.geolocation.map.MapViewModelImpl
          return (T) new MapViewModelImpl(viewModelCImpl.savedStateHandle, viewModelCImpl.servicePointsRepositoryImpl());

          case 910: // com.norravia.delivery.rebuild.geolocation.map.details.ServicePointDetailsViewModelImpl
          return (T) new ServicePointDetailsViewModelImpl(viewModelCImpl.servicePointsRepositoryImpl());

          case 911: // com.norravia.delivery.rebuild.text.PointPickerTextSearchViewModel
          return (T) new PointPickerTextSearchViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.servicePointsRepositoryImpl());

          case 912: // com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.DateTimePickerViewModel
          return (T) new DateTimePickerViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.fulfillmentApiImpl());

          case 913: // com.norravia.delivery.sectionflow.input.sections.pickupdetails.PickupDetailsInputViewModel
          return (T) new PickupDetailsInputViewModel(viewModelCImpl.fulfillmentApiImpl());

          case 914: // com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel
          // Seller confirmation builds its own order service from the shared client, address and
          // converter, and calls fulfillmentApiImpl() twice, so its section-state use case and the
          // view model hold two different fulfillment services.
          return (T) new com.norravia.delivery.sellerconfirmation.inputpage.SellerConfirmationInputScreenViewModel(viewModelCImpl.savedStateHandle, new com.norravia.delivery.sellerconfirmation.api.SellerConfirmationOrderApi(com.norravia.delivery.sellerconfirmation.SellerConfirmationModule.Companion.provideSellerConfirmationOrderService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get())), new GetSectionScreenStateUsecase(viewModelCImpl.fulfillmentApiImpl()), viewModelCImpl.fulfillmentApiImpl(), new PriceFormatter(), new com.norravia.delivery.sectionflow.tracking.TrackingHelper("seller_confirmation"), singletonCImpl.performanceMonitoringCacheProvider.get(), new LogBugTracker(), com.norravia.delivery.sellerconfirmation.SellerConfirmationModule_Companion_ProvideSellerConfirmationInputSectionInfoProviderFactory.provideSellerConfirmationInputSectionInfoProvider(), new PriceLineItemResponseMapper(new PriceFormatter()));

          case 915: // com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl
          // The seller confirmation package's delivery section view model takes nothing.
          return (T) new com.norravia.delivery.sellerconfirmation.inputpage.section.delivery.DeliverySectionViewModelImpl();

          case 916: // com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel
          return (T) new com.norravia.delivery.sectionflow.input.sections.postingMethod.PostingMethodViewModel(viewModelCImpl.fulfillmentApiImpl());

          // A provider whose id has no case is created without error, because the constructor only
          // stores the id; it fails here with AssertionError at its first get.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One per retained activity. It keeps the singleton and a lifecycle made once through
   * DoubleCheck, and it is the parent shared by every activity component and view-model component
   * below it.
   */
  private static final class ActivityRetainedCImpl extends TablicaApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes getActivityRetainedLifecycle() return the same lifecycle object for this
      // component's whole life.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself, so each activity component built here, and each view model built through
      // one, hangs off this retained component.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Holds only the singleton; no inject methods are declared here.
   */
  private static final class ServiceCImpl extends TablicaApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * The root component, one for the app. It holds the context module and a provider for each
   * app-wide object, most of them wrapped in DoubleCheck so the object is built at first use and
   * then reused. It also builds helpers that are new on each call, and it injects the application
   * itself.
   */
  private static final class SingletonCImpl extends TablicaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * Lets the static SwitchingProvider class and the child components read this component's
     * providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<OneTrustManager> oneTrustManagerProvider;

    /**
     * Assigned last in initialize() and not cached: every get asks the module for the flag again.
     */
    private Provider<Boolean> provideBusinessDeclarationAddressFormEnabledProvider;

    /**
     * The app's one LaquesisHelper: what every injection in the file receives wherever an
     * ExperimentHelper is asked for, and the application's own helper.
     */
    private Provider<LaquesisHelper> laquesisHelperProvider;

    private Provider<OkHttpClient> provideRestApiClientProvider;

    private Provider<String> provideBaseRestApiUrlProvider;

    private Provider<Converter.Factory> provideKotlinConverterFactoryProvider;

    private Provider<SuggestionsService> provideSuggestionsServiceProvider;

    private Provider<RecentSearches> recentSearchesProvider;

    private Provider<LocationsService> provideLocationsServiceProvider;

    private Provider<TrackerSession> trackerSessionProvider;

    /**
     * The one AppTracker, built on the one TrackerSession and shared by every tracked screen in
     * the file.
     */
    private Provider<AppTracker> appTrackerProvider;

    private Provider<Search> searchProvider;

    private Provider<ViewTypeManager> viewTypeManagerProvider;

    private Provider<FiltersApiService> provideFiltersApiServiceProvider;

    /**
     * The FieldsTracker factory over the shared tracker; factoryProvider, assigned next from it,
     * is what the filtering view model gets.
     */
    private FieldsTracker_Factory fieldsTrackerFactory;

    private Provider<FieldsTracker.Factory> factoryProvider;

    private Provider<HomeFeedApiService> provideHomeFeedApiServiceProvider;

    /**
     * The listing Retrofit behind the listing, observed and ads services, and behind every
     * Retrofit create call in this file.
     */
    private Provider<Retrofit> provideListingRetrofitProvider;

    private Provider<ListingApiService> provideListingApiServiceProvider;

    private Provider<ObservedApiService> provideObservedApiServiceProvider;

    private Provider<TouchPointTrackerData> touchPointTrackerDataProvider;

    private Provider<ParamFieldsControllerHelper> paramFieldsControllerHelperProvider;

    private Provider<LastSearchParametersRepository> lastSearchParametersRepositoryProvider;

    private Provider<ObservedAdsManager> observedAdsManagerProvider;

    private Provider<ObservedSearchesManager> observedSearchesManagerProvider;

    private Provider<AdPhoneService> provideAdPhoneServiceProvider;

    private Provider<AdCostsService> provideAdCostsServiceProvider;

    private Provider<UserAdsService> provideUserAdsServiceProvider;

    private Provider<ShopsService> provideShopsServiceProvider;

    private Provider<SellerRatingsService> provideSellerRatingsServiceProvider;

    /**
     * Not wrapped in DoubleCheck, unlike its neighbours, so each get makes a new delegate.
     */
    private Provider<MapRoutingDelegateImpl> mapRoutingDelegateImplProvider;

    private Provider<AdsRestService> provideAdsRestServiceProvider;
    private Provider<AdService> provideAdServiceProvider;

    private Provider<RatingTrackingHelper> ratingTrackingHelperProvider;

    private Provider<OkHttpClient> provideDeliveryOkHttpClientProvider;

    /**
     * Cached through SingleCheck, which keeps the first service made but takes no lock, unlike the
     * DoubleCheck of the other singletons.
     */
    private Provider<DeliveryRoService> provideDeliveryRoServiceProvider;

    private Provider<DeliveryService> provideDeliveryServiceProvider;

    private Provider<SharedPreferences> provideMainPreferencesProvider;

    private Provider<Retrofit> provideUserAccountsRetrofitProvider;

    private Provider<SettingsApiService> provideSettingsApiServiceProvider;

    private Provider<AccountApiService> provideAccountApiServiceProvider;

    private Provider<UserProfileApiService> provideUserProfileApiServiceProvider;

    private Provider<ScoreService> provideScoreServiceProvider;

    private Provider<KhonorService> provideKhonorServiceProvider;

    private Provider<RatingsService> provideRatingsServiceProvider;

    private Provider<PerformanceMonitoringCache> performanceMonitoringCacheProvider;

    private Provider<MyAdsService> provideMyAdsServiceProvider;

    private Provider<ServicesBookingService> servicesBookingServiceProvider;

    private Provider<com.norravia.myolx.impl.ui.handler.MyOlxMenuClickHandler.Factory> myOlxMenuClickHandlerFactoryProvider;

    private Provider<CvParsingService> cvParsingServiceProvider;

    private Provider<EmployerService> employerServiceProvider;

    private Provider<ApplyFormService> applyFormServiceProvider;

    /**
     * Made only by Builder.build(), which has already checked the module.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize() only assigns providers; no shared object exists until the first get on its
      // provider.
      initialize(applicationContextModuleParam);
    }

    private OneTrustInitializer oneTrustInitializer() {
      // The same LaquesisHelper fills two of the initializer's parameters, next to the cached
      // OneTrustManager.
      return new OneTrustInitializer(oneTrustManagerProvider.get(), laquesisHelperProvider.get(), laquesisHelperProvider.get());
    }

    private Set<Initializer> setOfInitializer() {
      // The application's set of initializers holds only this one, and a new one is made on each
      // call.
      return Collections.<Initializer>singleton(oneTrustInitializer());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Each DoubleCheck around a SwitchingProvider builds its object at the first get and returns
      // that same object afterwards, from any thread.
      this.oneTrustManagerProvider = DoubleCheck.provider(new SwitchingProvider<OneTrustManager>(singletonCImpl, 0));
      this.laquesisHelperProvider = DoubleCheck.provider(new SwitchingProvider<LaquesisHelper>(singletonCImpl, 1));
      this.provideRestApiClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideBaseRestApiUrlProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 3));
      this.provideKotlinConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 4));
      this.provideSuggestionsServiceProvider = DoubleCheck.provider(new SwitchingProvider<SuggestionsService>(singletonCImpl, 5));
      this.recentSearchesProvider = DoubleCheck.provider(new SwitchingProvider<RecentSearches>(singletonCImpl, 6));
      this.provideLocationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocationsService>(singletonCImpl, 7));
      this.trackerSessionProvider = DoubleCheck.provider(new SwitchingProvider<TrackerSession>(singletonCImpl, 8));
      this.appTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AppTracker>(singletonCImpl, 9));
      this.searchProvider = DoubleCheck.provider(new SwitchingProvider<Search>(singletonCImpl, 10));
      this.viewTypeManagerProvider = DoubleCheck.provider(new SwitchingProvider<ViewTypeManager>(singletonCImpl, 11));
      this.provideFiltersApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<FiltersApiService>(singletonCImpl, 12));
      // FieldsTracker_Factory keeps the appTrackerProvider object itself, so that field has to be
      // assigned before this line. The SwitchingProviders, by contrast, read singleton fields only
      // when get() runs, so the order of their assignments here doesn't matter.
      this.fieldsTrackerFactory = FieldsTracker_Factory.create((Provider) appTrackerProvider);
      this.factoryProvider = FieldsTracker_Factory_Impl.createFactoryProvider(fieldsTrackerFactory);
      this.provideHomeFeedApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HomeFeedApiService>(singletonCImpl, 13));
      this.provideListingRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.provideListingApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ListingApiService>(singletonCImpl, 15));
      this.provideObservedApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ObservedApiService>(singletonCImpl, 16));
      this.touchPointTrackerDataProvider = DoubleCheck.provider(new SwitchingProvider<TouchPointTrackerData>(singletonCImpl, 17));
      this.paramFieldsControllerHelperProvider = DoubleCheck.provider(new SwitchingProvider<ParamFieldsControllerHelper>(singletonCImpl, 18));
      this.lastSearchParametersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LastSearchParametersRepository>(singletonCImpl, 19));
      this.observedAdsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ObservedAdsManager>(singletonCImpl, 20));
      this.observedSearchesManagerProvider = DoubleCheck.provider(new SwitchingProvider<ObservedSearchesManager>(singletonCImpl, 21));
      this.provideAdPhoneServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdPhoneService>(singletonCImpl, 22));
      this.provideAdCostsServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdCostsService>(singletonCImpl, 23));
      this.provideUserAdsServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserAdsService>(singletonCImpl, 24));
      this.provideShopsServiceProvider = DoubleCheck.provider(new SwitchingProvider<ShopsService>(singletonCImpl, 25));
      this.provideSellerRatingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<SellerRatingsService>(singletonCImpl, 26));
      // Left unwrapped: each get makes a new MapRoutingDelegateImpl, and ShopContactViewModel
      // wraps it in a Lazy of its own.
      this.mapRoutingDelegateImplProvider = new SwitchingProvider<MapRoutingDelegateImpl>(singletonCImpl, 27);
      this.provideAdsRestServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdsRestService>(singletonCImpl, 28));
      this.provideAdServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdService>(singletonCImpl, 29));
      this.ratingTrackingHelperProvider = DoubleCheck.provider(new SwitchingProvider<RatingTrackingHelper>(singletonCImpl, 30));
      this.provideDeliveryOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 31));
      // SingleCheck here where the others use DoubleCheck: the first DeliveryRoService made is
      // kept and returned afterwards, but without locking.
      this.provideDeliveryRoServiceProvider = SingleCheck.provider(new SwitchingProvider<DeliveryRoService>(singletonCImpl, 32));
      // Id 1100 sits among the low ids. Ids are only keys, and this one belongs to the singleton
      // switch, apart from the view-model switch's own 1100.
      this.provideDeliveryServiceProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryService>(singletonCImpl, 1100));
      this.provideMainPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 33));
      this.provideUserAccountsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 34));
      this.provideSettingsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApiService>(singletonCImpl, 35));
      this.provideAccountApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<AccountApiService>(singletonCImpl, 36));
      this.provideUserProfileApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileApiService>(singletonCImpl, 37));
      this.provideScoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<ScoreService>(singletonCImpl, 38));
      this.provideKhonorServiceProvider = DoubleCheck.provider(new SwitchingProvider<KhonorService>(singletonCImpl, 39));
      this.provideRatingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<RatingsService>(singletonCImpl, 40));
      this.performanceMonitoringCacheProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceMonitoringCache>(singletonCImpl, 41));
      this.provideMyAdsServiceProvider = DoubleCheck.provider(new SwitchingProvider<MyAdsService>(singletonCImpl, 42));
      this.servicesBookingServiceProvider = DoubleCheck.provider(new SwitchingProvider<ServicesBookingService>(singletonCImpl, 1401));
      this.myOlxMenuClickHandlerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<com.norravia.myolx.impl.ui.handler.MyOlxMenuClickHandler.Factory>(singletonCImpl, 43));
      this.cvParsingServiceProvider = DoubleCheck.provider(new SwitchingProvider<CvParsingService>(singletonCImpl, 100));
      this.employerServiceProvider = DoubleCheck.provider(new SwitchingProvider<EmployerService>(singletonCImpl, 101));
      this.applyFormServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApplyFormService>(singletonCImpl, 102));
      // Not cached: each get asks UserAccountsModule for the flag, and the intro and confirmation
      // view models receive this provider itself.
      this.provideBusinessDeclarationAddressFormEnabledProvider = new SwitchingProvider<Boolean>(singletonCImpl, 850);
    }

    private HomeFeedNavDelegateImpl homeFeedNavDelegateImpl() {
      // A new nav delegate on each call, over the cached Search.
      return new HomeFeedNavDelegateImpl(searchProvider.get(), new AppCategoriesProvider());
    }

    private LocationPermissionHelper locationPermissionHelper() {
      // A new permission helper on each call, on the application context.
      return new LocationPermissionHelper(applicationContext());
    }

    private Context applicationContext() {
      // Asks the context module for the context on every call; this component stores none.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public ExperimentHelper experimentHelper() {
      // Exposes the one LaquesisHelper as an ExperimentHelper to code that asks the component
      // directly.
      return laquesisHelperProvider.get();
    }

    @Override
    public void injectTablicaApplication(TablicaApplication tablicaApplication) {
      injectTablicaApplication2(tablicaApplication);
    }

    private TablicaApplication injectTablicaApplication2(TablicaApplication instance) {
      // The application receives its initializer set and the same LaquesisHelper through its
      // members injector.
      TablicaApplication_MembersInjector.injectInitializers(instance, setOfInitializer());
      TablicaApplication_MembersInjector.injectLaquesisHelper(instance, laquesisHelperProvider.get());
      return instance;
    }

    private RatingControllerImpl ratingControllerImpl() {
      // The controller takes two new helpers and the shared tracker in its constructor; its
      // experiment helper is a field set right after.
      RatingControllerImpl instance = new RatingControllerImpl(new RatingHelper(), new RatingDashboardHelper(), appTrackerProvider.get());
      instance.experimentHelper = laquesisHelperProvider.get();
      return instance;
    }

    private RatingComposablesFactoryImpl ratingComposablesFactoryImpl() {
      // A new factory on each call, over the cached SellerRatingsService.
      return new RatingComposablesFactoryImpl(provideSellerRatingsServiceProvider.get());
    }

    private ShopRepository shopRepository() {
      // A new repository on each call, with a new profile mapping, over the cached shops service.
      return new ShopRepository(provideShopsServiceProvider.get(), new ShopProfileMapping());
    }

    private GetMapObjectForAddress getMapObjectForAddress() {
      // Needs the Application object itself, which the context module provides, plus new
      // dispatchers.
      return new GetMapObjectForAddress(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), new AppCoroutineDispatchers());
    }

    private FlagControl flagControl() {
      // A new FlagControl on every call, over the shared LaquesisHelper.
      return new FlagControl(laquesisHelperProvider.get());
    }

    /** What the monetization screens know of the purchase under way, shared by them all. */
    private final TrackingHelperParameters trackingHelperParameters = new TrackingHelperParameters();

    /**
     * Null until monetizationApi() first runs; after that it holds the one monetization service
     * that the screens and view models all get.
     */
    private MonetizationApi monetizationApi;

    private MonetizationApi monetizationApi() {
      if (monetizationApi == null) {
        // Created from the cached listing Retrofit on the first call only; every later call
        // returns the stored service.
        monetizationApi = provideListingRetrofitProvider.get().create(MonetizationApi.class);
      }
      return monetizationApi;
    }

    private SellerConfirmationLauncherApiImpl sellerConfirmationLauncherApiImpl() {
      // A new launcher on each call, on the application context.
      return new SellerConfirmationLauncherApiImpl(applicationContext());
    }

    private SharedPreferences namedSharedPreferences() {
      // Each call asks the delivery module for the tooltip preferences on the application context.
      return HiltDeliveryRoModule_Companion_ProvideTooltipPreferencesFactory.provideTooltipPreferences(applicationContext());
    }

    private Retrofit directRetrofit() {
      // A new Retrofit on each call, on the cached delivery OkHttp client with the module's
      // staging flag and JSON setup; cdnRetrofit() below takes the same inputs through a different
      // module method.
      return HiltDeliveryRoModule_Companion_ProvideDeliveryRetrofitFactory.provideDeliveryRetrofit(provideDeliveryOkHttpClientProvider.get(), DeliveryNetworkModule.INSTANCE.provideIsStaging(), HiltDeliveryRoModule_Companion_ProvideJsonFactory.provideJson());
    }

    private DeliveryRoService directDeliveryRoService() {
      // Called both when the cached DeliveryRoService is built and inside shouldUseCdnUseCase(),
      // so those two hold different direct service objects.
      return HiltDeliveryRoModule_Companion_ProvideDirectDeliveryRoServiceFactory.provideDirectDeliveryRoService(directRetrofit());
    }

    private Retrofit cdnRetrofit() {
      return HiltDeliveryRoModule_Companion_ProvideDeliveryCdnRetrofitFactory.provideDeliveryCdnRetrofit(provideDeliveryOkHttpClientProvider.get(), DeliveryNetworkModule.INSTANCE.provideIsStaging(), HiltDeliveryRoModule_Companion_ProvideJsonFactory.provideJson());
    }

    private DeliveryRoService cdnDeliveryRoService() {
      // The CDN service is built on its own Retrofit, and only when DeliveryRoService is first
      // made.
      return HiltDeliveryRoModule_Companion_ProvideCdnDeliveryRoServiceFactory.provideCdnDeliveryRoService(cdnRetrofit());
    }

    private ShouldUseCdnUseCase shouldUseCdnUseCase() {
      // The CDN use case gets the application lifecycle from the module and a direct service of
      // its own.
      return HiltDeliveryRoModule_Companion_ProvideShouldUseCdnUseCaseFactory.provideShouldUseCdnUseCase(HiltDeliveryRoModule_Companion_ProvideApplicationLifecycleFactory.provideApplicationLifecycle(), directDeliveryRoService());
    }

    private ConfirmationFlowViewModelApi.Internal.Factory confirmationFlowViewModelApiInternalFactory() {
      // Built on each call over the cached DeliveryRoService, with a contact-details validator
      // factory made for this call.
      return HiltDeliveryRoModule_Companion_ProvideConfirmationFlowViewModelApiInternalFactoryFactory.provideConfirmationFlowViewModelApiInternalFactory(provideDeliveryRoServiceProvider.get(), ContactDetailsDataValidatorFactory_Impl.createFactoryProvider(ContactDetailsDataValidator_Factory.create()).get());
    }

    @Override
    public pl.velvolin.data.deeplinking.factories.AdFactories getAdFactories() {
      return new pl.velvolin.data.deeplinking.factories.AdFactories(searchProvider.get(), new AppCategoriesProvider(), paramFieldsControllerHelperProvider.get().getCurrentParamFieldsController(), viewTypeManagerProvider.get(), new com.norravia.category.friendlylinks.FriendlyLinksResolverUseCase(new AppCategoriesProvider()));
    }

    @Override
    public InvalidateFlagConfigCacheUseCase getInvalidateFlagConfigCacheUseCase() {
      // A new session-events object on each call, beside the cached DeliveryRoService.
      return InvalidateFlagConfigCacheUseCase_Factory.newInstance(new UserManagerSessionEvents(), provideDeliveryRoServiceProvider.get());
    }

    private BusinessDataRepository businessDataRepository() {
      // A new repository on each call, over the cached profile API.
      return new BusinessDataRepository(provideUserProfileApiServiceProvider.get());
    }

    private String brandName() {
      // The brand name comes from the module, on the application context, at each call.
      return UserAccountsModule.INSTANCE.provideBrandName(applicationContext());
    }

    private RatingsTracker ratingsTracker() {
      return new RatingsTracker(appTrackerProvider.get());
    }

    private DetailedScoreRepository detailedScoreRepository() {
      // The old rating score goes in as a lambda, so the module is asked for it only when the
      // repository calls it, and again on each such call.
      return new DetailedScoreRepository(provideScoreServiceProvider.get(), provideKhonorServiceProvider.get(), new DetailedScoreModelMapper(), brandName(), UserAccountsModule.INSTANCE.provideCountryCode(UserAccountsModule.INSTANCE.provideCountry()), () -> SellerRatingsModule.INSTANCE.provideOldRatingScore());
    }

    private CandidateProfileService candidateProfileService() {
      // Retrofit's create makes a new service proxy on each call, over the one listing Retrofit.
      return provideListingRetrofitProvider.get().create(CandidateProfileService.class);
    }

    private BannerManager bannerManager() {
      // The banner manager gets its own datastore, preferences, time provider and bug tracker,
      // plus the country code from the module and the shared experiment helper.
      return new BannerManager(new VasSuggesterDatastore(applicationContext()), new LogBugTracker(), new MyAdsPreferences(applicationContext()), new TimeProvider(), UserAccountsModule.INSTANCE.provideCountryCode(UserAccountsModule.INSTANCE.provideCountry()), laquesisHelperProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves this Hilt option unset.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained builder keeps this component as its root.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on each call, keeping this component.
      return new ServiceCBuilder(this);
    }
  
    /**
     * The singleton's switch. Whether a case's object is shared is decided by how initialize()
     * wraps its provider, not by the case itself.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.norravia.onetrust.OneTrustManager
          return (T) new OneTrustManager();

          case 1: // pl.velvolin.abtests.laquesis.LaquesisHelper
          return (T) new LaquesisHelper();

          case 2: // @javax.inject.Named("HTTP_REST_API") okhttp3.OkHttpClient
          // The REST client, base address and converter of cases 2 to 4 feed most of the services
          // below, and each of the three is built once.
          return (T) NetworkModule_ProvideRestApiClientFactory.provideRestApiClient();

          case 3: // @javax.inject.Named("BASE_REST_API_URL") java.lang.String
          return (T) NetworkModule_ProvideBaseRestApiUrlFactory.provideBaseRestApiUrl();

          case 4: // @javax.inject.Named("KOTLIN_CONVERTER_FACTORY") retrofit2.Converter.Factory
          return (T) NetworkModule_ProvideKotlinConverterFactoryFactory.provideKotlinConverterFactory();

          case 5: // com.norravia.searchsuggestion.api.SuggestionsService
          // The suggestions service, like most services below, is built by its module from those
          // three shared objects.
          return (T) SearchModule_ProvideSuggestionsServiceFactory.provideSuggestionsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 6: // com.norravia.searchsuggestion.RecentSearches
          return (T) new RecentSearches(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.norravia.location.api.LocationsService
          return (T) LocationsModule_ProvideLocationsServiceFactory.provideLocationsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 8: // com.norravia.common.tracker.TrackerSession
          return (T) new TrackerSession();

          case 9: // com.norravia.common.util.AppTracker
          // The tracker is built on the cached TrackerSession, the same session the home feed
          // paging sources receive.
          return (T) new AppTracker(singletonCImpl.trackerSessionProvider.get());

          case 10: // com.norravia.common.search.Search
          return (T) new Search();

          case 11: // com.norravia.listing.ViewTypeManager
          // One ViewTypeManager, shared by the search results, home feed and filters view models.
          return (T) new ViewTypeManager(singletonCImpl.applicationContext());

          case 12: // com.norravia.listing.filters.api.FiltersApiService
          // The filters service is built with the client and address but no converter.
          return (T) ApiModule_ProvideFiltersApiServiceFactory.provideFiltersApiService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get());

          case 13: // com.norravia.homefeed.api.HomeFeedApiService
          return (T) HomeFeedModule.Companion.provideHomeFeedApiService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 14: // @Named("LISTING_RETROFIT") retrofit2.Retrofit
          // The listing Retrofit is cached, so the listing, observed and ads services, and every
          // Retrofit create call in this file, share it.
          return (T) ListingModule.INSTANCE.provideListingRetrofit(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 15: // com.norravia.listing.api.ListingApiService
          return (T) ListingModule.INSTANCE.provideListingApiService(singletonCImpl.provideListingRetrofitProvider.get());

          case 16: // com.norravia.listing.observed.ObservedApiService
          return (T) ListingModule.INSTANCE.provideObservedApiService(singletonCImpl.provideListingRetrofitProvider.get());

          case 17: // com.norravia.common.tracker.TouchPointTrackerData
          return (T) new TouchPointTrackerData();

          case 18: // com.norravia.common.parameter.ParamFieldsControllerHelper
          // One helper for the app, so SearchResultViewModel, the home feed, AdsPagingSource and
          // AdFactories all ask the same object for the current fields controller.
          return (T) new ParamFieldsControllerHelper();

          case 19: // com.norravia.homefeed.lastsearch.LastSearchParametersRepository
          // One repository for the app, so what the search results save is what the last search
          // section and jobs homepage read.
          return (T) new LastSearchParametersRepository(singletonCImpl.applicationContext());

          case 20: // com.norravia.listing.observed.ObservedAdsManager
          // One ObservedAdsManager for the app, shared by the home feed, search results, ad page,
          // employer and jobs screens; it gets a session of its own.
          return (T) new ObservedAdsManager(singletonCImpl.provideObservedApiServiceProvider.get(), singletonCImpl.provideListingApiServiceProvider.get(), new UserManagerSession());

          case 21: // com.norravia.listing.observed.ObservedSearchesManager
          return (T) new ObservedSearchesManager(singletonCImpl.provideObservedApiServiceProvider.get());

          case 22: // com.norravia.ad.phone.AdPhoneService
          return (T) AdPhoneModule_ProvideAdPhoneServiceFactory.provideAdPhoneService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 23: // com.norravia.ad.ui.widgets.AdCostsService
          return (T) AdUiModule_ProvideAdCostsServiceFactory.provideAdCostsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 24: // com.norravia.listing.userads.UserAdsService
          return (T) UserAdsModule_ProvideUserAdsServiceFactory.provideUserAdsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 25: // com.norravia.listing.shops.api.ShopsService
          // The shops service also takes the developer-mode flag from DevModule.
          return (T) HiltShopsModule_ProvideShopsServiceFactory.provideShopsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get(), DevModule_ProvideIsDeveloperModeFactory.provideIsDeveloperMode());

          case 26: // com.norravia.sellerreputation.SellerRatingsService
          return (T) SellerRatingsModule_ProvideSellerRatingsServiceFactory.provideSellerRatingsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 27: // com.norravia.listing.shops.MapRoutingDelegateImpl
          return (T) new MapRoutingDelegateImpl();

          case 28: // pl.norravia.data.ads.api.AdsRestService
          // The ads service comes from the listing Retrofit, not from a module call with the
          // client as AdService next does.
          return (T) ListingModule.INSTANCE.provideAdsRestService(singletonCImpl.provideListingRetrofitProvider.get());
          case 29: // pl.velvolin.app.ad.AdService
          return (T) AdModule_ProvideAdServiceFactory.provideAdService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 30: // com.norravia.sellerreputation.tracking.RatingTrackingHelper
          return (T) new RatingTrackingHelper();

          case 31: // @Named("delivery_ro") okhttp3.OkHttpClient
          // The delivery client is an OkHttpClient of its own, separate from the REST client, with
          // the module's authenticator, network interceptors and an app interceptor wrapping a
          // logging interceptor.
          return (T) HiltDeliveryRoModule_Companion_ProvideDeliveryOkHttpClientFactory.provideDeliveryOkHttpClient(singletonCImpl.applicationContext(), DeliveryNetworkModule.INSTANCE.provideAuthenticator(), DeliveryNetworkModule.INSTANCE.provideNetworkInterceptors(), DeliveryNetworkModule.INSTANCE.provideAppInterceptor(CommonModule.Companion.provideHttpLoggingInterceptor()));

          case 32: // com.norravia.delivery.ro.DeliveryRoService
          // Gets a direct service, a CDN service and the CDN use case, each built for this call;
          // the provider's SingleCheck keeps the result.
          return (T) HiltDeliveryRoModule_Companion_ProvideDeliveryRoServiceFactory.provideDeliveryRoService(singletonCImpl.directDeliveryRoService(), singletonCImpl.cdnDeliveryRoService(), singletonCImpl.shouldUseCdnUseCase());

          case 1100: // pl.velvolin.features.safedeal.domain.service.DeliveryService
          // The safedeal DeliveryService is built from the shared REST client, address and
          // converter.
          return (T) SafeDealModule_ProvideDeliveryServiceFactory.provideDeliveryService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 33: // SharedPreferences
          // The main preferences on the application context; cached, so every user of this
          // provider gets the same instance.
          return (T) UserAccountsModule.INSTANCE.provideMainPreferences(singletonCImpl.applicationContext());

          case 34: // Retrofit
          // A second Retrofit, for the user-accounts services of cases 35 to 37, built from the
          // same client, address and converter as the listing one.
          return (T) UserAccountsModule.INSTANCE.provideUserAccountsRetrofit(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 35: // SettingsApiService
          return (T) UserAccountsModule.INSTANCE.provideSettingsApiService(singletonCImpl.provideUserAccountsRetrofitProvider.get());

          case 36: // AccountApiService
          return (T) UserAccountsModule.INSTANCE.provideAccountApiService(singletonCImpl.provideUserAccountsRetrofitProvider.get());

          case 37: // UserProfileApiService
          return (T) UserAccountsModule.INSTANCE.provideUserProfileApiService(singletonCImpl.provideUserAccountsRetrofitProvider.get());

          case 38: // ScoreService
          // The score, Khonor and ratings services are each built by the seller ratings module
          // from the shared client, address and converter.
          return (T) SellerRatingsModule.INSTANCE.provideScoreService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 39: // KhonorService
          return (T) SellerRatingsModule.INSTANCE.provideKhonorService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 40: // RatingsService
          return (T) SellerRatingsModule.INSTANCE.provideRatingsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 41: // PerformanceMonitoringCache
          return (T) new PerformanceMonitoringCache();

          case 1401: // ServicesBookingService
          // The services booking, CV parsing, employer and apply-form services are created from
          // the listing Retrofit and cached.
          return (T) singletonCImpl.provideListingRetrofitProvider.get().create(ServicesBookingService.class);

          case 42: // MyAdsService
          return (T) MyAdsModule.INSTANCE.provideMyAdsService(singletonCImpl.provideRestApiClientProvider.get(), singletonCImpl.provideBaseRestApiUrlProvider.get(), singletonCImpl.provideKotlinConverterFactoryProvider.get());

          case 43: // com.norravia.myolx.impl.ui.handler.MyOlxMenuClickHandler.Factory
          // The handler factory takes lambdas, so a handler and the tracker it gets are asked for
          // only when a handler is made. The .get() takes the factory from its provider once, and
          // DoubleCheck keeps it.
          return (T) MyOlxMenuClickHandler_Factory_Impl.createFactoryProvider(MyOlxMenuClickHandler_Factory.create(() -> new AdsMenuClickHandler(singletonCImpl.appTrackerProvider.get()), () -> singletonCImpl.appTrackerProvider.get())).get();

          case 100: // CvParsingService
          return (T) singletonCImpl.provideListingRetrofitProvider.get().create(CvParsingService.class);

          case 101: // EmployerService
          return (T) singletonCImpl.provideListingRetrofitProvider.get().create(EmployerService.class);

          case 102: // ApplyFormService
          return (T) singletonCImpl.provideListingRetrofitProvider.get().create(ApplyFormService.class);
          case 850: // @javax.inject.Named("BUSINESS_DECLARATION_ADDRESS_FORM_ENABLED") java.lang.Boolean
          // The module's flag is boxed to fit T; nothing caches it.
          return (T) (Boolean) UserAccountsModule.INSTANCE.provideBusinessDeclarationAddressFormEnabled();

          // As in the view-model switch, an id with no case throws AssertionError with that id at
          // its first get.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
