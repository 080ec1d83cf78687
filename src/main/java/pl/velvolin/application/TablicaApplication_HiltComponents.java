/*
 * Sets out the component tree that Hilt_TablicaApplication creates through
 * DaggerTablicaApplication_HiltComponents_SingletonC, with the application passed in as its
 * context module. Control moves down the tree through builder entry points: the singleton
 * component hands out builders for the activity-retained and service components, the
 * activity-retained component hands out activity builders, and the activity component hands out
 * fragment and view builders. An Android class is injected by casting the component that serves it
 * to that class's injector interface, as hiltInternalInject does, so each such class must appear
 * in the implements list of its matching component.
 */
package pl.velvolin.application;

import com.norravia.design.core.compose.OlxThemeEntryPoint;
import com.norravia.homefeed.HomeFeedFragment_GeneratedInjector;
import com.norravia.listing.shops.about.ContactFragment_GeneratedInjector;
import com.norravia.listing.shops.rating.ShopRatingFragment_GeneratedInjector;
import com.norravia.listing.shops.list.ShopAdListFragment_GeneratedInjector;
import com.norravia.listing.shops.ShopFragment_GeneratedInjector;
import com.norravia.listing.shops.BusinessUserAdsActivity_GeneratedInjector;
import com.norravia.listing.userads.UserAdsActivity_GeneratedInjector;
import pl.norravia.searchresult.SearchResultFragment_GeneratedInjector;
import com.norravia.listing.filters.AdsFilteringActivity_GeneratedInjector;
import com.norravia.location.LocationChooserActivity_GeneratedInjector;
import com.norravia.searchsuggestion.SearchSuggestionActivity_GeneratedInjector;
import com.norravia.searchsuggestion.SuggestionsFragment_GeneratedInjector;
import com.norravia.ad.phone.ContactDialogFragment_GeneratedInjector;
import com.norravia.ad.ui.widgets.AdDeliveryPricesFragment_GeneratedInjector;
import com.norravia.buyoptions.BuyOptionsActivity_GeneratedInjector;
import com.norravia.listing.activities.AdDeliveryInfoBottomSheetActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import pl.velvolin.activities.BottomNavigationActivity_GeneratedInjector;
import pl.velvolin.activities.AdActivity_GeneratedInjector;
import pl.velvolin.activities.SingleAdActivity_GeneratedInjector;
import com.norravia.delivery.webview.WebViewActivity_GeneratedInjector;
import pl.velvolin.app.ad.fragment.AdFragment_GeneratedInjector;
import pl.velvolin.app.ad.fragment.AdSectionSellerFragment_GeneratedInjector;
import com.norravia.delivery.ro.flagConfig.InvalidateFlagConfigCacheEntryPoint;
import com.norravia.delivery.ro.transactions.TransactionListActivity_GeneratedInjector;
import com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity_GeneratedInjector;
import pl.velvolin.features.safedeal.ui.config.DeliveryConfigActivity_GeneratedInjector;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowActivity_GeneratedInjector;
import com.norravia.delivery.ro.confirmation.ConfirmationSuccessActivity_GeneratedInjector;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_GeneratedInjector;
import com.norravia.delivery.ro.PostaRomanaOfficePickerActivity_GeneratedInjector;
import com.norravia.delivery.ro.LocationPickerActivity_GeneratedInjector;
import com.norravia.delivery.ro.transactions.TransactionListFragment_GeneratedInjector;
import com.norravia.delivery.ro.confirmation.FanCourierTimeSlotFragment_GeneratedInjector;
import com.norravia.delivery.ro.confirmation.SummaryFragment_GeneratedInjector;
import com.norravia.delivery.ro.confirmation.PayoutMethodFragment_GeneratedInjector;
import com.norravia.delivery.ro.confirmation.PersonalDetailsFragment_GeneratedInjector;
import com.norravia.delivery.ro.dialog.transaction.RejectTransactionDialog_GeneratedInjector;
import com.norravia.delivery.ro.CountyAndCityPickerActivity_CountiesFragment_GeneratedInjector;
import com.norravia.delivery.ro.CountyAndCityPickerActivity_CitiesFragment_GeneratedInjector;
import com.norravia.delivery.ro.PostaRomanaOfficePickerActivity_PostOfficeFragment_GeneratedInjector;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_CountiesFragment_GeneratedInjector;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_CitiesFragment_GeneratedInjector;
import com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity_PostOfficesFragment_GeneratedInjector;
import com.norravia.useraccounts.profile.settings.SettingsActivity_GeneratedInjector;
import com.norravia.useraccounts.profile.settings.darkmode.DarkModeSettingsActivity_GeneratedInjector;
import com.norravia.useraccounts.ui.BusinessDeclarationActivity_GeneratedInjector;
import com.norravia.useraccounts.ui.IntroActivity_GeneratedInjector;
import com.norravia.useraccounts.ui.TraderTypeActivity_GeneratedInjector;
import com.norravia.useraccounts.profile.notifications.NotificationsCenterActivity_GeneratedInjector;
import com.norravia.useraccounts.profile.password.ChangePasswordActivity_GeneratedInjector;
import com.norravia.useraccounts.profile.email.ChangeMailActivity_GeneratedInjector;
import com.norravia.useraccounts.profile.cv.settings.AttachCvActivity_GeneratedInjector;
import com.norravia.useraccounts.profile.personal.PersonalProfileActivity_GeneratedInjector;
import com.norravia.useraccounts.profile.delete.DeleteAccountDialogFragment_GeneratedInjector;
import com.syletia.olx.contact.ContactFormFragment_GeneratedInjector;
import com.syletia.olx.monetization.presentation.activate.ActivateActivity_GeneratedInjector;
import com.syletia.olx.monetization.presentation.packages.PackagesActivity_GeneratedInjector;
import com.syletia.olx.monetization.presentation.packages.PackagesFragment_GeneratedInjector;
import com.syletia.olx.monetization.presentation.pricings.PayFragment_GeneratedInjector;
import com.syletia.olx.monetization.presentation.promote.VasesFragment_GeneratedInjector;
import com.syletia.olx.monetization.presentation.variants.VariantsFragment_GeneratedInjector;
import com.syletia.olx.monetization.presentation.zones.ChangeZoneFragment_GeneratedInjector;
import pl.velvolin.activities.PostAdActivity_GeneratedInjector;
import pl.velvolin.fragments.postad.PostAdFragment_GeneratedInjector;
import com.norravia.useraccounts.profile.user.UserProfileActivity_GeneratedInjector;
import com.norravia.sellerreputation.ui.received.MyReceivedRatingsActivity_GeneratedInjector;
import com.norravia.myads.impl.list.MyAdsActivity_GeneratedInjector;
import com.norravia.myads.impl.statistics.ui.StatisticsActivity_GeneratedInjector;
import com.norravia.myolx.impl.ui.MyOlxActivity_GeneratedInjector;
import com.syletia.jobs.cvparsing.impl.preview.ui.CvParsingPreviewActivity_GeneratedInjector;
import com.syletia.jobs.applyform.impl.applyform.ui.ApplyFormActivity_GeneratedInjector;
import com.syletia.jobs.homepage.impl.homepage.ui.JobsHomepageActivity_GeneratedInjector;
import com.syletia.jobs.candidateprofile.impl.profile.ui.dashboard.CandidateProfileDashboardActivity_GeneratedInjector;
import com.syletia.jobs.employerprofile.joboffers.ui.EmployerJobOffersActivity_GeneratedInjector;
import com.syletia.jobs.employerprofile.publicprofile.ui.EmployerProfileActivity_GeneratedInjector;

/**
 * The component tree of the application, in the form that Hilt's processor gives it: each
 * component names the injectors and entry points of the classes that it serves.
 * DaggerTablicaApplication_HiltComponents_SingletonC implements them.
 */
public final class TablicaApplication_HiltComponents {
  /**
   * Private so that no instance is ever made; the class only groups the component types below.
   */
  private TablicaApplication_HiltComponents() {
  }

  /**
   * The root component, one per application, held by componentManager in Hilt_TablicaApplication.
   * Because it implements TablicaApplication_GeneratedInjector, the cast in hiltInternalInject
   * succeeds; without that entry the cast would throw ClassCastException during onCreate. The two
   * builder entry points let the activity-retained and service managers take their builders from
   * this one object. The other entry points let code fetch singleton bindings by casting this
   * component instead of through field injection. It has no nested Builder, because
   * Hilt_TablicaApplication builds it through
   * DaggerTablicaApplication_HiltComponents_SingletonC.builder().
   */
  public abstract static class SingletonC implements TablicaApplication_GeneratedInjector,
      InvalidateFlagConfigCacheEntryPoint,
      pl.velvolin.data.deeplinking.DeepLinkingEntryPoint,
      OlxThemeEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Sits between the singleton and activity components and survives configuration changes, so
   * bindings scoped to it are shared by each recreation of the same activity. It is the only
   * component here that hands out activity builders, so every ActivityC is built from one of
   * these. The lifecycle entry point gives its manager the retained lifecycle, whose listeners are
   * told when this component is cleared for good.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Dagger implements this builder; the activity-retained manager gets it through SingletonC's
     * builder entry point and calls build() to start a new retained scope.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  public abstract static class ActivityC implements BottomNavigationActivity_GeneratedInjector,
      pl.velvolin.app.devsettings.activity.DevSettingsActivity_GeneratedInjector,
      SearchSuggestionActivity_GeneratedInjector,
      LocationChooserActivity_GeneratedInjector,
      AdsFilteringActivity_GeneratedInjector,
      BuyOptionsActivity_GeneratedInjector,
      com.norravia.delivery.checkout.CheckoutActivity_GeneratedInjector,
      com.norravia.delivery.checkout.dateTimePicker.CheckoutDateTimePickerActivity_GeneratedInjector,
      com.norravia.delivery.sellerconfirmation.SellerConfirmationActivity_GeneratedInjector,
      com.norravia.delivery.sellerconfirmation.dateTimePicker.SellerConfirmationDateTimePickerActivity_GeneratedInjector,
      com.norravia.delivery.rebuild.geolocation.PointPickerActivity_GeneratedInjector,
      com.norravia.delivery.rebuild.text.PointPickerTextSearchActivity_GeneratedInjector,
      AdDeliveryInfoBottomSheetActivity_GeneratedInjector,
      UserAdsActivity_GeneratedInjector,
      BusinessUserAdsActivity_GeneratedInjector,
      AdActivity_GeneratedInjector,
      SingleAdActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      TransactionListActivity_GeneratedInjector,
      TransactionDetailsActivity_GeneratedInjector,
      DeliveryConfigActivity_GeneratedInjector,
      pl.velvolin.features.safedeal.ui.buyer.purchasecompleted.PurchaseCompletedActivity_GeneratedInjector,
      pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity_GeneratedInjector,
      pl.velvolin.features.safedeal.ui.seller.accept.TransactionAcceptActivity_GeneratedInjector,
      com.norravia.delivery.safeDeal.ui.safetyPackage.SafetyPackageActivity_GeneratedInjector,
      ConfirmationFlowActivity_GeneratedInjector,
      ConfirmationSuccessActivity_GeneratedInjector,
      PostaRomanaLookupActivity_GeneratedInjector,
      PostaRomanaOfficePickerActivity_GeneratedInjector,
      LocationPickerActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      DarkModeSettingsActivity_GeneratedInjector,
      NotificationsCenterActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ChangeMailActivity_GeneratedInjector,
      AttachCvActivity_GeneratedInjector,
      PersonalProfileActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      MyReceivedRatingsActivity_GeneratedInjector,
      MyAdsActivity_GeneratedInjector,
      PostAdActivity_GeneratedInjector,
      StatisticsActivity_GeneratedInjector,
      MyOlxActivity_GeneratedInjector,
      CvParsingPreviewActivity_GeneratedInjector,
      EmployerProfileActivity_GeneratedInjector,
      EmployerJobOffersActivity_GeneratedInjector,
      ApplyFormActivity_GeneratedInjector,
      JobsHomepageActivity_GeneratedInjector,
      CandidateProfileDashboardActivity_GeneratedInjector,
      IntroActivity_GeneratedInjector,
      TraderTypeActivity_GeneratedInjector,
      BusinessDeclarationActivity_GeneratedInjector,
      PackagesActivity_GeneratedInjector,
      ActivateActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The activity's manager gets this through ActivityRetainedC, hands it the activity and calls
    // build(); the resulting component serves that activity alone.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * A new ViewModelC is built for each ViewModel the factory creates, so two ViewModels never
     * share bindings scoped to this component.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of ActivityC, so a fragment can use its activity's bindings as well as its own. Each
   * listed injector works as in ActivityC: a fragment whose injector is missing fails the cast
   * when its base class tries to inject it. Injectors whose names join an activity's name with a
   * fragment's, such as CountyAndCityPickerActivity_CountiesFragment_GeneratedInjector, belong to
   * fragments declared inside those activities. The entry points give fragments the ViewModel
   * factory and the builder for views that live inside a fragment.
   */
  public abstract static class FragmentC implements HomeFeedFragment_GeneratedInjector,
      SuggestionsFragment_GeneratedInjector,
      ContactDialogFragment_GeneratedInjector,
      AdDeliveryPricesFragment_GeneratedInjector,
      ShopFragment_GeneratedInjector,
      ShopAdListFragment_GeneratedInjector,
      ShopRatingFragment_GeneratedInjector,
      ContactFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      AdFragment_GeneratedInjector,
      AdSectionSellerFragment_GeneratedInjector,
      pl.velvolin.features.safedeal.ui.seller.accept.summary.TransactionSummaryFragment_GeneratedInjector,
      TransactionListFragment_GeneratedInjector,
      FanCourierTimeSlotFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      PayoutMethodFragment_GeneratedInjector,
      PersonalDetailsFragment_GeneratedInjector,
      RejectTransactionDialog_GeneratedInjector,
      CountyAndCityPickerActivity_CountiesFragment_GeneratedInjector,
      CountyAndCityPickerActivity_CitiesFragment_GeneratedInjector,
      PostaRomanaOfficePickerActivity_PostOfficeFragment_GeneratedInjector,
      PostaRomanaLookupActivity_CountiesFragment_GeneratedInjector,
      PostaRomanaLookupActivity_CitiesFragment_GeneratedInjector,
      PostaRomanaLookupActivity_PostOfficesFragment_GeneratedInjector,
      DeleteAccountDialogFragment_GeneratedInjector,
      ContactFormFragment_GeneratedInjector,
      PackagesFragment_GeneratedInjector,
      VariantsFragment_GeneratedInjector,
      PayFragment_GeneratedInjector,
      VasesFragment_GeneratedInjector,
      ChangeZoneFragment_GeneratedInjector,
      PostAdFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained through ActivityC's builder entry point and given the fragment before build(), so
    // the fragment's component can exist only under an activity component.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Serves views attached to an activity, as a child of ActivityC, so such a view sees activity
   * and singleton bindings but no fragment's. It lists no injector, so an injected view would need
   * its injector added here first.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's view builder entry point; the view's manager passes the view in
     * before build().
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Serves views inside a fragment; as a child of FragmentC it sees that fragment's bindings,
   * which ViewC cannot. Like ViewC, it lists no injector.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Only FragmentC exposes this builder's entry point, so a component of this kind can only be
     * built under a fragment.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One per service and a direct child of SingletonC, so a service sees only singleton bindings,
   * never activity ones. It lists no injector, so an injected service would need its injector
   * added here.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through SingletonC's service builder entry point; the service's manager passes the
     * service in before build().
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
