package pl.velvolin.data;

import java.io.Serializable;

/**
 * The main category that a search suggestion belongs to.
 */
public class SuggestionCategoryData implements Serializable {

    private final String id;
    private final String name;

    public SuggestionCategoryData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
