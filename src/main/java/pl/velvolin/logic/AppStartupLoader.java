package pl.velvolin.logic;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.category.Category;
import pl.velvolin.data.net.responses.CategoriesResponse;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Loads what the app needs once it has started: the category tree.
 */
public final class AppStartupLoader {

    private static List<Category> categories;

    private AppStartupLoader() {
    }

    public static void initialize(Context context) {
        CategoriesResponse response = AdsConnection.getI2Api().categories();
        categories = response.categories;
    }

    public static List<Category> getCategories() {
        return categories;
    }

    /**
     * The path through the tree to the category with the code: the top category first, that
     * category last. Null when no category has the code.
     */
    public static List<Category> filterCategories(String code, List<Category> categories) {
        if (categories == null) {
            return null;
        }
        for (Category category : categories) {
            if (category.getCode() != null && category.getCode().equals(code)) {
                List<Category> path = new ArrayList<>();
                path.add(category);
                return path;
            }
            List<Category> below = filterCategories(code, category.getChildren());
            if (below != null) {
                below.add(0, category);
                return below;
            }
        }
        return null;
    }
}
