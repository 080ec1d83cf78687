/*
 * Describes one ad slot from JSON: how often it appears, which list layouts and devices it applies
 * to, and the candidate ads. Callers can filter slots with matchToLayoutAndDevice and then call
 * renderInContainer. That method sorts the ads by priority, picks at most one ad per provider for
 * the category, and configures the Container with their ids, size and provider order. DFP ads also
 * get targeting from getDfpTargets, which is cached per category code in targets and
 * targetsCatCode. mapListType turns a ListItemType into one of the layout strings matched against
 * layouts.
 */
package pl.velvolin.data.adverts;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringDef;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import pl.norravia.adview.Container;
import pl.norravia.android.util.ViewUtils;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.category.Category;
import pl.velvolin.enums.ListItemType;
import pl.velvolin.logic.AppStartupLoader;

@JsonIgnoreProperties(ignoreUnknown = true)
@SuppressWarnings({"CanBeFinal"})
public class Slot implements Parcelable, Serializable {
    private static final String CATEGORY_PREFIX = "cat_l";
    @StringDef({SLOT_DETAILS, SLOT_LISTING, SLOT_GALLERY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SlotType {
    }

    @StringDef({DEVICE_TABLET, DEVICE_PHONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeviceType {
    }

    @StringDef({LAYOUT_LIST, LAYOUT_GALLERY, LAYOUT_GRID, LAYOUT_LIST_JOB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType {
    }

    public static final String SLOT_GALLERY = "ad_page_gallery";
    public static final String SLOT_DETAILS = "ad_page_bottom";
    public static final String SLOT_LISTING = "listing";

    public static final String DEVICE_TABLET = "tablet";
    public static final String DEVICE_PHONE = "phone";

    public static final String LAYOUT_GRID = "grid";
    public static final String LAYOUT_LIST = "list";
    public static final String LAYOUT_GALLERY = "gallery";
    public static final String LAYOUT_LIST_JOB = "list_job";

    @JsonProperty("frequency")
    private int frequency;

    @JsonProperty("layouts")
    private List<String> layouts;

    @JsonProperty("device")
    private List<String> devices;

    @JsonProperty("ads")
    private List<Advert> ads;

    // Cached DFP targeting map for the category code in targetsCatCode. It is not written to the
    // Parcel.
    private HashMap<String, Object> targets;
    // transient keeps it out of Java serialization.
    private transient String targetsCatCode;

    public Slot() {
    }

    public int getFrequency() {
        return frequency;
    }

    public List<String> getLayouts() {
        return layouts;
    }

    public List<String> getDevices() {
        return devices;
    }

    public List<Advert> getAds() {
        return ads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.frequency);
        dest.writeStringList(this.layouts);
        dest.writeStringList(this.devices);
        dest.writeTypedList(this.ads);
    }

    protected Slot(Parcel in) {
        this.frequency = in.readInt();
        this.layouts = in.createStringArrayList();
        this.devices = in.createStringArrayList();
        this.ads = in.createTypedArrayList(Advert.CREATOR);
    }

    public static final Creator<Slot> CREATOR = new Creator<Slot>() {
        public Slot createFromParcel(Parcel source) {
            return new Slot(source);
        }

        public Slot[] newArray(int size) {
            return new Slot[size];
        }
    };

    // A null layouts list or a null layout argument counts as a match, and the device check works
    // the same way. For example, layouts ["grid"] with layout "list" fails whatever the device.
    public boolean matchToLayoutAndDevice(String layout, String device) {
        return (layouts == null || layout == null || layouts.contains(layout))
                && matchToDevice(device);
    }

    public boolean matchToDevice(String device) {
        return (devices == null || device == null || devices.contains(device));
    }

    public boolean renderInContainer(final Container container, String category) {
        if (!CollectionUtils.isEmpty(ads)) {
            // Sorts the slot's own list in place, so the ads keep this order afterwards.
            Collections.sort(ads, new PrioritedAdvertsSortComparator());
            boolean loaded = false;
            boolean dfpLoaded = false;
            boolean fbAudienceLoaded = false;
            final List<String> order = new ArrayList<>();
            // Each provider is taken from its first matching ad in priority order, and later ads
            // of a provider already chosen are skipped. order records providers in the order
            // chosen: for example, sorted ads dfp(1), admob(2), admob(3) give "dfp,admob".
            for (Advert ad : ads) {
                if (!loaded && ad.isAdmob() && ad.matchToCategory(category)) {
                    order.add(Advert.SOURCE_ADMOB);
                    container.setAdMobId(ad.getId());
                    // setFormat runs for every chosen ad, so the container keeps the size of the
                    // last one chosen.
                    container.setFormat(ad.getSizeForAdvertView());
                    loaded = true;
                } else if (!dfpLoaded && ad.isDFP() && ad.matchToCategory(category)) {
                    order.add(Advert.SOURCE_DFP);
                    container.setDfpId(ad.getId());
                    container.setFormat(ad.getSizeForAdvertView());
                    container.setTracking(getDfpTargets(category));
                    dfpLoaded = true;
                } else if (!fbAudienceLoaded && ad.isFBAudience() && ad.matchToCategory(category)) {
                    // The order entry for this provider is the string "fb", not the
                    // SOURCE_FBAUDIENCE value.
                    order.add("fb");
                    container.setFBAudienceId(ad.getId());
                    container.setFormat(ad.getSizeForAdvertView());
                    fbAudienceLoaded = true;
                }
            }
            // If no ad matched, the container is hidden. A null or empty ads list returns false
            // without changing its visibility.
            if (!order.isEmpty()) {
                container.setOrder(TextUtils.join(",", order));
                container.reload();
                ViewUtils.show(container);
                return true;
            } else {
                ViewUtils.hide(container);
            }
        }
        return false;
    }

    /**
     * Cache targets to avoid building them for each banner type.
     */
    private HashMap<String, Object> getDfpTargets(String catCode) {
        // Built once per category code. Later calls with the same catCode return the same map.
        if (targets != null && TextUtils.equals(targetsCatCode, catCode)) {
            return targets;
        }
        targets = new HashMap<>();
        targetsCatCode = catCode;
        // A host containing "sherlockads" sets the targeting env to "dev"; any other host sets it
        // to "production".
        String env = TablicaApplication.getAppConfig()
                .getEndpoints().getHost().contains("sherlockads") ? "dev" : "production";

        targets.put("env", env);

        final List<Category> categories = AppStartupLoader.getCategories();
        if (categories != null) {
            // Each category returned by filterCategories becomes an entry cat_l<index> holding its
            // code, so three results give cat_l0, cat_l1 and cat_l2. Walking the list backwards
            // does not change the map's contents.
            final List<Category> filteredCategories = AppStartupLoader.filterCategories(catCode, categories);
            if (filteredCategories != null) {
                for (int i = filteredCategories.size() - 1; i >= 0; i--) {
                    targets.put(CATEGORY_PREFIX + i, filteredCategories.get(i).getCode());
                }
            }
        }
        return targets;
    }

    private class PrioritedAdvertsSortComparator implements Comparator<Advert> {
        @Override
        public int compare(Advert lhs, Advert rhs) {
            // Nulls sort after all non-null ads, and two nulls compare equal.
            if (lhs == null || rhs == null) {
                return lhs == rhs ? 0 : (lhs == null ? 1 : -1);
            }
            // Sorts in ascending priority, so a smaller priority number comes first.
            return lhs.getPriority() > rhs.getPriority() ? 1
                    : (lhs.getPriority() < rhs.getPriority() ? -1 : 0);
        }
    }

    public static
    @ListType
    String mapListType(ListItemType type) {
        // Numeric values 11 to 14 map to list, gallery, grid and list_job. Any other value falls
        // back to list.
        switch (type.getNumericValue()) {
            case 11:
                return LAYOUT_LIST;
            case 12:
                return LAYOUT_GALLERY;
            case 13:
                return LAYOUT_GRID;
            case 14:
                return LAYOUT_LIST_JOB;
            default:
                return LAYOUT_LIST;
        }
    }
}
