/*
 * Produces DeliveryRoAdViewFactory instances by pairing an AdDeliveryRoViewModel.Factory with an
 * optional CheckoutAdPageWidget. create stores the two providers, get resolves both on each call,
 * and newInstance passes them to the constructor. Each result therefore reflects whatever the
 * graph binds for the two providers at the moment get runs.
 */
package com.norravia.delivery.ro.ad;

import com.norravia.delivery.checkout.CheckoutAdPageWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryRoAdViewFactory_Factory implements Factory<DeliveryRoAdViewFactory> {
    private final Provider<AdDeliveryRoViewModel.Factory> viewModelFactoryProvider;

    /**
     * The widget arrives as java.util.Optional, so this binding may be empty. newInstance forwards
     * it unchanged, and DeliveryRoAdViewFactory handles the empty case.
     */
    private final Provider<Optional<CheckoutAdPageWidget>> checkoutAdPageWidgetProvider;

    public DeliveryRoAdViewFactory_Factory(
            Provider<AdDeliveryRoViewModel.Factory> viewModelFactoryProvider,
            Provider<Optional<CheckoutAdPageWidget>> checkoutAdPageWidgetProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.checkoutAdPageWidgetProvider = checkoutAdPageWidgetProvider;
    }

    @Override
    public DeliveryRoAdViewFactory get() {
        return newInstance(viewModelFactoryProvider.get(), checkoutAdPageWidgetProvider.get());
    }

    public static DeliveryRoAdViewFactory_Factory create(
            Provider<AdDeliveryRoViewModel.Factory> viewModelFactoryProvider,
            Provider<Optional<CheckoutAdPageWidget>> checkoutAdPageWidgetProvider) {
        return new DeliveryRoAdViewFactory_Factory(viewModelFactoryProvider, checkoutAdPageWidgetProvider);
    }

    public static DeliveryRoAdViewFactory newInstance(AdDeliveryRoViewModel.Factory viewModelFactory,
                                                      Optional<CheckoutAdPageWidget> checkoutAdPageWidget) {
        return new DeliveryRoAdViewFactory(viewModelFactory, checkoutAdPageWidget);
    }
}
