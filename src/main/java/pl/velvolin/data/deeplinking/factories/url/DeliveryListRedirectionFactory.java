/*
 * Builds a DeliveryListRedirection from the DeepLinkingUrl that BaseUrlRedirectionFactory has
 * already parsed from the data string.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.DeliveryListRedirection;

public class DeliveryListRedirectionFactory extends BaseUrlRedirectionFactory<DeliveryListRedirection> {
    @Override
    public DeliveryListRedirection createRedirection(DeepLinkingUrl url) {
        return new DeliveryListRedirection(url);
    }
}
