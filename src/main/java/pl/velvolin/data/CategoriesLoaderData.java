package pl.velvolin.data;

import java.util.ArrayList;

import pl.velvolin.data.category.Category;

/**
 * What the categories loader loads: the category tree.
 */
public class CategoriesLoaderData {

    public ArrayList<Category> categories = new ArrayList<>();
}
