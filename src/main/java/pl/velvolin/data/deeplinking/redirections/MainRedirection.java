/*
 * Opens the main screen through the navigator, passing the activity as a Context.
 */
package pl.velvolin.data.deeplinking.redirections;

import android.app.Activity;
import android.content.Context;

import pl.velvolin.application.TablicaApplication;

public class MainRedirection implements DeepLinkingRedirection {
    @Override
    public void redirect(Activity activity) {
        TablicaApplication.getInstance().getNavigator().openMain((Context) activity);
    }
}
