/*
 * JSON target for one photo slot's id and pixel size, read from the short keys; other keys are
 * ignored.
 */
package pl.velvolin.data.ad;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdImageData {

    @JsonProperty("slot_id")
    public int slotId;

    @JsonProperty("w")
    public int width;

    @JsonProperty("h")
    public int height;

}
