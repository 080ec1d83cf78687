/*
 * Returns a new MainRedirection on each call; action, data and adListingV2 are ignored, so no
 * payload is parsed.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.MainRedirection;

public class MainRedirectionFactory implements RedirectionFactory<MainRedirection> {

    @Override
    public MainRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        return new MainRedirection();
    }
}
