/*
 * Builds AdDeliveryRoViewModel instances for the Dagger graph. Each get() pulls an ad id, a seller
 * id and a Tracker from the three providers and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.norravia.delivery.ro.ad;

import com.norravia.common.util.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdDeliveryRoViewModel_Factory implements Factory<AdDeliveryRoViewModel> {
    /**
     * Supplies a boxed Integer that get() unboxes into newInstance's int parameter, so a null from
     * this provider throws NullPointerException at that point.
     */
    private final Provider<Integer> adIdProvider;

    private final Provider<String> sellerIdProvider;

    private final Provider<Tracker> trackerProvider;

    public AdDeliveryRoViewModel_Factory(Provider<Integer> adIdProvider,
                                         Provider<String> sellerIdProvider, Provider<Tracker> trackerProvider) {
        this.adIdProvider = adIdProvider;
        this.sellerIdProvider = sellerIdProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public AdDeliveryRoViewModel get() {
        // Every call queries all three providers again, in the order ad id, seller id, tracker;
        // nothing is cached between calls.
        return newInstance(adIdProvider.get(), sellerIdProvider.get(), trackerProvider.get());
    }

    public static AdDeliveryRoViewModel_Factory create(Provider<Integer> adIdProvider,
                                                       Provider<String> sellerIdProvider, Provider<Tracker> trackerProvider) {
        return new AdDeliveryRoViewModel_Factory(adIdProvider, sellerIdProvider, trackerProvider);
    }

    public static AdDeliveryRoViewModel newInstance(int adId, String sellerId, Tracker tracker) {
        return new AdDeliveryRoViewModel(adId, sellerId, tracker);
    }
}
