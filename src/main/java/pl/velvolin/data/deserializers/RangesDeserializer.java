/*
 * Jackson deserializer that splits a JSON object into the three parts a Range is built from.
 * Fields whose name starts with 'v' and whose value is an array go into a map of key to string
 * list. The sub-field names of the "c" and "k" objects go into two sets. Any other field is
 * ignored, and the three collections go to the Range constructor once the whole object has been
 * read.
 */
package pl.velvolin.data.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import pl.velvolin.data.parameters.Range;

public class RangesDeserializer extends JsonDeserializer<Range> {
    @Override
    public Range deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {
        Range range;
        HashMap<String, ArrayList<String>> values = new HashMap<String, ArrayList<String>>();
        HashSet<String> kLabels = new HashSet<String>();
        HashSet<String> cLabels = new HashSet<String>();

        JsonNode tree = jp.readValueAsTree();
        Iterator<Map.Entry<String, JsonNode>> nodeIterator = tree.fields();

        ObjectMapper om = new ObjectMapper();

        while (nodeIterator.hasNext()) {
            Map.Entry<String, JsonNode> entry = nodeIterator.next();

            String key = entry.getKey();
            // An empty field name makes charAt(0) throw, so every key in the input needs at least
            // one character.
            char firstLetter = key.charAt(0);


            if (firstLetter == 'v') {
                JsonNode valuesInput = entry.getValue();
                if (valuesInput.isArray()) {
                    ArrayList<String> vals = new ArrayList<String>();
                    Iterator<JsonNode> arrayValuesIterator = valuesInput.iterator();
                    while (arrayValuesIterator.hasNext()) {
                        JsonNode aValue = arrayValuesIterator.next();
                        vals.add(aValue.asText());
                    }
                    // strip the "v" or "v_" prefix from the key
                    key = key.substring(key.startsWith("v_") ? 2 : 1);
                    values.put(key, vals);
                }

            } else if (key.equals("c")) {
                Iterator<Map.Entry<String, JsonNode>> cSubFields = entry.getValue().fields();
                while (cSubFields.hasNext()) {
                    cLabels.add(cSubFields.next().getKey());
                }
            } else if (key.equals("k")) {
                Iterator<Map.Entry<String, JsonNode>> kSubFields = entry.getValue().fields();
                while (kSubFields.hasNext()) {
                    kLabels.add(kSubFields.next().getKey());
                }
            }
        }


        range = new Range(values, kLabels, cLabels);
        return range;


    }
}
