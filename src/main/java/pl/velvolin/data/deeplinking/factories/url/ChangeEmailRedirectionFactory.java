/*
 * Wraps a parsed DeepLinkingUrl in a ChangeEmailRedirection. The raw data string is deserialized
 * beforehand by BaseUrlRedirectionFactory.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.ChangeEmailRedirection;

public class ChangeEmailRedirectionFactory extends BaseUrlRedirectionFactory<ChangeEmailRedirection> {
    @Override
    public ChangeEmailRedirection createRedirection(DeepLinkingUrl deepLinkingUrl) {
        return new ChangeEmailRedirection(deepLinkingUrl);
    }
}
