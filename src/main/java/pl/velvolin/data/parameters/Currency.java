/*
 * Describes one currency with its code, symbol and whether it is the default, plus the set of
 * categories that use it. Instances are read by Jackson and kept with Java serialization.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashSet;

import pl.velvolin.data.deserializers.InvertedHashMapDeserializer;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A currency that prices may be given in, with the categories that use it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Currency implements Serializable {

    @JsonProperty("code")
    public String code;

    @JsonProperty("symbol")
    public String symbol;

    @JsonProperty("default")
    public boolean isDefault;

    /**
     * The "c" key is read by InvertedHashMapDeserializer. When the key is absent, the set stays
     * the empty set created here rather than null.
     */
    @JsonProperty("c")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> categories = new HashSet<>();
}
