/*
 * Produces an AdReactivateRedirection from DeepLinkingDataAdIdAlog. The base class parses the data
 * string into that object and then delegates here, ignoring action and the push flag.
 */
package pl.velvolin.data.deeplinking.factories.adid;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.data.deeplinking.redirections.AdReactivateRedirection;

public class AdReactivateRedirectionFactory extends BaseAdIdRedirectionFactory<AdReactivateRedirection> {
    @Override
    public AdReactivateRedirection createRedirection(DeepLinkingDataAdIdAlog deepLinkingDataAdIdAlog) {
        return new AdReactivateRedirection(deepLinkingDataAdIdAlog);
    }
}
