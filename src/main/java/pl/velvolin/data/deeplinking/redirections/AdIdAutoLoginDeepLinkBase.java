/*
 * Narrows the auto-login base to payloads carrying an ad id and alog; its own redirect does
 * nothing, and each subclass shown here overrides it with the real navigation.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

import pl.velvolin.data.deeplinking.data.DeepLinkingDataAdIdAlog;

public abstract class AdIdAutoLoginDeepLinkBase<T extends DeepLinkingDataAdIdAlog> extends
        AutologinDeepLinkBase<T> {
    public AdIdAutoLoginDeepLinkBase(T data) {
        super(data);
    }

    @Override
    public void redirect(Activity activity) {
        //should not be called, only helper subclass
    }

}
