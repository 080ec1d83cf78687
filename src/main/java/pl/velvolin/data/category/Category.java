/*
 * Models one node of a category tree parsed by Jackson, with its children nested as further
 * Category objects. After parsing, initializeCategories is called on the root to fill each
 * descendant's fullPathStr; fullPathStr and counter are not read from JSON. The hasChildren and
 * getChildren overloads filter children by their hideOnSearch flag. isAddingCategory combines
 * three flags into one answer.
 */
package pl.velvolin.data.category;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Category implements Serializable {

    @JsonProperty("id")
    protected String id;

    @JsonProperty("name")
    protected String name = "NULL";

    @JsonProperty("url")
    protected String url;

    @JsonProperty("code")
    protected String code;

    @JsonProperty("adding_name")
    protected String addingName;

    @JsonProperty("img")
    protected String icon;

    @JsonProperty("ads_label")
    protected String label;

    @JsonProperty("view")
    protected String viewType;

    /**
     * Eight unless the JSON sets max_photos; an explicit JSON null makes it null.
     */
    @JsonProperty("max_photos")
    protected Integer maxPhotos = 8;

    @JsonProperty("children")
    protected ArrayList<Category> children = new ArrayList<>();

    @JsonProperty("not_homepage_category")
    protected boolean notHomepageCategory;

    @JsonProperty("search_category")
    protected Boolean searchCategory;

    @JsonProperty("adding_category")
    protected Boolean addingCategory;

    @JsonProperty("related_category")
    protected boolean relatedCategory;

    @JsonProperty("hide_on_search")
    protected boolean hideOnSearch;

    @JsonProperty("search_routing_params")
    protected SearchRoutingParams searchRoutingParams;

    protected String fullPathStr = "";

    protected String counter = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public Category() {
        // Default constructor for Jackson deserializing object
    }

    public Category(String name, String url, String icon, String adsLabel, ArrayList<Category> children) {
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.label = adsLabel;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAddingName() {
        return addingName;
    }

    public String getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public String getViewType() {
        return viewType;
    }

    public Integer getMaxPhotos() {
        return maxPhotos;
    }

    public ArrayList<Category> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Category> children) {
        this.children = children;
    }

    public boolean isNotHomepageCategory() {
        return notHomepageCategory;
    }

    public Boolean getSearchCategory() {
        return searchCategory;
    }

    public Boolean getAddingCategory() {
        return addingCategory;
    }

    public boolean isRelatedCategory() {
        return relatedCategory;
    }

    public boolean isHideOnSearch() {
        return hideOnSearch;
    }

    public SearchRoutingParams getSearchRoutingParams() {
        return searchRoutingParams;
    }

    public String getFullPathStr() {
        return fullPathStr;
    }

    public void setFullPathStr(String fullPathStr) {
        this.fullPathStr = fullPathStr;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public boolean isAddingCategory() {
        // A related category is never an adding one. Otherwise an explicit adding_category
        // decides; when it is absent, the category counts as adding only if search_category is
        // also absent. For example, addingCategory null with searchCategory false gives false, and
        // both null gives true.
        return !relatedCategory && (addingCategory != null ? addingCategory : searchCategory == null);
    }

    /**
     * Builds the full path of every subcategory, recursively.
     * Note: the root object should have an empty 'fullPathStr' field
     */
    public void initializeCategories() {
        for(Category cat: children) {
            // Each child gets its parent's path plus the parent's name, so a path leaves out the
            // category's own name. With a root named "All" and an empty path, child "Cars" gets
            // "All" and its child "Parts" gets "All \ Cars".
            cat.fullPathStr = fullPathStr + (fullPathStr.equals("") ? "" : " \\ ") + name;
            cat.initializeCategories();
        }
    }

    public boolean hasChildren() {
        return CollectionUtils.isNotEmpty(children);
    }

    public boolean hasSearchableChildren() {
        if (hasChildren()) {
            for (Category c : children)
                if (!c.hideOnSearch)
                    return true;
            return false;
        }
        return false;
    }

    /**
     * The flag reads inverted from its name: true counts every child, false counts only children
     * not hidden on search.
     */
    public boolean hasChildren(boolean hideOnSearch) {
        return hideOnSearch ? hasChildren() : hasSearchableChildren();
    }

    /**
     * @return all subcategories when hideOnSearch is true, otherwise only those not hidden on search
     */
    public List<Category> getChildren(boolean hideOnSearch) {
        List<Category> list;
        if (hideOnSearch) {
            // Returns the live list, so changes by the caller reach this category; the false
            // branch builds a new list instead.
            list = children;
        } else {
            list = new ArrayList<>();
            for (Category c : children)
                if (!c.isHideOnSearch()) {
                    list.add(c);
                }
        }
        return list;
    }

    public boolean isJob() {
        return "list_job".equals(viewType);
    }
}
