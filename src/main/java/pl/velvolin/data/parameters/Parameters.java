/*
 * Holds the top-level parameters payload as read by Jackson: currencies, values, ranges, parameter
 * and view lists, and group definitions. Each list starts empty, so a key absent from the JSON
 * leaves an empty list rather than null. getCurrencyForCategory picks the currency to use for a
 * given category code.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Parameters implements Serializable {

    @JsonProperty("currencies")
    public ArrayList<Currency> currencies = new ArrayList<Currency>();

    @JsonProperty("version")
    public int version;

    @JsonProperty("groupsOrder")
    public HashMap<String, ArrayList<Integer>> groupsOrder;

    @JsonProperty("values")
    public ArrayList<Value> values = new ArrayList<Value>();

    @JsonProperty("ranges")
    public ArrayList<Range> ranges = new ArrayList<Range>();

    @JsonProperty("parameters")
    public ArrayList<Parameter> parameters = new ArrayList<>();

    @JsonProperty("viewValues")
    public ArrayList<Value> viewValues = new ArrayList<>();

    @JsonProperty("viewParameters")
    public ArrayList<ViewParameter> viewParameters = new ArrayList<>();

    @JsonProperty("groupsDefinition")
    public ArrayList<ParametersGroupDefinition> groupDefinitions = new ArrayList<>();

    /**
     * Walks the currencies in order, keeping any default currency as a fallback (a later default
     * replaces an earlier one), and stops at the first currency whose categories contain the code.
     * With [A default, B covering "cars"], "cars" gives B and "boats" gives A. Returns null when
     * no currency matches and none is default.
     */
    public Currency getCurrencyForCategory(String categoryCode) {
        Currency c = null;
        if (currencies != null) {
            for (Currency currency : currencies) {
                if (currency.isDefault) {
                    c = currency;
                }
                if (currency.categories.contains(categoryCode)) {
                    c = currency;
                    break;
                }
            }
        }
        return c;
    }
}
