package pl.velvolin.data.parameters;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import pl.velvolin.data.deserializers.RangesDeserializer;

/**
 * The ranges that a search form offers for some parameters in some categories: the values of each
 * parameter, by key.
 */
@JsonDeserialize(using = RangesDeserializer.class)
public class Range implements Serializable {

    public HashMap<String, ArrayList<String>> values;

    public HashSet<String> keys;

    public HashSet<String> categories;

    public Range(HashMap<String, ArrayList<String>> values, HashSet<String> keys, HashSet<String> categories) {
        this.values = values;
        this.keys = keys;
        this.categories = categories;
    }
}
