/*
 * Parses the data string into a DeepLinkingDataUserAd through
 * RedirectionMapping.getDeepLinkingData and wraps it in a UserAdsListingRedirection. Action and
 * adListingV2 are not consulted here, and a DeepLinkingDeserializeException from the parse
 * propagates to the caller.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataUserAd;
import pl.velvolin.data.deeplinking.redirections.UserAdsListingRedirection;

public class UserAdsListingRedirectionFactory implements RedirectionFactory<UserAdsListingRedirection> {
    @Override
    public UserAdsListingRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingDataUserAd deepLinkingData = RedirectionMapping.getDeepLinkingData(data, DeepLinkingDataUserAd.class);
        return new UserAdsListingRedirection(deepLinkingData);
    }
}
