/*
 * Builds the drawer's header and list, and sends a chosen place to the host screen, which the code
 * casts to BaseActivity. onCreateView gets a presenter for the screen from the app config, then
 * fills the header and list through refreshUserData. refreshUserData rebuilds the adapter from the
 * presenter's items and the kept selectedId. setUp has to run after the view exists and before the
 * drawer is opened, closed or a toolbar item is handled, since those use the layout and toggle it
 * sets. A place that needs login is parked in pendingItem while the login screen runs, and
 * onActivityResult takes it up again.
 */
package pl.velvolin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import pl.norravia.base.activity.BaseActivity;
import pl.velvolin.R;
import pl.velvolin.activities.presenter.DrawerItem;
import pl.velvolin.activities.presenter.ScreenPresenter;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.helpers.managers.UserManager;

/**
 * The navigation drawer of the drawer screens: the user on top (or the login, for a guest), then
 * the app's places as a list. A chosen place goes to the screen, which tells whether it stays
 * selected; one that needs a logged-in user asks a guest to log in first.
 */
public class NavigationDrawerFragmentRecycler extends Fragment {

    private DrawerLayout drawerLayout;
    private View fragmentContainerView;
    private ActionBarDrawerToggle drawerToggle;
    private RecyclerView list;
    private TextView userName;
    private View loginButton;
    private ScreenPresenter presenter;
    /**
     * Kept outside the adapter so the selection survives refreshUserData replacing it. It starts
     * at 0, so before any selectItem an item whose id is 0 shows as selected.
     */
    private int selectedId;
    /**
     * The place a guest chose before being sent to log in. It is held for one activity result
     * only.
     */
    private DrawerItem pendingItem;

    private static final int LOGIN_FOR_ITEM = 9445;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets onOptionsItemSelected receive the toolbar's home button, which the drawer toggle
        // handles.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        userName = (TextView) view.findViewById(R.id.drawer_user_name);
        loginButton = view.findViewById(R.id.drawer_login);
        list = (RecyclerView) view.findViewById(R.id.drawer_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        view.findViewById(R.id.drawer_user_photo).setOnClickListener(new RequestClickListener(this));
        userName.setOnClickListener(new TrackingClickListener(this));
        loginButton.setOnClickListener(new ActivityClickListener(this));
        presenter = TablicaApplication.getAppConfig().getPresenterFactory().create(getActivity());
        // Needs the views and the presenter set just above, so it must stay last.
        refreshUserData();
        return view;
    }

    /**
     * Joins the drawer to its screen: the fragment's container and the screen's drawer layout,
     * opened and closed from the toolbar.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout) {
        fragmentContainerView = getActivity().findViewById(fragmentId);
        this.drawerLayout = drawerLayout;
        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Posting defers syncState until the layout has been processed, so the toggle's icon
        // follows the drawer's actual state.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
    }

    public void refreshUserData() {
        boolean loggedIn = UserManager.isLoggedIn();
        presenter.setLoggedIn(loggedIn);
        // A logged-in user with no stored name also shows as the guest text.
        userName.setText(loggedIn && UserManager.getUserName() != null ? UserManager.getUserName() : getString(R.string.drawer_guest));
        loginButton.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // A new adapter is built each time, carrying the current selectedId. Its listener sends
        // clicks to the private onItemChosen.
        list.setAdapter(new ItemsAdapter(presenter.getDrawerItems(), selectedId, new ItemsAdapter.Listener() {
            @Override
            public void onItemChosen(DrawerItem item) {
                NavigationDrawerFragmentRecycler.this.onItemChosen(item);
            }
        }));
    }

    public void onLoggedIn() {
        refreshUserData();
    }

    /**
     * Needs refreshUserData to have set the adapter already, since the cast below assumes an
     * ItemsAdapter.
     */
    public void selectItem(int id) {
        selectedId = id;
        ((ItemsAdapter) list.getAdapter()).select(id);
    }

    public boolean isDrawerOpen() {
        // Returns false before setUp, while the layout is still null.
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(fragmentContainerView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the item first, and a true answer from it means it opened or closed the
        // drawer.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * The logins opened from the header (9443 and 9444) come back here, and the one that a place
     * which needs a logged-in user asked for (9445), which then goes on to the place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pending item is taken and cleared on any result, whatever its request code, so a
        // later result never replays it.
        DrawerItem chosen = pendingItem;
        pendingItem = null;
        if ((requestCode == 9443 || requestCode == 9444 || requestCode == LOGIN_FOR_ITEM) && UserManager.isLoggedIn()) {
            onLoggedIn();
            // Example: a guest chooses a place that needs login, logs in and returns with
            // LOGIN_FOR_ITEM. The header is refreshed and the place is chosen again, now past the
            // login check. If the login did not go through, the place is dropped.
            if (requestCode == LOGIN_FOR_ITEM && chosen != null) {
                onItemChosen(chosen);
            }
        }
    }

    private void onItemChosen(DrawerItem item) {
        BaseActivity screen = (BaseActivity) getActivity();
        closeDrawer();
        // closeDrawer runs before this check, so a guest sees the drawer shut before the login
        // opens.
        if (item.requiresLogin() && !UserManager.isLoggedIn()) {
            pendingItem = item;
            TablicaApplication.getInstance().getNavigator().openFromFragment(this, LOGIN_FOR_ITEM);
            return;
        }
        // handleAction answers whether the place stays marked, and onActionSelected is told either
        // way.
        if (screen.handleAction(item.getId(), item.getSection())) {
            selectItem(item.getId());
        }
        screen.onActionSelected(item.getId());
    }

    /**
     * The drawer's places as a list, the selected one marked; a chosen place goes to the listener.
     * The homepage lists its drawer with it too.
     */
    public static class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public interface Listener {
            void onItemChosen(DrawerItem item);
        }

        private final List<DrawerItem> items;
        private final Listener listener;
        private int selectedId;

        public ItemsAdapter(List<DrawerItem> items, int selectedId, Listener listener) {
            this.items = items;
            this.selectedId = selectedId;
            this.listener = listener;
        }

        public void select(int id) {
            selectedId = id;
            // The whole list rebinds, since both the old and the new selected rows need redrawing.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_drawer, parent, false);
            // ViewHolder is abstract, hence the empty anonymous subclass; the holder holds nothing
            // beyond itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final DrawerItem item = items.get(position);
            // The row layout's root must be a TextView, or this cast fails.
            TextView title = (TextView) holder.itemView;
            title.setText(item.getTitleResId());
            title.setSelected(item.getId() == selectedId);
            // The listener is set on each bind, so a reused row sends the item now bound to it.
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemChosen(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
