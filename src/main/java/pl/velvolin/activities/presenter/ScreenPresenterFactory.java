package pl.velvolin.activities.presenter;

import android.app.Activity;

/**
 * Makes the presenter of a drawer screen.
 */
public class ScreenPresenterFactory {

    public ScreenPresenter create(Activity activity) {
        return new ScreenPresenter();
    }
}
