package pl.norravia.android.images.gallery.base;

/**
 * A drawable whose bitmap may be given back once no view shows it: it is told when it is shown
 * and when it no longer is.
 */
public interface RecyclableDrawable {

    void setDisplayed(boolean displayed);
}
