/*
 * Holds one parameter definition read from JSON by Jackson, mapping snake_case keys onto protected
 * fields that subclasses such as ParameterDefinition inherit. Unknown keys are skipped, so extra
 * JSON properties do not make parsing fail. Apart from the label, which has a setter, every value
 * is exposed read-only once deserialized.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseParameterDefinition implements Serializable {

    @JsonProperty("id")
    protected String id;

    @JsonProperty("key")
    protected String key;

    @JsonProperty("type")
    protected String type;

    @JsonProperty("url_key")
    protected String urlKey;

    @JsonProperty("post_key")
    protected String postKey;

    @JsonProperty("label")
    protected String label;

    @JsonProperty("has_adding_form")
    protected boolean hasAddingForm;

    @JsonProperty("has_searching_form")
    protected boolean hasSearchingForm;

    @JsonProperty("has_ranges")
    protected boolean hasRanges;

    /**
     * Filled from the JSON key "sort"; when that key is absent the value stays at 1000.
     */
    @JsonProperty("sort")
    protected float order = 1000f;

    @JsonProperty("parent_id")
    protected String parentId;

    @JsonProperty("parent_codes")
    protected ArrayList<String> parentCode;

    /**
     * Boxed Integer, so a missing or null group_search_id stays null rather than becoming 0;
     * addingGroupId below behaves the same way.
     */
    @JsonProperty("group_search_id")
    protected Integer searchGroupId;

    @JsonProperty("group_adding_id")
    protected Integer addingGroupId;

    @JsonProperty("multi_select")
    protected boolean isMultiselect;

    @JsonProperty("has_homepage_form")
    protected boolean isOnHomepage;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public String getPostKey() {
        return postKey;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The only field with a setter, so callers can replace the label that came from JSON after
     * parsing.
     */
    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isHasAddingForm() {
        return hasAddingForm;
    }

    public boolean isHasSearchingForm() {
        return hasSearchingForm;
    }

    public boolean isHasRanges() {
        return hasRanges;
    }

    public float getOrder() {
        return order;
    }

    public String getParentId() {
        return parentId;
    }

    public ArrayList<String> getParentCode() {
        return parentCode;
    }

    public Integer getSearchGroupId() {
        return searchGroupId;
    }

    public Integer getAddingGroupId() {
        return addingGroupId;
    }

    public boolean isMultiselect() {return isMultiselect;}

    public boolean isOnHomepage() {return isOnHomepage;}
}
