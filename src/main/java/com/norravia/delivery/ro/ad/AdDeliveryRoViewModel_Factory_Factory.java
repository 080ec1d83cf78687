/*
 * Supplies AdDeliveryRoViewModel.Factory objects to the Dagger graph. It reads a Tracker from its
 * provider on each get() and hands it to the Factory constructor through newInstance.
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
public final class AdDeliveryRoViewModel_Factory_Factory implements Factory<AdDeliveryRoViewModel.Factory> {
    private final Provider<Tracker> trackerProvider;

    public AdDeliveryRoViewModel_Factory_Factory(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public AdDeliveryRoViewModel.Factory get() {
        return newInstance(trackerProvider.get());
    }

    /**
     * Only wraps the provider, so no Tracker is requested until get() is called.
     */
    public static AdDeliveryRoViewModel_Factory_Factory create(Provider<Tracker> trackerProvider) {
        return new AdDeliveryRoViewModel_Factory_Factory(trackerProvider);
    }

    public static AdDeliveryRoViewModel.Factory newInstance(Tracker tracker) {
        return new AdDeliveryRoViewModel.Factory(tracker);
    }
}
