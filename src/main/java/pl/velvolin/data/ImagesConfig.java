/*
 * Image storage settings deserialized from JSON: a RiakBuckets value, a photo pattern string, and
 * a map from a string key to a list of ring URLs. The class is Serializable, so Java serialization
 * also needs the nested types to be serializable.
 */
package pl.velvolin.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.data.net.responses.RiakBuckets;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImagesConfig implements Serializable{
    @JsonProperty("riak_buckets")
    public RiakBuckets riakBuckets;

    @JsonProperty("riak_photo_pattern")
    public String riakPhotoPattern;

    @JsonProperty("riak_ring_urls")
    public HashMap<String, ArrayList<String>> rings;
}
