package pl.norravia.adview.request;

import java.util.HashMap;

/**
 * What to ask a vendor for: the ad unit's id, the ad's format and the targeting values.
 */
public class AdRequest {

    public static final int FORMAT_BANNER = 0;
    public static final int FORMAT_MEDIUM_RECTANGLE = 1;
    public static final int FORMAT_LARGE_BANNER = 2;

    private final String id;
    private final int format;
    private final HashMap<String, Object> tracking;

    public AdRequest(String id, int format, HashMap<String, Object> tracking) {
        this.id = id;
        this.format = format;
        this.tracking = tracking;
    }

    public String getId() {
        return id;
    }

    public int getFormat() {
        return format;
    }

    public HashMap<String, Object> getTracking() {
        return tracking;
    }

    /**
     * The format for a size that the ads configuration names as width x height ("300x250"); any
     * other size is a banner.
     */
    public static int parseSize(String size) {
        if ("300x250".equals(size)) {
            return FORMAT_MEDIUM_RECTANGLE;
        }
        if ("320x100".equals(size)) {
            return FORMAT_LARGE_BANNER;
        }
        return FORMAT_BANNER;
    }
}
