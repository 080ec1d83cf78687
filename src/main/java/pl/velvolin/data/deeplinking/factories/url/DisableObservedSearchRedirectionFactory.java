/*
 * Turns parsed DeepLinkingUrl into a DisableObservedSearchRedirection. It is reached through the
 * base three-argument method, which ignores action and the push flag.
 */
package pl.velvolin.data.deeplinking.factories.url;

import pl.velvolin.data.deeplinking.data.DeepLinkingUrl;
import pl.velvolin.data.deeplinking.redirections.DisableObservedSearchRedirection;

public class DisableObservedSearchRedirectionFactory extends BaseUrlRedirectionFactory<DisableObservedSearchRedirection> {
    @Override
    public DisableObservedSearchRedirection createRedirection(DeepLinkingUrl deepLinkingUrl) {
        return new DisableObservedSearchRedirection(deepLinkingUrl);
    }
}
