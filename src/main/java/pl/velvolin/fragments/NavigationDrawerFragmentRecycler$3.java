/*
 * Opens a screen through the application's navigator from the drawer fragment's host activity
 * rather than the fragment itself, with request code 9416.
 */
package pl.velvolin.fragments;

import android.view.View;

import pl.velvolin.application.TablicaApplication;

class ActivityClickListener implements View.OnClickListener {

    final NavigationDrawerFragmentRecycler fragment;

    ActivityClickListener(NavigationDrawerFragmentRecycler fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TablicaApplication.getInstance().getNavigator().openFromActivity(fragment.getActivity(), 9416);
    }
}
