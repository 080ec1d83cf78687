/*
 * Parses the data string into a DeepLinkingUrlAlog through RedirectionMapping.getDeepLinkingData
 * and passes it to MultipayRedirection. Action and adListingV2 are unused, and any
 * DeepLinkingDeserializeException propagates.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.RedirectionMapping;
import pl.velvolin.data.deeplinking.data.DeepLinkingUrlAlog;
import pl.velvolin.data.deeplinking.redirections.MultipayRedirection;

public class MultipayRedirectionFactory implements RedirectionFactory<MultipayRedirection> {

    @Override
    public MultipayRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        DeepLinkingUrlAlog deepLinkingUrlAlog = RedirectionMapping.getDeepLinkingData(data, DeepLinkingUrlAlog.class);
        return new MultipayRedirection(deepLinkingUrlAlog);
    }
}
