package pl.velvolin.data.fields;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

import pl.norravia.android.data.SerializablePair;
import pl.velvolin.data.parameters.ParameterDefinition;

/**
 * This field type support chosen categories
 */
public class CategoryParameterField extends ParameterField implements Serializable {
    //  parents list consists of SerializablePair<Category ID, Category Name>
    @Nullable
    protected ArrayList<SerializablePair<String, String>> parentsList;

    /**
     * Ordered from the root category first to the direct parent last. Null or empty means the
     * category has no parents.
     */
    @Nullable
    public ArrayList<SerializablePair<String, String>> getParentsList() {
        return parentsList;
    }

    public void setParentsList(@Nullable ArrayList<SerializablePair<String, String>> parentsList) {
        this.parentsList = parentsList;
    }

    public CategoryParameterField(String name, String key, String label, String icon, boolean isVisible) {
        super(name, key, label, icon, isVisible);
    }

    public CategoryParameterField(String name, String key, String label, String icon) {
        super(name, key, label, icon);
    }

    public CategoryParameterField(String name, String label, String icon) {
        super(name, label, icon);
    }

    public CategoryParameterField(ParameterDefinition def) {
        super(def);
    }

    /**
     * Obtain the name of the direct parent category (last entry of the parents list)
     * @return Name of the parent category, or null if there are no parents
     */
    public String getParentCategoryName(){
        // An empty list is treated the same as null.
        if (parentsList != null && parentsList.size() > 0)
            return parentsList.get(parentsList.size() - 1).second;
        return null;
    }

    /**
     * After this call, all parent lookups return null, and the root lookup falls back to the
     * field's own value.
     */
    public void clearParentCategories() {
        parentsList = null;
    }

    /**
     * Obtain the ID of the direct parent category (last entry of the parents list)
     * @return ID of the parent category, or null if there are no parents
     */
    public String getParentCategoryId(){
        if (parentsList != null && parentsList.size() > 0)
            return parentsList.get(parentsList.size() - 1).first;
        return null;
    }

    /**
     * Obtain the ID of the root category of the category stored in the field.
     * @return Root category ID
     */
    public String getRootCategoryId() {
        // Example: [("1","Home"),("5","Garden")] gives root id "1", parent id "5" and parent name
        // "Garden".
        if (parentsList != null && parentsList.size() > 0)
            return parentsList.get(0).first;
        // With no parents, the chosen category is itself the root, so its own value is returned.
        return value;
    }

}
