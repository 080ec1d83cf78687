/*
 * Wraps a DeepLinkingUrl in a RegisterRedirection. The string parsing happens in the inherited
 * three-argument createRedirection.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.RegisterRedirection;

public class RegisterRedirectionFactory extends BaseUrlRedirectionFactory<RegisterRedirection> {
    @Override
    public RegisterRedirection createRedirection(DeepLinkingUrl deepLinkingUrl) {
        return new RegisterRedirection(deepLinkingUrl);
    }
}
