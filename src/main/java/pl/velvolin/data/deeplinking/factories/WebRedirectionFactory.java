/*
 * Passes the action string itself into WebRedirection and ignores data and adListingV2. It
 * implements the raw RedirectionFactory type, so its return type is the base
 * DeepLinkingRedirection.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.DeepLinkingRedirection;
import pl.velvolin.data.deeplinking.redirections.WebRedirection;

public class WebRedirectionFactory implements RedirectionFactory {

    @Override
    public DeepLinkingRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        return new WebRedirection(action);
    }
}
