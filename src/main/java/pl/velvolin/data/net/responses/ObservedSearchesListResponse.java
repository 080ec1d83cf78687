/*
 * Extends the observed-searches response with the JSON "searches" array, which Jackson binds into
 * a list of ObservedSearch objects, ignoring unknown keys.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.observed.ObservedSearch;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObservedSearchesListResponse extends ObservedSearchesResponse {
    @JsonProperty("searches")
    public List<ObservedSearch> searchesList;

    public void initialize() {
        if (searchesList != null) {
        }
    }
}
