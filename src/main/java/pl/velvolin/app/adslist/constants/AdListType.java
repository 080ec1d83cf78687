/*
 * Defines the ad list display variants, each fixing three flags read through getters: show
 * distance, show a categories bar, show a post button.
 */
package pl.velvolin.app.adslist.constants;

public enum AdListType {
    /**
     * Arguments are, in order, showDistance, showCategoriesBar, showPostButton, so LIST is the
     * only variant here without the post button.
     */
    LIST(false,false,false),
    HOMEPAGE(false,false,true),
    HOMEPAGE_WITH_DISTANCE(true, false,true),
    HOMEPAGE_WITH_CATEGORIES_BAR(false, true,true),
    ;

    private final boolean showDistance;
    private final boolean showCategoriesBar;
    private final boolean showPostButton;

    public boolean getShowDistance(){
        return showDistance;
    }

    public boolean getShowCategoriesBar() {
        return showCategoriesBar;
    }

    public boolean getShowPostButton() { return showPostButton; }

    AdListType(boolean showDistance, boolean showCategoriesBar, boolean showPostButton) {
        this.showDistance = showDistance;
        this.showCategoriesBar = showCategoriesBar;
        this.showPostButton = showPostButton;
    }
}
