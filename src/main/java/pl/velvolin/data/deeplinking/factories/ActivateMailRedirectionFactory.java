/*
 * Builds an ActivateMailRedirection without reading action, data or adListingV2, so no link
 * payload is parsed here.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.ActivateMailRedirection;

public class ActivateMailRedirectionFactory implements RedirectionFactory<ActivateMailRedirection> {
    @Override
    public ActivateMailRedirection createRedirection(String action, String data, boolean adListingV2) throws
            DeepLinkingDeserializeException {
        return new ActivateMailRedirection();
    }
}
