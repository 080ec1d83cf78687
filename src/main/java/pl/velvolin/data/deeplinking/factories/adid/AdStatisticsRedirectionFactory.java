/*
 * Turns parsed DeepLinkingDataAdIdAlog into an AdStatisticsRedirection. It is reached through the
 * base class's three-argument method, which deserializes the data string first.
 */
package pl.velvolin.data.deeplinking.factories.adid;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;
import pl.velvolin.data.deeplinking.redirections.AdStatisticsRedirection;

public class AdStatisticsRedirectionFactory extends BaseAdIdRedirectionFactory<AdStatisticsRedirection> {
    @Override
    public AdStatisticsRedirection createRedirection(DeepLinkingDataAdIdAlog deepLinkingDataAdIdAlog) {
        return new AdStatisticsRedirection(deepLinkingDataAdIdAlog);
    }
}
