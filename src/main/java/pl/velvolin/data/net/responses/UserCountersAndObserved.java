/*
 * Bundles the observed ads, user counters and user profile results into one object; each field is
 * final and set once in the constructor.
 */
package pl.velvolin.data.net.responses;

import pl.velvolin.data.openapi.UserProfile;

public class UserCountersAndObserved {
    private final ObservedAdsResponse mObservedAds;
    private final MyOlxCountersResponse mUserCounters;
    private final UserProfile mUserProfileModel;

    /**
     * Stores the arguments as given, without null checks, so a null argument comes back from its
     * getter.
     */
    public UserCountersAndObserved(ObservedAdsResponse observedList, MyOlxCountersResponse userCounters,
            UserProfile myUserProfile) {
        this.mObservedAds = observedList;
        this.mUserCounters = userCounters;
        this.mUserProfileModel = myUserProfile;
    }

    public ObservedAdsResponse getObserved() {
        return mObservedAds;
    }

    public MyOlxCountersResponse getUserCounters() {
        return mUserCounters;
    }

    public UserProfile getMyUserProfile() {
        return mUserProfileModel;
    }
}
