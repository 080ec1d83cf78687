/*
 * Adds a header to a category through CategoryWithHeader's field copy, which copies Category's
 * fields and keeps no path.
 */
package pl.velvolin.data.category;

import java.io.Serializable;

public class SuggestedCategoryWithHeader extends CategoryWithHeader implements Serializable {

    public SuggestedCategoryWithHeader(Category category) {
        super(category);
    }
}
