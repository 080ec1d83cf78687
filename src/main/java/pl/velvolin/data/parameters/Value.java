/*
 * Holds one parameter value read from compact single-letter JSON keys. Keys and categories go
 * through a custom deserializer into sets, and values through another custom deserializer into a
 * ValueValues object.
 */
package pl.velvolin.data.parameters;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import pl.velvolin.data.deserializers.InvertedHashMapDeserializer;
import pl.velvolin.data.deserializers.ValuesDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Value implements Serializable {

    @JsonProperty("k")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> keys;

    @JsonProperty("p")
    public HashMap<String, ArrayList<String>> forParents;

    @JsonProperty("v")
    @JsonDeserialize(using = ValuesDeserializer.class)
    public ValueValues values;

    @JsonProperty("c")
    @JsonDeserialize(using = InvertedHashMapDeserializer.class)
    public HashSet<String> categories;

    @JsonProperty("i")
    public HashMap<String, ArrayList<String>> icons;

    /**
     * Read from "pc" as a plain list, without the custom deserializer used for the sets above.
     */
    @JsonProperty("pc")
    public ArrayList<String> parentValues;

}
