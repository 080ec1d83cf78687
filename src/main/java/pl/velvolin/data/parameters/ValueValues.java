package pl.velvolin.data.parameters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The values that a parameter may take: their keys in order, and each key's label.
 */
public class ValueValues implements Serializable {

    public ArrayList<String> keys = new ArrayList<>();

    public LinkedHashMap<String, String> vals = new LinkedHashMap<>();

    /** What else the definition gives, such as the currencies ("units" or "currency") of a price. */
    public HashMap<String, Object> extraValues = new HashMap<>();
}
