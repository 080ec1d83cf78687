/*
 * Wraps parsed DeepLinkingDataUrl in an AdAbuseRedirection. The base class stores the push flag
 * and parses the data string before calling here, but this override ignores the flag.
 */
package pl.velvolin.data.deeplinking.factories.dataurl;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;
import pl.velvolin.data.deeplinking.redirections.AdAbuseRedirection;

public class AdAbuseRedirectionFactory extends BaseDataUrlRedirectionFactory<AdAbuseRedirection> {
    @Override
    public AdAbuseRedirection createRedirection(DeepLinkingDataUrl deepLinkingDataUrl) {
        return new AdAbuseRedirection(deepLinkingDataUrl);
    }
}
