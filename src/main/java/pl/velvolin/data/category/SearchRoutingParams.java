/*
 * Carries a category id and a map of search routing parameters, read from JSON; the params part is
 * built by SearchRoutingParamsDeserializer. deepCopy returns a copy whose map can be changed
 * without touching the original. Params can also rename the enum price filter key to the float
 * one.
 */
package pl.velvolin.data.category;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchRoutingParams implements Serializable {
    @JsonProperty("category")
    private String categoryId;

    @JsonProperty("params")
    @JsonDeserialize(using = SearchRoutingParamsDeserializer.class)
    private Params params;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public boolean hasValuesInRoutingParams() {
        return params != null && MapUtils.isNotEmpty(params.routingParams);
    }

    public SearchRoutingParams deepCopy() {
        SearchRoutingParams copy = new SearchRoutingParams();
        copy.categoryId = categoryId;

        // A null params stays null in the copy. A params with a null map gets an empty map in the
        // copy. Otherwise every entry is put into a new HashMap, while the key and value strings
        // themselves are shared.
        if (params != null) {
            copy.params = new Params();
            if (params.routingParams != null) {
                copy.params = new Params();
                copy.params.routingParams.putAll(params.routingParams);
            }
        } else {
            copy.params = null;
        }

        return copy;
    }

    public static class Params implements Serializable {

        private HashMap<String, String> routingParams = new HashMap<>();

        public void setRoutingParams(HashMap<String, String> routingParams) {
            this.routingParams = routingParams;
        }

        public HashMap<String, String> getRoutingParams() {
            return routingParams;
        }

        /**
         * Returns the routing params with the enum price filter key renamed to the float price filter key
         */
        public HashMap<String, String> getMappedRoutingParams() {
            HashMap<String, String> mappedRoutingParams = new HashMap<>();
            // Every occurrence of the enum price text in a key is replaced, so
            // "filter_enum_price:from" becomes "filter_float_price:from"; values and all other
            // keys are copied unchanged.
            for (Map.Entry<String, String> e : routingParams.entrySet())
                mappedRoutingParams.put(e.getKey().replace("filter_enum_price", "filter_float_price"), e.getValue());

            return mappedRoutingParams;
        }
    }
}
