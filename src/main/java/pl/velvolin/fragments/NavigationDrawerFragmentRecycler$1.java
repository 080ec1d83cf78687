/*
 * Opens a screen through the application's navigator from the drawer fragment, passing the
 * fragment itself and request code 9443.
 */
package pl.velvolin.fragments;

import android.view.View;

import pl.velvolin.application.TablicaApplication;

class RequestClickListener implements View.OnClickListener {

    final NavigationDrawerFragmentRecycler fragment;

    RequestClickListener(NavigationDrawerFragmentRecycler fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TablicaApplication.getInstance().getNavigator().openFromFragment(fragment, 9443);
    }
}
