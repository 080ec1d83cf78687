/*
 * Produces a ConfirmRegistrationRedirection around parsed DeepLinkingUrl data. Parsing, and any
 * deserialize failure, happens in the base class first.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.ConfirmRegistrationRedirection;

public class ConfirmRegistrationRedirectionFactory extends BaseUrlRedirectionFactory<ConfirmRegistrationRedirection> {
    @Override
    public ConfirmRegistrationRedirection createRedirection(DeepLinkingUrl deepLinkingUrl) {
        return new ConfirmRegistrationRedirection(deepLinkingUrl);
    }
}
