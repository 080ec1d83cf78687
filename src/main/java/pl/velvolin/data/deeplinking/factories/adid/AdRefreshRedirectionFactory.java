/*
 * Builds an AdRefreshRedirection around parsed ad-id link data. The base class does the string
 * parsing, so this override only wraps the resulting DeepLinkingDataAdIdAlog.
 */
package pl.velvolin.data.deeplinking.factories.adid;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.data.deeplinking.redirections.AdRefreshRedirection;

public class AdRefreshRedirectionFactory extends BaseAdIdRedirectionFactory<AdRefreshRedirection> {
    @Override
    public AdRefreshRedirection createRedirection(DeepLinkingDataAdIdAlog deepLinkingDataAdIdAlog) {
        return new AdRefreshRedirection(deepLinkingDataAdIdAlog);
    }
}
