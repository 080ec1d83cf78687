package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * This class maps buckets received from api server.
 * Buckets indicate the name of ad and shop buckets in Riak storage
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RiakBuckets implements Serializable{
    //Name of ad bucket in Riak storage
    @JsonProperty("ad")
    public String ad;

    //Name of shop bucket in Riak storage
    @JsonProperty("shop")
    public String shop;
}
