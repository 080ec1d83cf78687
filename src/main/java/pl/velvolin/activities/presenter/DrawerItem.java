package pl.velvolin.activities.presenter;

/**
 * One entry of the navigation drawer: its id (the position that the screens handle), its section,
 * its title, and whether it needs a logged-in user.
 */
public class DrawerItem {

    private final int id;
    private final int section;
    private final int titleResId;
    private final boolean requiresLogin;

    public DrawerItem(int id, int section, int titleResId, boolean requiresLogin) {
        this.id = id;
        this.section = section;
        this.titleResId = titleResId;
        this.requiresLogin = requiresLogin;
    }

    public int getId() {
        return id;
    }

    public int getSection() {
        return section;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean requiresLogin() {
        return requiresLogin;
    }
}
