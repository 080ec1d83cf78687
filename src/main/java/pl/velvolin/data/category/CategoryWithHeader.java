/*
 * Wraps a Category with an extra header string by copying every field from it. The header starts
 * empty and is set afterwards.
 */
package pl.velvolin.data.category;

import java.io.Serializable;

public class CategoryWithHeader extends Category implements Serializable {

    /**
     * Starts empty rather than null until setHeader is called.
     */
    protected String header = "";

    public CategoryWithHeader(Category category) {
        this.id = category.id;
        this.url = category.url;
        this.name = category.name;
        this.code = category.code;
        this.addingName = category.addingName;
        this.icon = category.icon;
        this.label = category.label;
        this.viewType = category.viewType;
        this.maxPhotos = category.maxPhotos;
        // Only the reference is copied, so the children list is shared with the source category
        // and changes through either show in both.
        this.children = category.children;
        this.notHomepageCategory = category.notHomepageCategory;
        this.searchCategory = category.searchCategory;
        this.addingCategory = category.addingCategory;
        this.relatedCategory = category.relatedCategory;
        this.hideOnSearch = category.hideOnSearch;
        this.searchRoutingParams = category.searchRoutingParams;
        this.fullPathStr = category.fullPathStr;
        this.counter = category.counter;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
