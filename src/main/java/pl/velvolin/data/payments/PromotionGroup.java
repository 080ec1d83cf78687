/*
 * A named, typed group of promotion options read from JSON. The options list starts empty, so a
 * missing "options" key leaves it empty instead of null.
 */
package pl.velvolin.data.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionGroup {

    @JsonProperty("name")
    public String name;

    @JsonProperty("type")
    public String type;

    @JsonProperty("options")
    public List<PromotionOption> options = new ArrayList<>();

}
