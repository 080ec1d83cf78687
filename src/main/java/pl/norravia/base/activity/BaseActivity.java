package pl.norravia.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.helpers.managers.UserManager;

/**
 * The base of the app's older screens: on creation it restores their state, then lays them out,
 * and a screen that needs a logged-in user asks for the login. It also takes the choices of the
 * navigation drawer; a screen without one handles none.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreState(savedInstanceState);
        initLayout();
        if (savedInstanceState == null && isLoginRequired() && !UserManager.isLoggedIn()) {
            onLoginRequired();
        }
    }

    /**
     * The saved state of a re-created screen; null on a fresh start.
     */
    protected void restoreState(Bundle savedState) {
    }

    protected void initLayout() {
        setLayout();
        initViews();
    }

    protected void setLayout() {
    }

    protected void initViews() {
    }

    protected boolean isLoginRequired() {
        return false;
    }

    /**
     * Opens the login; its result comes back to this screen under request code 9416.
     */
    protected void onLoginRequired() {
        TablicaApplication.getInstance().getNavigator().openFromActivity(this, 9416);
    }

    /**
     * A drawer item was chosen: its id and its section. True when the item becomes the selected
     * one.
     */
    public boolean handleAction(int position, int sectionPosition) {
        return false;
    }

    public void onActionSelected(int position) {
    }
}
