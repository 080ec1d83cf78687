/*
 * Contract for one deep-link target: redirect performs the navigation, starting from the given
 * activity.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;

public interface DeepLinkingRedirection {
    void redirect(Activity activity);
}
