/*
 * Produces a ConfirmRemoveAccountRedirection from parsed DeepLinkingUrl data. The base class
 * deserializes the data string and then calls this override.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.ConfirmRemoveAccountRedirection;

public class RemoveAccountRedirectionFactory extends BaseUrlRedirectionFactory<ConfirmRemoveAccountRedirection> {
    @Override
    public ConfirmRemoveAccountRedirection createRedirection(DeepLinkingUrl deepLinkingUrl) {
        return new ConfirmRemoveAccountRedirection(deepLinkingUrl);
    }
}
