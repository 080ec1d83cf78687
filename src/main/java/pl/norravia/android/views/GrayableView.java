package pl.norravia.android.views;

/**
 * A view that can be grayed out, to show that it takes no input now.
 */
public interface GrayableView {

    void setIsGrayed(boolean isGrayed);
}
