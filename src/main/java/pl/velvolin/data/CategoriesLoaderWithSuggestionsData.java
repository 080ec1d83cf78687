/*
 * Extends the category loader data with a list of suggested categories. The list is created empty,
 * so callers can add to it without a null check.
 */
package pl.velvolin.data;

import java.util.ArrayList;

import pl.velvolin.data.category.Category;

public class CategoriesLoaderWithSuggestionsData extends CategoriesLoaderData {
    public ArrayList<Category> suggestedCategories;

    public CategoriesLoaderWithSuggestionsData() {
        super();
        this.suggestedCategories = new ArrayList<>();
    }
}
