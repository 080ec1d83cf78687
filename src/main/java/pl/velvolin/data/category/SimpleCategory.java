/*
 * Flattens a Category into a Parcelable snapshot that Android can pass between screens. The
 * constructor from Category copies the scalar fields and reduces the children to two counts. It
 * deep-copies the routing params so later edits to the source category do not reach the snapshot,
 * and takes header only from a CategoryWithHeader. The Parcel constructor and writeToParcel handle
 * the same fields in the same order, and must stay in step when a field is added.
 */
package pl.velvolin.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class SimpleCategory implements Parcelable {
    private String id;
    /**
     * Not set from a Category; it stays null until setOriginalCategoryId is called.
     */
    private String originalCategoryId;
    private String url;
    private String name;
    private String label;
    private boolean isRelated;
    private boolean isNotHomePage;
    private boolean isAdding;

    private String icon;
    private String counter;
    private String viewType;
    /**
     * No setter exists, so it stays true unless a parcel carried false.
     */
    private boolean showIcon = true;
    private String addingName;
    private int childrenCount;
    private int searchChildrenCount;
    private int maxPhotos;
    private String header;
    private SearchRoutingParams searchRoutingParams;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getOriginalCategoryId() { return originalCategoryId; }

    public void setOriginalCategoryId(String originalCategoryId) {
        this.originalCategoryId = originalCategoryId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isRelated() {
        return isRelated;
    }

    public boolean isNotHomePage() {
        return isNotHomePage;
    }

    public boolean isAdding() {
        return isAdding;
    }

    public String getIcon() {
        return icon;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getViewType() {
        return viewType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Booleans travel as one byte
     * each, with nonzero meaning true, and the routing params travel as a Java-serialized object.
     */
    protected SimpleCategory(Parcel in) {
        this.id = in.readString();
        this.originalCategoryId = in.readString();
        this.url = in.readString();
        this.name = in.readString();
        this.label = in.readString();
        this.isRelated = in.readByte() != 0;
        this.isNotHomePage = in.readByte() != 0;
        this.isAdding = in.readByte() != 0;
        this.icon = in.readString();
        this.counter = in.readString();
        this.viewType = in.readString();
        this.showIcon = in.readByte() != 0;
        this.addingName = in.readString();
        this.childrenCount = in.readInt();
        this.searchChildrenCount = in.readInt();
        this.maxPhotos = in.readInt();
        this.header = in.readString();
        this.searchRoutingParams = (SearchRoutingParams) in.readSerializable();
    }

    public SimpleCategory(Category category) {
        this.id = category.id;
        this.url = category.url;
        this.name = category.name;
        this.label = category.label;
        this.isRelated = category.relatedCategory;
        this.viewType = category.viewType;
        this.icon = category.icon;
        this.counter = category.counter;
        this.addingName = category.addingName;
        // isAdding is computed once here from the category's three adding flags and does not
        // follow later changes to them.
        this.isAdding = category.isAddingCategory();
        this.isNotHomePage = category.notHomepageCategory;

        // With no children list both counts stay zero, so hasChildren answers false for either
        // flag.
        if (category.children != null) {
            this.childrenCount = category.children.size();
            // Counts only children not hidden on search: children with hideOnSearch false, true,
            // false give counts of 3 and 2.
            this.searchChildrenCount = getSearchableChildrenCount(category.children);
        } else {
            this.childrenCount = 0;
        }

        if (category.searchRoutingParams != null)
            this.searchRoutingParams = category.searchRoutingParams.deepCopy();

        // A null maxPhotos on the category leaves the int field at zero.
        if (category.maxPhotos != null)
            this.maxPhotos = category.maxPhotos;
        // Plain categories leave header null; a CategoryWithHeader passes on its header, which is
        // empty by default.
        if (category instanceof CategoryWithHeader)
            this.header = ((CategoryWithHeader) category).header;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public String getAddingName() {
        return addingName;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public int getSearchChildrenCount() {
        return searchChildrenCount;
    }

    public int getMaxPhotos() {
        return maxPhotos;
    }

    public String getHeader() {
        return header;
    }

    public SearchRoutingParams getSearchRoutingParams() {
        return searchRoutingParams;
    }

    public void setSearchRoutingParams(SearchRoutingParams searchRoutingParams) {
        this.searchRoutingParams = searchRoutingParams;
    }

    protected int getSearchableChildrenCount(List<Category> children) {
        int childrenCount = 0;
        // A null or empty list gives zero.
        if (CollectionUtils.isNotEmpty(children)) {
            for (Category c : children)
                childrenCount += c.hideOnSearch ? 0 : 1;
        }
        return childrenCount;
    }

    public boolean hasChildren() {
        return childrenCount > 0;
    }

    public boolean hasChildren(boolean hideOnSearch) {
        // Uses the same inverted flag as Category: true checks the count of all children, false
        // the count of those not hidden on search. Both counts are fixed at construction.
        return hideOnSearch ? childrenCount > 0 : searchChildrenCount > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.originalCategoryId);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeByte(this.isRelated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNotHomePage ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdding ? (byte) 1 : (byte) 0);
        dest.writeString(this.icon);
        dest.writeString(this.counter);
        dest.writeString(this.viewType);
        dest.writeByte(this.showIcon ? (byte) 1 : (byte) 0);
        dest.writeString(this.addingName);
        dest.writeInt(this.childrenCount);
        dest.writeInt(this.searchChildrenCount);
        dest.writeInt(this.maxPhotos);
        dest.writeString(this.header);
        // Written last to match the read order. writeSerializable relies on SearchRoutingParams
        // and its Params being Serializable.
        dest.writeSerializable(this.searchRoutingParams);
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel; newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<SimpleCategory> CREATOR = new Creator<SimpleCategory>() {
        @Override
        public SimpleCategory createFromParcel(Parcel source) {
            return new SimpleCategory(source);
        }

        @Override
        public SimpleCategory[] newArray(int size) {
            return new SimpleCategory[size];
        }
    };
}
