/*
 * Builds an AdRedirection from parsed link data together with the push flag. The base class writes
 * that flag to its field just before invoking this method.
 */
package pl.velvolin.data.deeplinking.factories.dataurl;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataUrl;
import pl.velvolin.data.deeplinking.redirections.AdRedirection;

public class AdRedirectionFactory extends BaseDataUrlRedirectionFactory<AdRedirection> {

    @Override
    public AdRedirection createRedirection(DeepLinkingDataUrl deepLinkingDataUrl) {
        // Reads the inherited field, so a direct call to this overload sees the flag from the
        // latest three-argument call, or false if there has been none.
        return new AdRedirection(deepLinkingDataUrl, isFromPushNotification);
    }

}
