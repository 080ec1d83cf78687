/*
 * JSON binding for a list of categories together with the version string sent alongside it.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.category.Category;

public class CategoriesResponse {
    @JsonProperty("categories")
    public List<Category> categories;
    @JsonProperty("version")
    public String version;
}
