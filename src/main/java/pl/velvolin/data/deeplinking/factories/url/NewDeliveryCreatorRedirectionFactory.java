/*
 * Creates a NewDeliveryCreatorRedirection from DeepLinkingUrl. The base class deserializes that
 * object from the raw data string before this runs.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.NewDeliveryCreatorRedirection;

public class NewDeliveryCreatorRedirectionFactory extends BaseUrlRedirectionFactory<NewDeliveryCreatorRedirection> {
    @Override
    public NewDeliveryCreatorRedirection createRedirection(DeepLinkingUrl deepLinkingUrl) {
        return new NewDeliveryCreatorRedirection(deepLinkingUrl);
    }
}
