/*
 * Creates a ChangePasswordRedirection from DeepLinkingUrl. The base class parses the incoming data
 * string and then delegates to this override.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.ChangePasswordRedirection;

public class ChangePasswordRedirectionFactory extends BaseUrlRedirectionFactory<ChangePasswordRedirection> {
    @Override
    public ChangePasswordRedirection createRedirection(DeepLinkingUrl deepLinkingUrl) {
        return new ChangePasswordRedirection(deepLinkingUrl);
    }
}
