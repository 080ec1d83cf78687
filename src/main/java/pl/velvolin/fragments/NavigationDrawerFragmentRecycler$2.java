/*
 * Records a drawer click with ClickTracker using the fragment's context, then opens a tracked
 * screen from the fragment with request code 9444.
 */
package pl.velvolin.fragments;

import android.view.View;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.tracker2.events.drawer.ClickTracker;

class TrackingClickListener implements View.OnClickListener {

    final NavigationDrawerFragmentRecycler fragment;

    TrackingClickListener(NavigationDrawerFragmentRecycler fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new ClickTracker().track(fragment.getContext());
        TablicaApplication.getInstance().getNavigator().openTrackedFromFragment(fragment, 9444);
    }
}
