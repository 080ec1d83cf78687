/*
 * Returns a new NewPaswordRedirection on each call without reading action, data or adListingV2.
 */
package pl.velvolin.data.deeplinking.factories;

import pl.velvolin.data.deeplinking.DeepLinkingDeserializeException;
import pl.velvolin.data.deeplinking.redirections.NewPaswordRedirection;

public class NewPaswordRedirectionFactory implements RedirectionFactory<NewPaswordRedirection> {
    @Override
    public NewPaswordRedirection createRedirection(String action, String data, boolean adListingV2) throws DeepLinkingDeserializeException {
        return new NewPaswordRedirection();
    }
}
