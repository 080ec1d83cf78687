/*
 * A promotion price kept as the string from the JSON "price" key, together with its display label.
 */
package pl.velvolin.data.payments;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionPriceDefinition {

    @JsonProperty("price")
    public String value;

    @JsonProperty("label")
    public String label;

}
