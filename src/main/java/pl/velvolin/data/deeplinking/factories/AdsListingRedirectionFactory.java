/*
 * Parses the data string into a DeepLinkingDataAdListing through
 * RedirectionMapping.getDeepLinkingData and hands it to AdsListingRedirection. The adListingV2
 * flag and action are not consulted here, and a DeepLinkingDeserializeException from the parse
 * reaches the caller.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdListing;
import pl.velvolin.data.deeplinking.redirections.AdsListingRedirection;

public class AdsListingRedirectionFactory implements RedirectionFactory<AdsListingRedirection> {
    @Override
    public AdsListingRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingDataAdListing linkingDataAdListing = RedirectionMapping.getDeepLinkingData(data, DeepLinkingDataAdListing.class);
        return new AdsListingRedirection(linkingDataAdListing);
    }
}
